/*
 * Maps an integer type to an ad unit ID from AdSlotIds for each ad format; unknown types fall back
 * to the format's default unit.
 */
package com.app.util;

public class AdUnitSelector {

    /**
     * Every type, listed or not, yields the same banner unit ID.
     */
    public static String getBannerUnitIdForType(int type) {
        switch (type) {
            case 0: {
                return AdSlotIds.getBannerUnitId();
            }
            case 1: {
                return AdSlotIds.getBannerUnitId();
            }

        }
        return AdSlotIds.getBannerUnitId();
    }

    /**
     * Type 1 or 2 selects the alternate interstitial unit; 0 and any other value, e.g. 7, reach
     * the default interstitial unit.
     */
    public static String getInterstitialUnitIdForType(int type) {
        switch (type) {
            case 0: {
                return AdSlotIds.getInterstitialUnitId();
            }
            case 1: {
                return AdSlotIds.getAlternateInterstitialUnitId();
            }
            case 2: {
                return AdSlotIds.getAlternateInterstitialUnitId();
            }

        }
        return AdSlotIds.getInterstitialUnitId();
    }

    /**
     * The reward unit does not depend on the type.
     */
    public static String getRewardUnitIdForType(int type) {
        switch (type) {
            case 0: {
                return AdSlotIds.getRewardUnitId();
            }
            case 1: {
                return AdSlotIds.getRewardUnitId();
            }

        }
        return AdSlotIds.getRewardUnitId();
    }

    /**
     * Splash has no type variant.
     */
    public static String getSplashUnitId() {
        return AdSlotIds.getSplashUnitId();
    }

}
