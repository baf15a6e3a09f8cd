/*
 * Payment outcome callbacks, each carrying an order ID; failure also gets a message.
 */
package com.pelsatra.sdk.listener.manager;

/**
 * 支付回调
 */
public interface SquirrelPayListener {

	void onPaySuccess(String orderId);

	void onPayCancel(String orderId);

	void onPayFailure(String msg, String orderId);
}
