/*
 * Checks what application start-up leaves in static state, first in the main process that
 * Robolectric starts. It then checks a second instance made to find itself in another process. It
 * also checks that ParseUtil falls back to 0.
 */
package com.dalribex.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.spi.library.LibConfig;
import com.spi.library.util.ParseUtil;

import commonlibrary.config.ServerConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void mainProcessStartupSetsAppState() {
        // Robolectric builds the application class that the manifest names; the cast and the
        // assignment show that AppApplication is a MyApplication.
        MyApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.instance);
        assertNotNull(app.requestHeaders);
        assertEquals(ServerConfig.imageDomain + "/images/", MyApplication.imageBaseUrl);
        assertEquals(1, MyApplication.versionCode);
        assertEquals(CoordType.BD09LL, SDKInitializer.getCoordType());
        assertEquals("http://server.example", LibConfig.serverUrl);
        assertEquals("YOUR_WECHAT_APP_ID", LibConfig.wechatAppId);
        assertFalse(LibConfig.debug);
    }

    @Test
    public void otherProcessOnlySetsInstance() {
        Application main = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE);
        // The only running process is given this pid and the package name plus ":push", so the new
        // instance finds itself outside the main process.
        shadowOf(am).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(main.getPackageName() + ":push", Process.myPid(), null)));
        MyApplication app = new AppApplication();
        // attach is not public, so reflection hands the instance a base context, as the framework
        // would before onCreate.
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ClassParameter.from(Context.class, main.getBaseContext()));
        app.onCreate();
        assertSame(app, MyApplication.instance);
        // Null headers show that the main-process set-up was skipped, while the instance was still
        // recorded.
        assertNull(app.requestHeaders);
    }

    @Test
    public void parseUtilGivesZeroForEmptyOrNoNumber() {
        assertEquals(0, ParseUtil.toInt(null));
        assertEquals(0, ParseUtil.toInt(""));
        // Integer.parseInt rejects a decimal point, so "1.0" falls to the catch and gives 0.
        assertEquals(0, ParseUtil.toInt("1.0"));
    }
}
