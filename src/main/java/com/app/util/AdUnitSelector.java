package com.app.util;

public class AdUnitSelector {

    /**
     * Every type, known or not, resolves to the banner unit id.
     */
    public static String getAppIdForType(int type) {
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
     * Types 1 and 2 map to the alternate unit; 0 and any other value fall back to the primary
     * unit.
     */
    public static String getUnitIdForType(int type) {
        switch (type) {
            case 0: {
                return AdSlotIds.getUnitId();
            }
            case 1: {
                return AdSlotIds.getAlternateUnitId();
            }
            case 2: {
                return AdSlotIds.getAlternateUnitId();
            }

        }
        return AdSlotIds.getUnitId();
    }

    /**
     * The key does not depend on the type.
     */
    public static String getKeyForType(int type) {
        switch (type) {
            case 0: {
                return AdSlotIds.getKey();
            }
            case 1: {
                return AdSlotIds.getKey();
            }

        }
        return AdSlotIds.getKey();
    }

    public static String getDefaultUnitId() {
        return AdSlotIds.getDefaultUnitId();
    }

}
