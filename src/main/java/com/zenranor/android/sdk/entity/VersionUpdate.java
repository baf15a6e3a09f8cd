/*
 * Bundles a menu image, notice and user-centre URLs, one Version, lists of Menu and Notice items,
 * and three long update values. The lists are stored and returned as the same ArrayList
 * references, so changes a caller makes to a list show up here.
 */
package com.zenranor.android.sdk.entity;

import java.util.ArrayList;

public class VersionUpdate
{
	private String MenuImage;
	private String NoticeUrl;
	private String UserCenterUrl;

	private Version Version;
	private ArrayList<Menu> Menus;
	private ArrayList<Notice> GameBulletins;

	private long NoticeUdate;
	private long MenuUdate;
	private long VerUdate;
	
	public ArrayList<Notice> getGameBulletins() {
		return GameBulletins;
	}
	public String getMenuImage() {
		return MenuImage;
	}
	public long getMenuUdate() {
		return MenuUdate;
	}
	public ArrayList<Menu> getMenus() {
		return Menus;
	}
	public long getNoticeUdate() {
		return NoticeUdate;
	}
	public String getNoticeUrl() {
		return NoticeUrl;
	}
	public String getUserCenterUrl() {
		return UserCenterUrl;
	}
	public long getVerUdate() {
		return VerUdate;
	}
	public Version getVersion() {
		return Version;
	}
	public void setGameBulletins(ArrayList<Notice> gameBulletins) {
		// These setters assign without "this.". That works only because each parameter differs in
		// case from its field. Giving a parameter the field's exact name would turn the line into
		// a self-assignment that leaves the field unchanged.
		GameBulletins = gameBulletins;
	}
	public void setMenuImage(String menuImage) {
		MenuImage = menuImage;
	}
	public void setMenuUdate(long menuUdate) {
		MenuUdate = menuUdate;
	}
	public void setMenus(ArrayList<Menu> menus) {
		Menus = menus;
	}
	public void setNoticeUdate(long noticeUdate) {
		NoticeUdate = noticeUdate;
	}
	public void setNoticeUrl(String noticeUrl) {
		NoticeUrl = noticeUrl;
	}
	public void setUserCenterUrl(String userCenterUrl) {
		UserCenterUrl = userCenterUrl;
	}
	public void setVerUdate(long verUdate) {
		VerUdate = verUdate;
	}
	public void setVersion(Version version) {
		Version = version;
	}
	
	
}
