/*
 * Reads the image path string resource and the package's version code into static fields. init
 * must run first; otherwise both getters return null.
 */
package com.dalribex.template.config;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dalribex.template.R;

/**
 * The app's settings, read once at start-up.
 */
public class AppConfig {

    private static String imagePath;
    private static String version;

    public static void init(Context context) {
        imagePath = context.getString(R.string.image_path);
        try {
            version = String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // Reached when the package manager cannot find the app's own package; callers then get
            // null from getVersion.
            version = null;
        }
    }

    public static String getImagePath() {
        return imagePath;
    }

    // 当前版本号
    public static String getVersion() {
        return version;
    }
}
