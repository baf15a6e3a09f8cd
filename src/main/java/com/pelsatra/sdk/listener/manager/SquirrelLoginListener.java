/*
 * Receives the logged-in user on success or an error message on failure.
 */
package com.pelsatra.sdk.listener.manager;

import com.apollo.plugin.model.LoginResponse;

/**
 * 登录回调
 */
public interface SquirrelLoginListener {

	void onLoginSuccess(LoginResponse loginResponse);

	void onLoginFailure(String msg);
}
