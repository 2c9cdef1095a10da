/*
 * Defines preference key names, the suffix convention that CommonDataStore.getByKeySuffix uses to
 * choose a typed getter, and a test for which keys count as ad switches.
 */
package com.app.util;

import android.text.TextUtils;

public class PrefKeys {
    /**
     * Suffixes are matched with contains anywhere in the key; if a key contains more than one, the
     * first in getByKeySuffix's test order wins.
     */
    public static final String STR_SUFFIX = "_str";
    public static final String INT_SUFFIX = "_int";
    public static final String FLOAT_SUFFIX = "_float";
    public static final String DOUBLE_SUFFIX = "_double";
    public static final String BOOL_SUFFIX = "_bool";
    public static final String OBJECT_SUFFIX = "_object";
    public static final String LONG_SUFFIX = "_long";

    public static final String KEY_FIRST_OPEN = "fristopen" + BOOL_SUFFIX; // 首次打开app
    public static final String KEY_FULL_SCREEN_AD = "FullScreenAD" + BOOL_SUFFIX;
    public static final String KEY_HOME_WINDOW_A = "HomePageWindowA" + BOOL_SUFFIX;
    public static final String KEY_HOME_WINDOW_B = "HomePageWindowB" + BOOL_SUFFIX;
    public static final String KEY_HOME_BANNER_A = "HomePageBannerA" + BOOL_SUFFIX; // 首页banner
    public static final String KEY_HOME_BANNER_B = "HomePageBannerB" + BOOL_SUFFIX; // 首页banner
    public static final String KEY_UNLOCK_REWARD_A = "UnlockRewardA" + BOOL_SUFFIX; // 解锁激励
    public static final String KEY_UNLOCK_WINDOW = "UnlockWindow" + BOOL_SUFFIX; // 解锁插屏
    public static final String KEY_DOUBLE_FULL_SCREEN_AD = "DoubleFullScreenAD" + BOOL_SUFFIX;
    public static final String KEY_FORCE_LOAD_AD = "ForceloadAD" + BOOL_SUFFIX; // 强制加载广告
    /**
     * KEY_LOOK_AGREEMENT, KEY_VERSION_CODE and KEY_LOCAL_OAID carry no suffix, so getByKeySuffix
     * returns an empty string for them; read them with a typed getter.
     */
    public static final String KEY_LOOK_AGREEMENT = "is_look_xieyi"; // 是否看过用户协议
    public static final String KEY_VERSION_CODE = "version_code"; // 版本号
    public static final String KEY_JIESUO_DATE_ONE = "jiesuo_date_one" + STR_SUFFIX; // 解锁时间
    public static final String KEY_JIESUO_DATE_TWO = "jiesuo_date_two" + STR_SUFFIX; // 第二数解锁时间
    public static final String KEY_LOCAL_OAID = "local_oaid";   // 保存OAID


    // 是否是广告开关相关Key (都是bool类型)
    public static boolean isAdSwitchKey(String key) {
        // Null or empty keys are never ad switches. Matching is exact and case-sensitive, and
        // KEY_UNLOCK_WINDOW is not in the list, so getBoolean reads it without the agreement
        // override.
        if (TextUtils.isEmpty(key)){
            return false;
        }
        return key.equals(KEY_FULL_SCREEN_AD)
                || key.equals(KEY_FULL_SCREEN_AD)
                || key.equals(KEY_HOME_WINDOW_A)
                || key.equals(KEY_HOME_WINDOW_B)
                || key.equals(KEY_HOME_BANNER_A)
                || key.equals(KEY_HOME_BANNER_B)
                || key.equals(KEY_UNLOCK_REWARD_A)
                || key.equals(KEY_DOUBLE_FULL_SCREEN_AD)
                || key.equals(KEY_FORCE_LOAD_AD);
    }


}
