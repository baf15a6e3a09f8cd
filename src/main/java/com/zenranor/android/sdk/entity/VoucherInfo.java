/*
 * Models one coupon whose money amounts are held as longs in cents. Derived getters turn those
 * amounts into doubles through MoneyConverter. Three checks compare type fields against strings
 * looked up in StringTable. Equality and hashing use only VoucherID, so sets and maps treat two
 * instances with the same ID as one coupon.
 */
package com.zenranor.android.sdk.entity;

import java.io.Serializable;

import guard.runtime.core.util.StringTable;
import support.common.core.util.math.MoneyConverter;

public class VoucherInfo implements Serializable {

    private long VoucherID;// 优惠券编号
    private String VoucherName;// 优惠券名称
    private long VoucherValue;// 优惠券面值，单位为分
    private String VoucherType;// 优惠券类型
    private long BalanceValue;// 优惠券余额，单位为分
    private String EndDate;// 结束时间
    private String ExpireDesc;// 距离过期描述
    private String LimitStatus;// 使用限制类型
    private long RestrictValue;// 使用限制金额，单位为分
    private String RestrictValueDesc;// 使用限制描述
    private String StartDate;// 起始时间
    private int Status;// 状态
    private String StatusName;// 状态显示名称
    private String UseLimitDesc;// 使用限制描述
    private String VoucherDiscountType;// 优惠折扣类型
    private String VoucherIcon;

    /**
     * The looked-up string is the receiver of equals, so an unset LimitStatus gives false rather
     * than throwing, as long as the lookup returns a string.
     */
    public boolean canUse() {
    	return StringTable.get("").equals(this.getLimitStatus());
    }
    
    @Override
    public boolean equals(Object obj) {
    	// Any other type falls back to object identity. Two VoucherInfo objects are equal when
    	// their IDs match, whatever their names or amounts.
    	if (obj instanceof VoucherInfo) {
    		return ((VoucherInfo) obj).getVoucherID() == this.getVoucherID();
    	}
    	return super.equals(obj);
    }

    @Override
    public int hashCode() {
    	// Folds the 64-bit ID into 32 bits the same way Long.hashCode does, which keeps it
    	// consistent with equals. For ID 0x100000001, the high and low halves are both 1, and 1
    	// XOR 1 gives 0.
    	long voucherID = this.getVoucherID();
    	return (int) (voucherID ^ (voucherID >>> 32));
    }
     
    public double getBalanceDoubleValue() {
    	// Pairs the cent balance with 100 for MoneyConverter.divide and returns the result as a
    	// double. The stored long is left unchanged.
    	return MoneyConverter.divide(new long[]{this.getBalanceValue(), 100L}).doubleValue();
    }
    
    /**
     * Returns a converted double, while setRestrictValue takes raw cents as a long. A value read
     * here therefore cannot be passed straight back to the setter.
     */
    public double getRestrictValue() {
    	return MoneyConverter.divide(new long[]{RestrictValue, 100L}).doubleValue();
    }
 
    public double getTotalVoucherValue() {
    	// Reports the balance, not the face value. getVoucherValue gives the face value.
    	return this.getBalanceDoubleValue();
    }

    public double getVoucherValue() {
    	// Uses the same conversion as the balance. getVoucherLongValue is the only way to read the
    	// raw face value in cents.
    	return MoneyConverter.divide(new long[]{VoucherValue, 100L}).doubleValue();
    } 
    
    public boolean isDiscountBefore() {
    	// Like canUse, this check and isMoneyVoucher put the looked-up string first, so an unset
    	// field gives false.
    	return StringTable.get("").equals(this.getVoucherDiscountType());
    }

	public boolean isMoneyVoucher() {
    	return StringTable.get("").equals(this.getVoucherType());
    }
	
	public long getBalanceValue() {
		return BalanceValue;
	}
	public String getEndDate() {
		return EndDate;
	}
	public String getExpireDesc() {
		return ExpireDesc;
	}
	public String getLimitStatus() {
		return LimitStatus;
	}
	public String getRestrictValueDesc() {
		return RestrictValueDesc;
	}
	public String getStartDate() {
		return StartDate;
	}
	public int getStatus() {
		return Status;
	}
	public String getStatusName() {
		return StatusName;
	}
	public String getUseLimitDesc() {
		return UseLimitDesc;
	}
	/**
	 * 优惠券折扣方式
	 */
	public String getVoucherDiscountType() {
		return VoucherDiscountType;
	}

	/**
	 * 优惠券编号
	 */
	public long getVoucherID() {
		return VoucherID;
	}
	
	public String getVoucherIcon() {
		return VoucherIcon;
	}
	
	public long getVoucherLongValue() {
		return VoucherValue;
	}
	public String getVoucherName() {
		return VoucherName;
	}
	/**
	 * 优惠券类型
	 */
	public String getVoucherType() {
		return VoucherType;
	}
	
	public void setBalanceValue(long balanceValue) {
		BalanceValue = balanceValue;
	}
	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	public void setExpireDesc(String expireDesc) {
		ExpireDesc = expireDesc;
	}
	public void setLimitStatus(String limitStatus) {
		LimitStatus = limitStatus;
	}
	public void setRestrictValue(long restrictValue) {
		RestrictValue = restrictValue;
	}
	public void setRestrictValueDesc(String restrictValueDesc) {
		RestrictValueDesc = restrictValueDesc;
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
	public void setUseLimitDesc(String useLimitDesc) {
		UseLimitDesc = useLimitDesc;
	}
	public void setVoucherDiscountType(String voucherDiscountType) {
		VoucherDiscountType = voucherDiscountType;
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
	public void setVoucherType(String voucherType) {
		VoucherType = voucherType;
	}
	public void setVoucherValue(long voucherValue) {
		VoucherValue = voucherValue;
	}
	
	
	
}
