/*
 * Carries a user's profile: account, nickname, face URL, sex code, signature, gold value, email,
 * QQ and phone, each behind a plain getter and setter with no validation.
 */
package com.zenranor.android.sdk.entity;

public class UserInfo {
	/**
	 * Only Account has an initial value, so getAccount returns an empty string rather than null
	 * until a setter stores something else. Every other String getter returns null until it is
	 * set.
	 */
	private String Account = "";
	private String NickName;
	private String FaceUrl;
	private int Sex;
	private String Sign;
	private double GoldValue;
	private String Email;
	private String QQ;
	private String Phone;

	public String getAccount() {
		return this.Account;
	}

	public String getEmail() {
		return this.Email;
	}

	public String getFaceUrl() {
		return this.FaceUrl;
	}

	public double getGoldValue() {
		return this.GoldValue;
	}

	public String getNickName() {
		return this.NickName;
	}

	public String getPhone() {
		return this.Phone;
	}

	public String getQQ() {
		return this.QQ;
	}

	public int getSex() {
		return this.Sex;
	}

	public String getSign() {
		return this.Sign;
	}

	public void setAccount(String account) {
		this.Account = account;
	}

	public void setEmail(String email) {
		this.Email = email;
	}

	public void setFaceUrl(String faceUrl) {
		this.FaceUrl = faceUrl;
	}

	public void setGoldValue(double goldValue) {
		this.GoldValue = goldValue;
	}

	public void setNickName(String nickName) {
		this.NickName = nickName;
	}

	public void setPhone(String phone) {
		this.Phone = phone;
	}

	public void setQQ(String qq) {
		this.QQ = qq;
	}

	public void setSex(int sex) {
		this.Sex = sex;
	}

	public void setSign(String sign) {
		this.Sign = sign;
	}
}
