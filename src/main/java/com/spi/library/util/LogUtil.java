package com.spi.library.util;

import android.util.Log;

import com.spi.library.LibConfig;

public class LogUtil {

    /**
     * Logs only while LibConfig.debug is on.
     */
    public static void d(String tag, String msg) {
        // Read on each call, so changing LibConfig.debug takes effect at once.
        if (LibConfig.debug) {
            Log.d(tag, msg);
        }
    }
}
