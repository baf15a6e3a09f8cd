/*
 * Describes one voucher: ID, name, value, restriction amount, validity dates, icon and status.
 * Amounts are doubles while the dates stay unparsed strings, so nothing here checks whether a
 * voucher is current or usable for a given price.
 */
package com.pelsatra.sdk.entity;

/**
 * 代金券信息
 */
public class VoucherInfo {
    
	/** 代金券ID */
	private long VoucherID;
	
	/** 代金券名称 */
	private String VoucherName;
	
	/** 代金券金额 */
	private double VoucherValue;
	
	/** 代金券限制金额 */
	private double RestrictValue;
	
	/** 代金券开始时间 */
	private String StartDate;
	
	/** 代金券结束时间 */
	private String EndDate;
	
	/** 代金券图标 */
	private String VoucherIcon;
	
	/** 状态 */
	private int Status;
	
	/** 状态名称 */
	private String StatusName;

	public String getEndDate() {
		return EndDate;
	}

	public double getRestrictValue() {
		return RestrictValue;
	}

	public String getStartDate() {
		return StartDate;
	}

	/**
	 * Status and StatusName are set separately, and no code here keeps the number and its name in
	 * agreement.
	 */
	public int getStatus() {
		return Status;
	}

	public String getStatusName() {
		return StatusName;
	}

	public long getVoucherID() {
		return VoucherID;
	}

	public String getVoucherIcon() {
		return VoucherIcon;
	}

	public String getVoucherName() {
		return VoucherName;
	}

	public double getVoucherValue() {
		return VoucherValue;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	public void setRestrictValue(double restrictValue) {
		RestrictValue = restrictValue;
	}

	public void setStartDate(String startDate) {
		StartDate = startDate;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public void setStatusName(String statusName) {
		StatusName = statusName;
	}

	public void setVoucherID(long voucherID) {
		VoucherID = voucherID;
	}

	public void setVoucherIcon(String voucherIcon) {
		VoucherIcon = voucherIcon;
	}

	public void setVoucherName(String voucherName) {
		VoucherName = voucherName;
	}

	public void setVoucherValue(double voucherValue) {
		VoucherValue = voucherValue;
	}
}
