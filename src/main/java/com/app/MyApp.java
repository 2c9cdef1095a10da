/*
 * Application subclass that sets up process-wide services at startup and shows a full-screen ad
 * activity when the app comes back to the foreground. onCreate stores the application context in a
 * static field for getContext, pre-initializes the analytics SDK and registers a lifecycle
 * counter. It then initializes MMKV, the EasyHttp client and a native library, in that order. The
 * counter holds started minus stopped activities, and a rise from zero marks a return to the
 * foreground.
 */
package com.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.app.activity.SplashUtilsAdvertisementActivity;
import com.app.network.model.RequestHandler;
import com.app.network.server.DefaultRequestServer;
import com.app.util.CommonDataStore;
import com.app.util.PrefKeys;
import com.hjq.http.EasyConfig;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import okhttp3.OkHttpClient;

public class MyApp extends Application {

    public static Context appContext;
    public static boolean isFirstLaunch = true; // 标志位，检查是否是首次启动
    /**
     * Goes up in each onActivityStarted and down in each onActivityStopped, so zero means no
     * activity of the app is visible.
     */
    public int activeActivityCount = 0; // 活动计数器
    public static boolean isReady = false;
    // 应用启动时自动调用的方法
    @Override
    public void onCreate() {
        super.onCreate();
        if (appContext == null) {
            appContext = getApplicationContext();
        }
        //预初始化秘钥
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "vivo");
        // 注册生命周期回调
        registerActivityCallbacks();
        MMKV.initialize(appContext);
        initEasyHttp();
        loadNativeLibrary();
    }

    public final void initEasyHttp() {
        DefaultRequestServer server = new DefaultRequestServer();
        // Applies one global EasyHttp configuration: a default OkHttpClient, logging on, the
        // server from DefaultRequestServer, a RequestHandler bound to this application, and three
        // retries.
        EasyConfig.with(new OkHttpClient.Builder().build())
                // 是否打印日志
                .setLogEnabled(true)
                // 设置服务器配置
                .setServer(server)
                // 设置请求处理策略
                .setHandler(new RequestHandler(this))
                // 设置请求重试次数
                .setRetryCount(3)
                // 启用配置
                .into();
    }

    public final void loadNativeLibrary() {
        System.loadLibrary("msaoaidsec");
    }

    // 注册生命周期回调的方法
    public final void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Android starts the incoming activity before it stops the outgoing one, so moving
                // between screens goes 1 to 2 to 1 and never passes through zero here. Only
                // leaving the app and coming back does.
                if (activeActivityCount == 0) {
                    // 应用进入前台
                    if (!isFirstLaunch && CommonDataStore.getBoolean(PrefKeys.KEY_FULL_SCREEN_AD, false)) {
                        // 启动广告页面
                        SplashUtilsAdvertisementActivity.startAdActivity(MyApp.getContext(),2);
                    }
                    // Cleared on the first foreground entry so no ad appears at cold start.
                    // Example: launch (count 0, no ad), press Home (count back to 0), return (ad
                    // if KEY_FULL_SCREEN_AD is set).
                    isFirstLaunch = false;
                }
                activeActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activeActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    // 提供全局访问应用上下文的方法
    public static Context getContext() {
        return appContext;
    }
}
