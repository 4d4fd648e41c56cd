/*
 * Holds one SharedPreferences file named "share_data". init must run before getShareData, which
 * returns null until then, so Preloader's getAll would throw if it ran first.
 */
package com.spi.library.tools.sharedata;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared data, kept in SharedPreferences.
 */
public class ShareData {

    private static SharedPreferences sharedPreferences;

    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getShareData() {
        return sharedPreferences;
    }
}
