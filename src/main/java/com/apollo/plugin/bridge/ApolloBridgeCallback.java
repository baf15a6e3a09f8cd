/*
 * Result channel from the SDK back to the game. Payment success carries a platform order number,
 * while failure and cancel carry the game's own order number.
 */
package com.apollo.plugin.bridge;

import com.apollo.plugin.model.ChannelUserInfo;
import com.apollo.plugin.model.RealNameInfo;

/**
 * SDK 结果回调给游戏
 */
public interface ApolloBridgeCallback {

    void onInitFinished();

    void onLoginFinished(ChannelUserInfo userInfo);

    void onLogoutFinished();

    void onPaySuccess(String ptOrderNo);

    void onPayFailure(String cpOrderNo, String reason);

    void onPayCancel(String cpOrderNo);

    void onRealNameResult(RealNameInfo realNameInfo);
}
