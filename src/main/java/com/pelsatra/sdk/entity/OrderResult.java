/*
 * Holds an order's trade number with its numeric status and status name as plain fields. Nothing
 * here maps the status number to its name or checks either value.
 */
package com.pelsatra.sdk.entity;

public class OrderResult {

	private String TradeNo;
	
	private int TradeStatus;
	
	private String TradeStatusName;

	public String getTradeNo() {
		return TradeNo;
	}

	public int getTradeStatus() {
		return TradeStatus;
	}

	public String getTradeStatusName() {
		return TradeStatusName;
	}

	public void setTradeNo(String tradeNo) {
		TradeNo = tradeNo;
	}

	public void setTradeStatus(int tradeStatus) {
		TradeStatus = tradeStatus;
	}

	public void setTradeStatusName(String tradeStatusName) {
		TradeStatusName = tradeStatusName;
	}
	
}
