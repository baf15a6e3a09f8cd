/*
 * Plain mutable data holder for a trade created for a game order, with one getter and setter per
 * field and no validation.
 */
package com.apollo.android.pay.entity;

/**
 * 后台为游戏订单创建的交易
 */
public class CreateOrder {

    private String MerchantNo; // 商户号
    private String TradeNo; // 平台交易号
    private String GameOrderNo; // 游戏订单号
    private String PayChannel; // 支付渠道
    private int CashierType; // 收银台类型
    /**
     * Because the unit is the smallest currency unit, a price of 6.48 is stored as 648, and long
     * leaves room for large totals.
     */
    private long TotalFee; // 金额，单位为分

    public int getCashierType() {
        return CashierType;
    }

    public String getGameOrderNo() {
        return GameOrderNo;
    }

    public String getMerchantNo() {
        return MerchantNo;
    }

    public String getPayChannel() {
        return PayChannel;
    }

    public long getTotalFee() {
        return TotalFee;
    }

    public String getTradeNo() {
        return TradeNo;
    }

    public void setCashierType(int CashierType) {
        this.CashierType = CashierType;
    }

    public void setGameOrderNo(String GameOrderNo) {
        this.GameOrderNo = GameOrderNo;
    }

    public void setMerchantNo(String MerchantNo) {
        this.MerchantNo = MerchantNo;
    }

    public void setPayChannel(String PayChannel) {
        this.PayChannel = PayChannel;
    }

    public void setTotalFee(long TotalFee) {
        this.TotalFee = TotalFee;
    }

    public void setTradeNo(String TradeNo) {
        this.TradeNo = TradeNo;
    }
}
