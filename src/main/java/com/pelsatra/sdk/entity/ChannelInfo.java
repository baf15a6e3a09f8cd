/*
 * Holds one payment channel a game supports, with its provider, WeChat identifiers and quota, and
 * carries it across Parcel boundaries. writeToParcel and the Parcel constructor handle the fields
 * in the same interleaved order of ints and strings, because a Parcel is read by position. The
 * four optional string fields are written as an empty string when null or empty. PayChannelName
 * and ProviderCode are written as they are.
 */
package com.pelsatra.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 游戏支持的支付渠道信息，以及该支付渠道的渠道配额信息
 */
public class ChannelInfo implements Parcelable{

	private int   PayChannelID;     // 支付渠道
	private String PayChannelName; //支付渠道名称
	private int PayChannelType;    // 支付渠道类型
	private int ProviderID; // 支付供应商
	private String ProviderCode;    // 支付渠道编码
	private String WeChatAppID; // 微信appid
	private String WxUserName; // 微信原始ID
	private String Quota;       //支付渠道配额
	private String QuotaDescribe;  // 支付渠道配额描述

	public ChannelInfo() {
	}


	public int getPayChannelID() {
		return PayChannelID;
	}

	public void setPayChannelID(int payChannelID) {
		PayChannelID = payChannelID;
	}

	public String getPayChannelName() {
		return PayChannelName;
	}

	public void setPayChannelName(String payChannelName) {
		PayChannelName = payChannelName;
	}

	public int getPayChannelType() {
		return PayChannelType;
	}

	public void setPayChannelType(int payChannelType) {
		PayChannelType = payChannelType;
	}

	public int getProviderID() {
		return ProviderID;
	}

	public void setProviderID(int providerID) {
		ProviderID = providerID;
	}

	public String getProviderCode() {
		// Lower-cases on every read but leaves the stored value unchanged; if ProviderCode was
		// never set, the toLowerCase call throws NullPointerException.
		return ProviderCode.toLowerCase();
	}

	public void setProviderCode(String providerCode) {
		ProviderCode = providerCode;
	}

	public String getWeChatAppID() {
		return WeChatAppID;
	}

	public void setWeChatAppID(String weChatAppID) {
		WeChatAppID = weChatAppID;
	}

	public String getWxUserName() {
		return WxUserName;
	}

	public void setWxUserName(String wxUserName) {
		WxUserName = wxUserName;
	}

	public String getQuota() {
		return Quota;
	}

	public void setQuota(String quota) {
		Quota = quota;
	}

	public String getQuotaDescribe() {
		return QuotaDescribe;
	}

	public void setQuotaDescribe(String quotaDescribe) {
		QuotaDescribe = quotaDescribe;
	}


	/**
	 * Parses Quota as a whole number, so "500" gives 500. Null, empty or unparsable text such as
	 * "12.5" all yield 0, which cannot be told apart from a real zero quota.
	 */
	public long getQuotaLong(){
		if(!TextUtils.isEmpty(Quota)){
			try{
				return Long.parseLong(Quota);
			}catch (Exception e){
				return 0;
			}
		}
		return 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(PayChannelID);
		dest.writeString(PayChannelName);
		dest.writeInt(PayChannelType);
		dest.writeInt(ProviderID);
		dest.writeString(ProviderCode);
		// Null and empty values are both written as "", so reading them back gives "" rather than
		// null for these four fields.
		if(TextUtils.isEmpty(WeChatAppID)){
			dest.writeString("");
		}else{
			dest.writeString(WeChatAppID);
		}
		if(TextUtils.isEmpty(WxUserName)){
			dest.writeString("");
		}else{
			dest.writeString(WxUserName);
		}
		if(TextUtils.isEmpty(Quota)){
			dest.writeString("");
		}else{
			dest.writeString(Quota);
		}
		if(TextUtils.isEmpty(QuotaDescribe)){
			dest.writeString("");
		}else{
			dest.writeString(QuotaDescribe);
		}


	}

	/**
	 * Reads in exactly the order writeToParcel writes; changing one side without the other shifts
	 * every later value into the wrong field.
	 */
	protected ChannelInfo(Parcel in) {
		this.PayChannelID = in.readInt();
		this.PayChannelName = in.readString();
		this.PayChannelType = in.readInt();
		this.ProviderID = in.readInt();
		this.ProviderCode = in.readString();
		this.WeChatAppID = in.readString();
		this.WxUserName = in.readString();
		this.Quota = in.readString();
		this.QuotaDescribe = in.readString();
	}

	public static Creator<ChannelInfo> getCREATOR() {
		return CREATOR;
	}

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
}
