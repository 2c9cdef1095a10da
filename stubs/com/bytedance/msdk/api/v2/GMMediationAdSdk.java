// Stand-in for the ad mediation SDK: the real ad service is not rebuilt here.
package com.bytedance.msdk.api.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The state is kept in public static fields so tests can reset it between test methods.
 */
public class GMMediationAdSdk {
    public static GMAdConfig config;
    public static boolean configLoaded;
    public static List<GMSettingConfigCallback> configCallbacks = new ArrayList<>();

    public static void init(Context context, GMAdConfig adConfig) {
        config = adConfig;
    }

    /**
     * Marks the config loaded and runs, then forgets, the callbacks registered so far.
     */
    public static void startUp() {
        configLoaded = true;
        List<GMSettingConfigCallback> pending = new ArrayList<>(configCallbacks);
        configCallbacks.clear();
        for (GMSettingConfigCallback callback : pending) {
            callback.configLoad();
        }
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback != null) {
            configCallbacks.add(callback);
        }
    }
}
