package com.dalribex.template.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {

    /**
     * Formats epoch milliseconds, given as a string, as yyyy-MM-dd.
     */
    public static String formatDate(String millis) {
        // Uses the default time zone, so the shown day can differ by device.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(millis)));
    }
}
