/*
 * Receives the outcome of SDK initialization, with a message on failure.
 */
package com.pelsatra.sdk.listener.manager;

/**
 * 初始化回调
 */
public interface SquirrelInitListener {

	void onInitSuccess();

	void onInitFailure(String msg);
}
