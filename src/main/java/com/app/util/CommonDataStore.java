/*
 * Wraps one MMKV store, named by STORE_NAME, as a typed key-value API. Every method looks the
 * instance up with mmkvWithID and then encodes, decodes or removes a single key. Objects are
 * stored as Gson JSON strings. getBoolean, unlike readBoolean, forces the ad-switch keys listed in
 * PrefKeys to false once the agreement flag is set.
 */
package com.app.util;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

public class CommonDataStore {

    public static final String STORE_NAME = "CommonData";

    // 按通用后缀进行get
    public static Object getByKeySuffix(String key) {
        // Suffixes are tested with contains in the order str, int, long, float, double, bool, and
        // the first hit decides the type; for example, "fristopen_bool" falls through to
        // getBooleanOrFalse. A key with none of them, including "_object" keys, yields an empty
        // string, and a null key throws.
        if (key.contains(PrefKeys.STR_SUFFIX)) {
            return getStringOrEmpty(key);
        } else if (key.contains(PrefKeys.INT_SUFFIX)) {
            return getIntOrZero(key);
        } else if (key.contains(PrefKeys.LONG_SUFFIX)) {
            return getLongOrZero(key);
        } else if (key.contains(PrefKeys.FLOAT_SUFFIX)) {
            return getFloatOrZero(key);
        } else if (key.contains(PrefKeys.DOUBLE_SUFFIX)) {
            return getDoubleOrZero(key);
        } else if (key.contains(PrefKeys.BOOL_SUFFIX)) {
            return getBooleanOrFalse(key);
        }
        return "";
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        // The nested call reads KEY_LOOK_AGREEMENT, which is not an ad-switch key, so the
        // recursion stops after one level.
        if (PrefKeys.isAdSwitchKey(key)) {
            // 看过用户协议 , 关闭广告弹窗。
            if (getBoolean(PrefKeys.KEY_LOOK_AGREEMENT, false)) {
                return false;
            }
        }
        return readBoolean(key, defaultValue);
    }


    public static void putString(String key, String value) {
        MMKV.mmkvWithID(STORE_NAME).encode(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        MMKV.mmkvWithID(STORE_NAME).encode(key, value);
    }

    public static void remove(String key) {
        MMKV.mmkvWithID(STORE_NAME).remove(key);
    }

    /**
     * Wipes every key in this store, including the agreement flag that getBoolean consults.
     */
    public static void clearAll() {
        MMKV.mmkvWithID(STORE_NAME).clearAll();
    }

    public static boolean getBooleanOrFalse(String key) {
        return MMKV.mmkvWithID(STORE_NAME).decodeBool(key, false);
    }

    public static boolean readBoolean(String key, boolean defaultValue) {
        return MMKV.mmkvWithID(STORE_NAME).decodeBool(key, defaultValue);
    }


    public static double getDouble(String key, double defaultValue) {
        return readDouble(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return readFloat(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return readInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return readLong(key, defaultValue);
    }


    /**
     * Reads the JSON text with an empty-string default; for a missing key, Gson parses the empty
     * input and returns null rather than throwing.
     */
    public static <T> T getObject(String key, Class<T> type) {
        String json = getStringOrEmpty(key);
        return new Gson().fromJson(json, type);
    }

    public static String getString(String key, String defaultValue) {
        return readString(key, defaultValue);
    }


    /**
     * The OrZero, OrFalse and OrEmpty getters fix the default that the matching read methods take
     * as a parameter, and getByKeySuffix relies on them.
     */
    public static double getDoubleOrZero(String key) {
        return MMKV.mmkvWithID(STORE_NAME).decodeDouble(key, 0);
    }

    public static double readDouble(String key, double defValue) {
        return MMKV.mmkvWithID(STORE_NAME).decodeDouble(key, defValue);
    }

    public static float getFloatOrZero(String key) {
        return MMKV.mmkvWithID(STORE_NAME).decodeFloat(key, 0);
    }

    public static float readFloat(String key, float defValue) {
        return MMKV.mmkvWithID(STORE_NAME).decodeFloat(key, defValue);
    }

    public static int getIntOrZero(String key) {
        return MMKV.mmkvWithID(STORE_NAME).decodeInt(key, 0);
    }

    public static int readInt(String key, int defValue) {
        return MMKV.mmkvWithID(STORE_NAME).decodeInt(key, defValue);
    }

    public static long getLongOrZero(String key) {
        return MMKV.mmkvWithID(STORE_NAME).decodeLong(key, 0);
    }

    public static long readLong(String key, long defValue) {
        return MMKV.mmkvWithID(STORE_NAME).decodeLong(key, defValue);
    }


    public static String getStringOrEmpty(String key) {
        return MMKV.mmkvWithID(STORE_NAME).decodeString(key, "");
    }

    public static String readString(String key, String defValue) {
        return MMKV.mmkvWithID(STORE_NAME).decodeString(key, defValue);
    }

    public static void putDouble(String key, double value) {
        MMKV.mmkvWithID(STORE_NAME).encode(key, value);
    }

    public static void putFloat(String key, float value) {
        MMKV.mmkvWithID(STORE_NAME).encode(key, value);
    }

    public static void putInt(String key, int value) {
        MMKV.mmkvWithID(STORE_NAME).encode(key, value);
    }

    public static void putLong(String key, long value) {
        MMKV.mmkvWithID(STORE_NAME).encode(key, value);
    }


    public static void putObject(String key, Object value) {
        // A null value is ignored, so the stored entry keeps its old value instead of being
        // removed; use remove to clear it.
        if (value != null) {
            String json = new Gson().toJson(value);
            MMKV.mmkvWithID(STORE_NAME).encode(key, json);
        }
    }


}
