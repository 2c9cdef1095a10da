/*
 * Holds ad unit ID strings as constants, with getters for the splash, interstitial, alternate
 * interstitial, reward and banner slots.
 */
package com.app.util;

/**
 * Each _DUPLICATE constant holds the same string as its counterpart, and so does
 * ALTERNATE_INTERSTITIAL_UNIT_ID, so both names refer to the same ad unit.
 */
public class AdSlotIds {
    public static final String APP_KEY = "YOUR_APP_KEY";

    /**
     * Unit IDs are passed on and compared as plain strings, so two constants with equal text
     * select the same unit wherever they are used.
     */
    public static final String BANNER_UNIT_ID  = "102767764";


    public static final String INTERSTITIAL_UNIT_ID  = "102768327";
    public static final String REWARD_UNIT_ID  = "102768134";
    public static final String SPLASH_UNIT_ID  = "102767765";
    public static final String ALTERNATE_INTERSTITIAL_UNIT_ID  = "102768327";
    /**
     * Each UNIT_ constant is named after its own value, and no getter returns any of them, so code
     * reaches them only by field name.
     */
    public static final String UNIT_102767763  = "102767763";
    public static final String UNIT_102768326  = "102768326";
    public static final String UNIT_102768329  = "102768329";
    public static final String UNIT_102767661  = "102767661";
    public static final String UNIT_102768326_DUPLICATE  = "102768326";
    public static final String UNIT_102767950  = "102767950";
    public static final String UNIT_102768133  = "102768133";
    public static final String UNIT_102768328  = "102768328";
    public static final String UNIT_102767663  = "102767663";
    public static final String UNIT_102768133_DUPLICATE  = "102768133";
    public static final String UNIT_102768135  = "102768135";
    public static final String UNIT_102767662  = "102767662";
    public static final String UNIT_102767951  = "102767951";
    public static final String UNIT_102768136  = "102768136";
    public static final String UNIT_102767662_DUPLICATE  = "102767662";

    /**
     * The getters return the constants unchanged, so changing a slot means editing its constant,
     * and every caller of the getter follows.
     */
    public static String getSplashUnitId() {
        return SPLASH_UNIT_ID;
    }

    public static String getInterstitialUnitId() {
        return INTERSTITIAL_UNIT_ID;
    }

    public static String getAlternateInterstitialUnitId() {
        return ALTERNATE_INTERSTITIAL_UNIT_ID;
    }

    public static String getRewardUnitId() {
        return REWARD_UNIT_ID;
    }

    public static String getBannerUnitId() {
        return BANNER_UNIT_ID;
    }
}
