package com.dalribex.template;

import android.content.Context;

/**
 * Singleton, made on first use, that keeps the application context for the app's SDKs.
 */
public class SdkManager {

    private static SdkManager instance;
    private Context context;

    /**
     * Synchronized so that threads racing on first use get the same instance; init replaces the
     * kept context on each call.
     */
    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }
}
