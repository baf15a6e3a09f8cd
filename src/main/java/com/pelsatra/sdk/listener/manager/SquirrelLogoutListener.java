/*
 * Reports whether logout succeeded, with a reason when it did not.
 */
package com.pelsatra.sdk.listener.manager;

/**
 * 注销回调
 */
public interface SquirrelLogoutListener {

	void onLogoutSuccess();

	void onLogoutFailure(String msg);
}
