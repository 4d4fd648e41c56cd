package com.spi.library.util;

import android.text.TextUtils;

public class ParseUtil {

    /**
     * Returns the int the string holds, or 0 when it is empty or no number.
     */
    public static int toInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed; decimals like "1.0" and values outside the int range
            // give 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
