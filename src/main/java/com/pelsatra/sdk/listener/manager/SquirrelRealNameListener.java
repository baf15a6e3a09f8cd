/*
 * Receives the real-name verification details of the user who just logged in.
 */
package com.pelsatra.sdk.listener.manager;

import com.apollo.plugin.model.RealNameInfo;

/**
 * 实名结果回调
 */
public interface SquirrelRealNameListener {

	void onRealNameResult(RealNameInfo realNameInfo);
}
