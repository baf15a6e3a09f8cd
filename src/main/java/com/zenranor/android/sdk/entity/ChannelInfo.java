/*
 * Carries one channel entry and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the ten fields in one fixed sequence, and CREATOR
 * uses that constructor to rebuild instances. Two getters derive values instead of returning a
 * field: the provider code is lowercased and the quota text is parsed to a long.
 */
package com.zenranor.android.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ChannelInfo implements Parcelable {

    private String Additional;
    private int ChannelID;
    private String ChannelName;
    private int ChannelType;
    private int ProviderID;
    private String ProviderCode;
    private String Quota;
    private String QuotaDescribe;
    private String WeChatAppID;
    private String WxUserName;

    public ChannelInfo() {
    }

    /**
     * Lowercases on every call, so ProviderCode must have been set to a non-null value first.
     */
    public String getProviderCode() {
        return ProviderCode.toLowerCase();
    }

    /**
     * Null or empty Quota gives 0, and so does any text Long.parseLong rejects: "500" gives 500,
     * while "5.0" or "abc" give 0.
     */
    public long getQuotaLong() {
        if (!TextUtils.isEmpty(Quota)) {
            try {
                return Long.parseLong(Quota);
            } catch (Exception e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /******************************************* Parcelable **********************************************/
    @Override
    public int describeContents() {
        // 0 because the parcel carries only ints and strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in ChannelInfo(Parcel) exactly, so any new
        // field must be written and read at the same position.
        dest.writeInt(ChannelID);
        dest.writeString(ChannelName);
        dest.writeInt(ChannelType);
        dest.writeInt(ProviderID);
        dest.writeString(ProviderCode);
        dest.writeString(Additional);
        dest.writeString(Quota);
        dest.writeString(QuotaDescribe);
        dest.writeString(WeChatAppID);
        dest.writeString(WxUserName);
    }

    /**
     * Reads in the same order as writeToParcel, with ChannelID first and Additional sixth, which
     * differs from the declaration order.
     */
    protected ChannelInfo(Parcel parcel) {
        ChannelID = parcel.readInt();
        ChannelName = parcel.readString();
        ChannelType = parcel.readInt();
        ProviderID = parcel.readInt();
        ProviderCode = parcel.readString();
        Additional = parcel.readString();
        Quota = parcel.readString();
        QuotaDescribe = parcel.readString();
        WeChatAppID = parcel.readString();
        WxUserName = parcel.readString();
    }

    /**
     * The Parcelable contract requires this static CREATOR to rebuild instances; newArray only
     * allocates a typed array of the given size.
     */
    public static final Creator<ChannelInfo> CREATOR = new Creator<ChannelInfo>() {
        @Override
        public ChannelInfo createFromParcel(Parcel source) {
            return new ChannelInfo(source);
        }

        @Override
        public ChannelInfo[] newArray(int size) {
            return new ChannelInfo[size];
        }
    };

    /**
     * Returns the same CREATOR instance as the static field.
     */
    public static Creator<ChannelInfo> getCREATOR() {
        return CREATOR;
    }
    /******************************************* Parcelable **********************************************/

    public String getAdditional() {
        return Additional;
    }

    public int getChannelID() {
        return ChannelID;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public int getChannelType() {
        return ChannelType;
    }

    public int getProviderID() {
        return ProviderID;
    }

    public String getQuota() {
        return Quota;
    }

    public String getQuotaDescribe() {
        return QuotaDescribe;
    }

    public String getWeChatAppID() {
        return WeChatAppID;
    }

    public String getWxUserName() {
        return WxUserName;
    }

    public void setAdditional(String Additional) {
        this.Additional = Additional;
    }

    public void setChannelID(int ChannelID) {
        this.ChannelID = ChannelID;
    }

    public void setChannelName(String ChannelName) {
        this.ChannelName = ChannelName;
    }

    public void setChannelType(int ChannelType) {
        this.ChannelType = ChannelType;
    }

    public void setProviderCode(String ProviderCode) {
        this.ProviderCode = ProviderCode;
    }

    public void setProviderID(int ProviderID) {
        this.ProviderID = ProviderID;
    }

    public void setQuota(String Quota) {
        this.Quota = Quota;
    }

    public void setQuotaDescribe(String QuotaDescribe) {
        this.QuotaDescribe = QuotaDescribe;
    }

    public void setWeChatAppID(String WeChatAppID) {
        this.WeChatAppID = WeChatAppID;
    }

    public void setWxUserName(String WxUserName) {
        this.WxUserName = WxUserName;
    }
}
