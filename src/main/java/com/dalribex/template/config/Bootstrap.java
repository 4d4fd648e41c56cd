package com.dalribex.template.config;

import android.content.Context;

/**
 * Keeps the application context for the app's start-up work.
 */
public class Bootstrap {

    private static Context context;

    /**
     * Each call replaces the context; it is null until the first call.
     */
    public static void init(Context context) {
        Bootstrap.context = context;
    }
}
