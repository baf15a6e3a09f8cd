/*
 * Describes one recharge option with an ID, an IsHot value, a pay price and a gold amount. Both
 * amounts are stored as raw longs and scaled by 100 on read.
 */
package com.zenranor.android.sdk.entity;

import java.math.BigDecimal;

import support.common.core.util.math.MoneyConverter;

public class RechargeInfo {

    private int RechargeID;
    private long PayPrice;
    private long GoldValue;
    private int IsHot;

    public long getGoldValue() {
        // longValue drops the fraction, so a stored 1250 yields 12, not 12.5.
        return MoneyConverter.divide(new long[]{GoldValue, 100L}).longValue();
    }

    public BigDecimal getPayPrice() {
        // If MoneyConverter.divide throws, the price is divided by 100 as a double and converted
        // back, so 650 still reads as 6.5.
        try {
            return MoneyConverter.divide(new long[]{PayPrice, 100L});
        } catch (Exception e) {
            return MoneyConverter.fromDouble(PayPrice / 100D);
        }
    }

    public int getIsHot() {
        return IsHot;
    }

    public int getRechargeID() {
        return RechargeID;
    }

    public void setGoldValue(int GoldValue) {
        this.GoldValue = GoldValue;
    }

    public void setIsHot(int IsHot) {
        this.IsHot = IsHot;
    }

    public void setPayPrice(long PayPrice) {
        this.PayPrice = PayPrice;
    }

    public void setRechargeID(int RechargeID) {
        this.RechargeID = RechargeID;
    }

}
