/*
 * Carries real-name verification data: age, birthday, ID card number, name and a numeric flag. Age
 * and birthday are kept as unparsed text, and IsRealName is a long rather than a boolean.
 */
package com.pelsatra.sdk.entity;

public class RealName {

	private String Age;
	
	private String BirthDay;
	
	private String IDCardNo;
	
	private long IsRealName;
	
	private String RealName;

	public String getAge() {
		return Age;
	}

	public String getBirthDay() {
		return BirthDay;
	}

	public String getIDCardNo() {
		return IDCardNo;
	}

	public long getIsRealName() {
		return IsRealName;
	}

	public String getRealName() {
		return RealName;
	}

	public void setAge(String age) {
		Age = age;
	}

	public void setBirthDay(String birthDay) {
		BirthDay = birthDay;
	}

	public void setIDCardNo(String iDCardNo) {
		IDCardNo = iDCardNo;
	}

	public void setIsRealName(long isRealName) {
		IsRealName = isRealName;
	}

	public void setRealName(String realName) {
		RealName = realName;
	}
}
