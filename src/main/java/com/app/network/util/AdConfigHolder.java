/*
 * Keeps one app-wide ad configuration in a static field and exposes its ad ID, key, certificate
 * and ad unit IDs through static getters.
 */
package com.app.network.util;

import com.app.bean.AdConfigInfo;

public class AdConfigHolder {
    /**
     * Shared by all callers; each getter dereferences it, so setConfig must run first or the
     * getter throws NullPointerException.
     */
    public static AdConfigInfo config;

    public AdConfigHolder() {
    }

    public static void setConfig(AdConfigInfo config) {
        AdConfigHolder.config = config;
    }

    public static String getAdId() {
        return config.getAdId();
    }

    public static String getOaidcertificate() {
        return config.getOaidcertificate();
    }

    public static String getAdKey() {
        return config.getAdKey();
    }

    public static String getBannerUnit(int priorityType) {
        return config.getBannerUnit();
    }

    public static String getKaipingUnit() {
        return config.getKaipingUnit();
    }

    public static String getKaipingDDUnit() {
        return config.getKaipingDDUnit();
    }

    public static String getJiliUnit(int priorityType) {
        return config.getJiliUnit();
    }

    public static String getChapingUnit(int priorityType) {
        return config.getChapingUnit();
    }
}
