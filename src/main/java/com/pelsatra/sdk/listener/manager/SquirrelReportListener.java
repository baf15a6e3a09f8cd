/*
 * Reports whether a role report succeeded, with a message on failure.
 */
package com.pelsatra.sdk.listener.manager;

/**
 * 角色上报回调
 */
public interface SquirrelReportListener {

	void onSuccess();

	void onFailure(String msg);
}
