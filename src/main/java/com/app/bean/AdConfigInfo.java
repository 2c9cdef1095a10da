/*
 * Holds the ad configuration strings, one field per ad unit or key, each with a getter and a
 * setter. Every getter turns a null field into an empty string, so readers never get null, even
 * before any setter has run. Setters store whatever they are given, null included.
 */
package com.app.bean;

public class AdConfigInfo {
    // 插屏
    private String chapingUnit;
    // 激励
    private String jiliUnit;
    // 开屏
    private String kaipingUnit;
    private String oaidcertificate;
    private String kaipingDDUnit;

    private String bannerUnit;

    private String adKey;


    /**
     * This getter sits above its own field. Like the other getters it returns "" when adId was
     * never set or was set to null: setAdId(null) followed by getAdId() gives "".
     */
    public String getAdId() {
        return adId == null ? "" : adId;
    }

    private String adId;

    public String getAdKey() {
        return adKey == null ? "" : adKey;
    }

    public String getBannerUnit() {
        return bannerUnit == null ? "" : bannerUnit;
    }

    public String getChapingUnit() {
        return chapingUnit == null ? "" : chapingUnit;
    }

    public String getJiliUnit() {
        return jiliUnit == null ? "" : jiliUnit;
    }

    public String getKaipingDDUnit() {
        return kaipingDDUnit == null ? "" : kaipingDDUnit;
    }

    public String getKaipingUnit() {
        return kaipingUnit == null ? "" : kaipingUnit;
    }

    public String getOaidcertificate() {
        return oaidcertificate == null ? "" : oaidcertificate;
    }

    /**
     * Stores the argument unchanged, with no null check or trimming. The swap from null to ""
     * happens only when the value is read.
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public void setBannerUnit(String bannerUnit) {
        this.bannerUnit = bannerUnit;
    }

    public void setChapingUnit(String chapingUnit) {
        this.chapingUnit = chapingUnit;
    }

    public void setJiliUnit(String jiliUnit) {
        this.jiliUnit = jiliUnit;
    }

    public void setKaipingDDUnit(String kaipingDDUnit) {
        this.kaipingDDUnit = kaipingDDUnit;
    }

    public void setKaipingUnit(String kaipingUnit) {
        this.kaipingUnit = kaipingUnit;
    }

    public void setOaidcertificate(String oaidcertificate) {
        this.oaidcertificate = oaidcertificate;
    }
}
