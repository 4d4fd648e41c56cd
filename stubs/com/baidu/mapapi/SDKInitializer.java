/*
 * Stand-in for Baidu's map SDK, which no registry serves: it renders no map and only keeps the
 * coordinate type that was set.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static CoordType coordType;

    /**
     * Empty here, unlike Baidu's SDK, which sets up its map engine in this call.
     */
    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
