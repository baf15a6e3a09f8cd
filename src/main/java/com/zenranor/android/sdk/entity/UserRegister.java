/*
 * Holds registration and login data: user, account and token codes, real-name details, an
 * automatic login code and a register count. It implements Serializable, so an instance can be
 * passed or stored as a whole. Four identity getters turn missing values into empty strings, while
 * the rest return whatever was set, null included.
 */
package com.zenranor.android.sdk.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class UserRegister implements Serializable {
	private String UserCode;
	private String AccountCode;
	private String UserToken;
	private String UserID;
	private String IDCardNo; // 身份证
	private String BirthDay;
	/**
	 * Kept as text, not a number, so any parsing into an age is left to the caller.
	 */
	private String Age; //年龄
	private String RealName;
	/**
	 * Stored as raw longs with no range check, so any value the setter receives is returned
	 * unchanged.
	 */
	private long IsRealName;
	private long RealNameProcess;
	private String AutoCode; //自动登录码
	private String AccountID; //账号ID
	private int RegisterCount; //注册次数

	/**
	 * TextUtils.isEmpty is true for both null and "", so this getter and the next three never
	 * return null. For example, setAge(null) followed by getAge() yields "".
	 */
	public String getAge() {
		if (TextUtils.isEmpty(this.Age)) {
			return "";
		}
		return this.Age;
	}

	public String getBirthDay() {
		if (TextUtils.isEmpty(this.BirthDay)) {
			return "";
		}
		return this.BirthDay;
	}

	public String getIDCardNo() {
		if (TextUtils.isEmpty(this.IDCardNo)) {
			return "";
		}
		return this.IDCardNo;
	}

	public String getRealName() {
		if (TextUtils.isEmpty(this.RealName)) {
			return "";
		}
		return this.RealName;
	}

	public String getAccountCode() {
		return this.AccountCode;
	}

	public String getAccountID() {
		return this.AccountID;
	}

	public String getAutoCode() {
		return this.AutoCode;
	}

	public long getIsRealName() {
		return this.IsRealName;
	}

	public long getRealNameProcess() {
		return this.RealNameProcess;
	}

	public int getRegisterCount() {
		return this.RegisterCount;
	}

	public String getUserCode() {
		return this.UserCode;
	}

	public String getUserID() {
		return this.UserID;
	}

	public String getUserToken() {
		return this.UserToken;
	}

	public void setAccountCode(String accountCode) {
		this.AccountCode = accountCode;
	}

	public void setAccountID(String accountID) {
		this.AccountID = accountID;
	}

	public void setAge(String age) {
		this.Age = age;
	}

	public void setAutoCode(String autoCode) {
		this.AutoCode = autoCode;
	}

	public void setBirthDay(String birthDay) {
		this.BirthDay = birthDay;
	}

	public void setIDCardNo(String idCardNo) {
		this.IDCardNo = idCardNo;
	}

	public void setIsRealName(long isRealName) {
		this.IsRealName = isRealName;
	}

	public void setRealName(String realName) {
		this.RealName = realName;
	}

	public void setRealNameProcess(long realNameProcess) {
		this.RealNameProcess = realNameProcess;
	}

	public void setRegisterCount(int registerCount) {
		this.RegisterCount = registerCount;
	}

	public void setUserCode(String userCode) {
		this.UserCode = userCode;
	}

	public void setUserID(String userID) {
		this.UserID = userID;
	}

	public void setUserToken(String userToken) {
		this.UserToken = userToken;
	}
}
