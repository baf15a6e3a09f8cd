/*
 * Holds an order's outcome: a numeric trade status with a display name, a trade number and name,
 * an order type and a total fee.
 */
package com.zenranor.android.sdk.entity;

public class OrderResult {

    /**
     * TradeStatus and OrderType read 0 until set.
     */
    private int TradeStatus;
    /**
     * TotalFee is returned raw with no division by 100, unlike the price getters of GameOrderInfo,
     * so any decimal scaling happens outside this class.
     */
    private long TotalFee;
    private String TradeStatusName;
    private String TradeNo;
    private int OrderType;
    private String TradeName;

    public int getOrderType() {
        return OrderType;
    }

    public long getTotalFee() {
        return TotalFee;
    }

    public String getTradeName() {
        return TradeName;
    }

    public String getTradeNo() {
        return TradeNo;
    }

    public int getTradeStatus() {
        return TradeStatus;
    }

    public String getTradeStatusName() {
        return TradeStatusName;
    }

    public void setOrderType(int OrderType) {
        this.OrderType = OrderType;
    }

    public void setTotalFee(long TotalFee) {
        this.TotalFee = TotalFee;
    }

    public void setTradeName(String TradeName) {
        this.TradeName = TradeName;
    }

    public void setTradeNo(String TradeNo) {
        this.TradeNo = TradeNo;
    }

    public void setTradeStatus(int TradeStatus) {
        this.TradeStatus = TradeStatus;
    }

    public void setTradeStatusName(String TradeStatusName) {
        this.TradeStatusName = TradeStatusName;
    }

}
