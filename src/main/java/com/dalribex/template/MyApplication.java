/*
 * Sets up the app when its process starts. It stores itself in a static field, and only in the
 * main process it then builds the request-header map, loads stored data and app config, and
 * derives the image URL and version code. After that it starts the map SDK, bootstrap, SDK manager
 * and analytics in that order, and finally starts preloading on a background thread. Most of the
 * app's shared state is held in public static fields here. Other processes skip all of this setup,
 * so their static fields keep their defaults.
 */
package com.dalribex.template;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.dalribex.template.config.AppConfig;
import com.dalribex.template.config.Bootstrap;
import com.dalribex.template.preload.Preloader;
import com.spi.library.ApplicationHost;
import com.spi.library.tools.sharedata.ShareData;
import com.spi.library.util.ParseUtil;
import com.umeng.analytics.MobclickAgent;

import commonlibrary.application.BaseApplication;
import commonlibrary.config.ServerConfig;

import java.util.HashMap;
import java.util.List;

public class MyApplication extends BaseApplication implements ApplicationHost {

	/**
	 * Set on every process start, before the main-process check, so it is non-null in any process
	 * once onCreate has run.
	 */
	public static MyApplication instance;

    public static LatLng myLocation = null;// 纬度，经度
    public static LatLng startLocation = null;// 用车起点位置
    public static boolean debugFlag = false;

    public static String cityName = "";
    public static boolean isLoggedIn = false;
    public static boolean isInitialized = false; // 是否已经执行过初始化代码
    /**
     * Stays empty until onCreate finds a configured image path; after that it holds the image
     * domain followed by that path.
     */
    public static volatile String imageBaseUrl = ""; // 图片域名
    public static boolean isLocationReady = false; // 最新位置是否已获取

    /**
     * Defaults that stay in use until something assigns the real screen size.
     */
    public static int screenWidth = 1080, screenHeight = 1920;
    public static LatLng lastLocation = null; // 上次定位的位置
    public static LatLng destinationLocation = null;// 目的地坐标
    public static String cityCode = "0";//城市编号
    public static String token = "";
    public static String userId = "";
    public static String phone = "";
    public static String userAgent;
    public static int versionCode = 0;
    public static String currentProcess;
    public static List<String> permissionList;

    /**
     * Created only in the main process, so it stays null in every other process.
     */
    public HashMap<String, Object> requestHeaders;

    @Override
    public void onCreate() {
        super.onCreate();

        String currentProcessName = getProcessName(this, android.os.Process.myPid());
        Log.i(MyApplication.class.getSimpleName(), "onCreate. " + currentProcessName);
        this.instance = this;

        // 只在主进程中初始化
        if (TextUtils.isEmpty(currentProcessName) || (getPackageName().equalsIgnoreCase(currentProcessName))) {
            // Reached when the process name equals the package name, ignoring case, or when
            // getProcessName found no match and returned null, so a process of unknown name is set
            // up like the main one.
            requestHeaders = new HashMap<String, Object>();
            ShareData.init(getApplicationContext());
            AppConfig.init(getApplicationContext());
            //不是null并且长度不为0的
            if (!TextUtils.isEmpty(AppConfig.getImagePath())) {
                // The domain and path are joined exactly as they are, with no separator added, so
                // any slash between them must already end the domain or start the path.
                imageBaseUrl = ServerConfig.imageDomain + AppConfig.getImagePath();
            }
            //当前版本号获取
            versionCode = ParseUtil.toInt(AppConfig.getVersion());

    		/*
    		  百度地图
    		 */
            SDKInitializer.initialize(this);
            // Called right after initialize, so map positions are handled as BD09LL coordinates
            // from here on.
            SDKInitializer.setCoordType(CoordType.BD09LL);//百度坐标


            // Runs after ShareData, AppConfig and the map SDK are set up, and before the SDK
            // manager and analytics.
            Bootstrap.init(getApplicationContext());

            SdkManager.getInstance().init(getApplicationContext());

            //注册数据统计
            initAnalytics(getApplicationContext());

            // 在后台线程中预加载
            new Thread(new Runnable() {

                @Override
                public void run() {
                    // Runs at the same time as the rest of startup and the first screens; nothing
                    // in onCreate waits for it to finish.
                    Preloader.load(getApplicationContext());
                }
            }).start();
        }
    }

    /**
     * Turns on the analytics debug mode, turns off automatic per-activity duration tracking and
     * selects the normal scenario type for the given context.
     */
    public void initAnalytics(Context context) {
        MobclickAgent.setDebugMode(true);
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    /**
     * Finds this process's name by scanning the running processes for a matching pid; returns null
     * when the list is null or no entry matches.
     */
    private String getProcessName(Context context, int pid) {
        //ActivityManager是一个系统服务类，相当于一个安卓的工具类，可以获取正在运行的手机设备信息
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //获取正在运行的进程，里面存放了所有程序的进程信息
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                if (processInfo.pid == pid)
                    return processInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        // Only the UI-hidden level requests a garbage collection; every level, that one included,
        // is still passed on to the superclass.
        switch (level) {
            case TRIM_MEMORY_UI_HIDDEN: // 20
                System.gc();
                break;
        }
        super.onTrimMemory(level);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }
}
