/*
 * Starts the mediation ad SDK once per process and builds the configuration objects it takes.
 * initSdk is the guarded entry point: it passes the config from buildAdConfig to
 * GMMediationAdSdk.init, calls startUp, and then records success in a static flag, while init
 * simply forwards to it. The user-segment and privacy builders return a fresh object on each call
 * and keep no state.
 */
package com.app.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSdkHelper {
    /**
     * Set only after both init and startUp return, so a call that throws leaves it false and a
     * later call tries again.
     */
    public static boolean sdkInitialized = false;


    public static GMAdConfig buildAdConfig(Context context) {
        return new GMAdConfig.Builder()
                .setAppId("YOUR_APP_ID")
                .setAppName("CAD看图")
                .setDebug(false)
                .build();
    }

    public static void initSdk(@NonNull Context context) {

        if (!sdkInitialized) {
            GMMediationAdSdk.init(context, buildAdConfig(context));
            GMMediationAdSdk.startUp();
            sdkInitialized = true;
        }

    }


    /**
     * Returns a new segment object on each call, with fixed profile fields and a two-entry custom
     * map.
     */
    public static GMConfigUserInfoForSegment buildUserInfo() {
        GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
        userInfo.setUserId("msdk-demo");
        userInfo.setGender("male");
        userInfo.setChannel("msdk-channel");
        userInfo.setSubChannel("msdk-sub-channel");
        userInfo.setAge(999);
        userInfo.setUserValueGroup("msdk-demo-user-value-group");

        Map<String, String> customInfos = new HashMap<>();
        customInfos.put("aaaa", "test111");
        customInfos.put("bbbb", "test222");
        userInfo.setCustomInfos(customInfos);
        return userInfo;
    }

    public static GMPrivacyConfig buildPrivacyConfig() {
        return new GMPrivacyConfig() {

            @Override
            public String getMacAddress() {
                return "";
            }

            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            @Override
            public GMAdConstant.ADULT_STATE getAgeGroup() {
                return GMAdConstant.ADULT_STATE.AGE_ADULT;
            }
        };
    }

    public static void init(Context context) {
        initSdk(context);
    }

}
