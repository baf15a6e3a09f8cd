package com.apollo.plugin.model;

/**
 * 登录结果，即登录的用户
 */
public class LoginResponse extends ChannelUserInfo {
}
