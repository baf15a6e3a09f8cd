/*
 * Pairs one UserInfo with one MenuHot. Both start null and are stored and returned by reference.
 */
package com.zenranor.android.sdk.entity;

public class UserInfoData {
	private UserInfo UserInfo;
	private MenuHot MenuHot;
	

	public MenuHot getMenuHot() {
		return this.MenuHot;
	}

	public UserInfo getUserInfo() {
		return this.UserInfo;
	}
	
	public void setMenuHot(MenuHot menuHot) {
		this.MenuHot = menuHot;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.UserInfo = userInfo;
	}
}
