package com.apollo.plugin.model;

import com.zenranor.android.sdk.entity.UserRegister;

/**
 * 渠道用户信息
 */
public class ChannelUserInfo extends UserRegister {
}
