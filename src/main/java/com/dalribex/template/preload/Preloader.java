package com.dalribex.template.preload;

import android.content.Context;

import com.spi.library.tools.sharedata.ShareData;

/**
 * Runs on a background thread at start-up: reads the shared data once, so that the first read
 * on the main thread finds it in memory.
 */
public class Preloader {

    public static void load(Context context) {
        // Throws a NullPointerException unless ShareData.init has already run.
        ShareData.getShareData().getAll();
    }
}
