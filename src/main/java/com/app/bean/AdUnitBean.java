/*
 * Plain data holder for one configuration entry: ten fields, each with a getter that returns the
 * raw stored value and a setter that stores its argument unchanged. Unlike AdConfigInfo, no getter
 * supplies a default, so any field that was never set reads as null.
 */
package com.app.bean;

public class AdUnitBean {

    private String channel;
    private String configCode;
    /**
     * Boxed Integer, so a missing id stays null. Unboxing it into an int while it is null throws
     * NullPointerException.
     */
    private Integer configId;
    private String configType;
    private String customParam;
    private String name;
    /**
     * Kept as text, so any numeric use needs parsing first. Integer.parseInt on null or
     * non-numeric text throws NumberFormatException.
     */
    private String numberVal;
    /**
     * Boxed Boolean, so it can be null, true or false. A condition such as if (bean.getOpenFlag())
     * unboxes it and throws NullPointerException while it is null.
     */
    private Boolean openFlag;
    private String remark;
    private String vestId;

    public String getChannel() {
        return channel;
    }

    public String getConfigCode() {
        return configCode;
    }

    public Integer getConfigId() {
        return configId;
    }

    public String getConfigType() {
        return configType;
    }

    public String getCustomParam() {
        return customParam;
    }

    public String getName() {
        return name;
    }

    public String getNumberVal() {
        return numberVal;
    }

    public Boolean getOpenFlag() {
        return openFlag;
    }

    public String getRemark() {
        return remark;
    }

    public String getVestId() {
        return vestId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public void setCustomParam(String customParam) {
        this.customParam = customParam;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberVal(String numberVal) {
        this.numberVal = numberVal;
    }

    public void setOpenFlag(Boolean openFlag) {
        this.openFlag = openFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVestId(String vestId) {
        this.vestId = vestId;
    }
}
