/*
 * Holds the settings given to the SDK: product code and key, a deprecated game key, a channel id,
 * switches for logging, the automatic login page and the toolball, and a screen orientation value.
 * Every value passes through plain accessors with no checks, so null strings and any int are kept
 * as given.
 */
package com.zenranor.android.sdk.entity;

public class SdkConfig {

	private String productCode;
	private String gameKey;
	/**
	 * Defaults are logging off, automatic login page off, toolball on and orientation 0, until a
	 * setter changes them.
	 */
	private boolean showLog = false;
	private boolean autoOpenLoginPage = false;
	private boolean autoToolball = true;

	private int screenOrientation = 0;
	private String productKey;
	// 推广渠道号，登录时带给后台
	private String channelId;
	 

	@Deprecated
	public String getGameKey() {
		return gameKey;
	}
 

	public String getProductCode() {
		return productCode;
	}
 
	public String getProductKey() {
		return productKey;
	}

	public String getChannelId() {
		return channelId;
	}

	public int getScreenOrientation() {
		return screenOrientation;
	}

	public boolean isAutoOpenLoginPage() {
		return autoOpenLoginPage;
	}

	public boolean isAutoToolball() {
		return autoToolball;
	}

	public boolean isShowLog() {
		return showLog;
	}

	/**
	 * Writes the same field as setProductCode, so whichever of the two runs last wins.
	 */
	public void setAppId(String appId) {
		this.productCode = appId;
	}

	/**
	 * Alias of setProductKey: both write productKey.
	 */
	public void setAppKey(String appKey) {
		this.productKey = appKey;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setAutoOpenLoginPage(boolean autoOpenLoginPage) {
		this.autoOpenLoginPage = autoOpenLoginPage;
	}

	public void setAutoToolball(boolean autoToolball) {
		this.autoToolball = autoToolball;
	}

	@Deprecated
	public void setGameKey(String gameKey) {
		this.gameKey = gameKey;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProductKey(String productKey) {
		this.productKey = productKey;
	}
 
	public void setScreenOrientation(int screenOrientation) {
		this.screenOrientation = screenOrientation;
	}

	public void setShowLog(boolean showLog) {
		this.showLog = showLog;
	}

}
