/*
 * Runs the parent application's startup first and only then sets the shared library config, so
 * code that runs inside super.onCreate still sees the earlier LibConfig values.
 */
package com.dalribex.template;

import android.util.Log;

import com.spi.library.LibConfig;

public class AppApplication extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(AppApplication.class.getSimpleName(), "AppApplication.onCreate. debug=false");
        LibConfig.debug = false;
        // 服务器地址
        LibConfig.serverUrl = "http://server.example";
        // 微信支付 appId
        LibConfig.wechatAppId = "YOUR_WECHAT_APP_ID";
    }

}
