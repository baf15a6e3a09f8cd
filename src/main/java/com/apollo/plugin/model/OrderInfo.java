/*
 * Game order as submitted by the game. The cp order number is not a separate field: it maps onto
 * the inherited game order number, so both accessors read and write the same value. Remark and
 * item description start as empty strings rather than null.
 */
package com.apollo.plugin.model;

import com.zenranor.android.sdk.entity.GameOrderInfo;

/**
 * 游戏订单信息
 */
public class OrderInfo extends GameOrderInfo {

    private String OrderRemark = "";
    private String ItemDesc = "";
    private int Amount;

    public String getCpOrderNo() {
        return getGameOrderNo();
    }

    public void setCpOrderNo(String cpOrderNo) {
        setGameOrderNo(cpOrderNo);
    }

    public String getOrderRemark() {
        return OrderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.OrderRemark = orderRemark;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.ItemDesc = itemDesc;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        this.Amount = amount;
    }
}
