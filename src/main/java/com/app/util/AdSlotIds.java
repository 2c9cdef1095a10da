package com.app.util;

/**
 * Each _DUPLICATE constant holds the same string as its counterpart, so both names refer to the
 * same ad unit.
 */
public class AdSlotIds {
    public static final String APP_KEY = "YOUR_APP_KEY";

    public static final String UNIT_102767764  = "102767764";


    public static final String UNIT_102768327  = "102768327";
    public static final String UNIT_102768134  = "102768134";
    public static final String UNIT_102767765  = "102767765";
    public static final String UNIT_102768327_DUPLICATE  = "102768327";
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
     * These getters return the constants unchanged.
     */
    public static String getDefaultUnitId() {
        return UNIT_102767765;
    }

    public static String getUnitId() {
        return UNIT_102768327;
    }

    public static String getAlternateUnitId() {
        return UNIT_102768327_DUPLICATE;
    }

    public static String getKey() {
        return UNIT_102768134;
    }

    public static String getBannerUnitId() {
        return UNIT_102767764;
    }
}
