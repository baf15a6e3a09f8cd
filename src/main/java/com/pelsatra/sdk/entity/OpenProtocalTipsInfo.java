/*
 * Holds the text of the SDK account-opening agreement popup as a single string with a getter and a
 * setter.
 */
package com.pelsatra.sdk.entity;

/**
 * 
 * <p>Title: OpenProtocalTipsInfo</p>
 * <p>Desc: SDK开户协议弹框信息数据实体类</p>
 */
public class OpenProtocalTipsInfo {

	//弹框内容
	private String OpenProtocolTips;

	public String getOpenProtocolTips() {
		return OpenProtocolTips;
	}

	public void setOpenProtocolTips(String openProtocolTips) {
		OpenProtocolTips = openProtocolTips;
	}
	
}
