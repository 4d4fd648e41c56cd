package com.spi.library;

/**
 * Library settings that the application sets at start-up.
 */
public class LibConfig {

    /**
     * Off by default; LogUtil.d writes nothing until this is set true.
     */
    public static boolean debug = false;
    // 服务器地址
    public static String serverUrl;
    // 微信支付 appId
    public static String wechatAppId;
}
