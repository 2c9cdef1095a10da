/*
 * Carries one switch-style configuration entry and implements Parcelable so it can be passed
 * between Android components in an Intent or Bundle. writeToParcel and the Parcel constructor work
 * as a pair: they write and read the fields in one fixed order. CREATOR is how the framework
 * reaches that constructor when unparcelling. The only declared constructor takes a Parcel, so the
 * class has no no-argument constructor.
 */
package com.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SwitchBean implements Parcelable {

    private int configId;
    private String name;
    private String configCode;
    private String channel;
    private String numberVal;
    /**
     * Primitive boolean, so it defaults to false instead of null.
     */
    private boolean openFlag;
    private String customParam;
    private String remark;

    public String getChannel() {
        return channel;
    }

    public String getConfigCode() {
        return configCode;
    }

    public int getConfigId() {
        return configId;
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

    public String getRemark() {
        return remark;
    }

    public boolean isOpenFlag() {
        return openFlag;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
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

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns zero because the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes configId, name, configCode, channel, numberVal, openFlag, customParam and remark in
     * that order. Reordering, adding or dropping a write without the same change in the Parcel
     * constructor shifts every later read onto the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.configId);
        dest.writeString(this.name);
        dest.writeString(this.configCode);
        dest.writeString(this.channel);
        dest.writeString(this.numberVal);
        // The flag is written as one byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.openFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.customParam);
        dest.writeString(this.remark);
    }


    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A Parcel stores no field
     * names, so this shared order is the only link between the two methods.
     */
    public SwitchBean(Parcel in) {
        this.configId = in.readInt();
        this.name = in.readString();
        this.configCode = in.readString();
        this.channel = in.readString();
        this.numberVal = in.readString();
        // Any nonzero byte counts as true, so the 1 written for true reads back as true and the 0
        // for false reads back as false.
        this.openFlag = in.readByte() != 0;
        this.customParam = in.readString();
        this.remark = in.readString();
    }

    /**
     * The Android framework looks up this field by the name CREATOR to rebuild a SwitchBean from a
     * Parcel. newArray only allocates an empty array of the requested size.
     */
    public static final Creator<SwitchBean> CREATOR = new Creator<SwitchBean>() {
        @Override
        public SwitchBean createFromParcel(Parcel source) {
            return new SwitchBean(source);
        }

        @Override
        public SwitchBean[] newArray(int size) {
            return new SwitchBean[size];
        }
    };
}
