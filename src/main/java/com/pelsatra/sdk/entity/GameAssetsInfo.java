/*
 * Groups the pricing data for one order: available vouchers, the order amount with original and
 * actual price, the supported payment channels, and a gold count. Every member is a plain holder
 * with no validation, so the lists and OrderAmount stay null until their setters are called.
 * OrderAmount is a non-static inner class, so each instance must be created through an enclosing
 * GameAssetsInfo.
 */
package com.pelsatra.sdk.entity;

import java.util.ArrayList;

/**
 * 订单金额相关信息和游戏支持的支付渠道信息
 */
public class GameAssetsInfo {

	/** 代金券信息 */
    private ArrayList<VoucherInfo> VoucherInfo;
    
    /** 订单金额相关信息 */
    private OrderAmount OrderAmount;
    
    /** 游戏支持的支付渠道信息 */
    private ArrayList<ChannelInfo> ChannelInfo;
    
    /** 金币数 */
    private long GoldValue;
    
	public ArrayList<ChannelInfo> getChannelInfo() {
		return ChannelInfo;
	}

	public long getGoldValue() {
		return GoldValue;
	}

	public OrderAmount getOrderAmount() {
		return OrderAmount;
	}

	public ArrayList<VoucherInfo> getVoucherInfo() {
		return VoucherInfo;
	}

	public void setChannelInfo(
			ArrayList<ChannelInfo> channelInfo) {
		ChannelInfo = channelInfo;
	}

	public void setGoldValue(long goldValue) {
		GoldValue = goldValue;
	}

	public void setOrderAmount(
			OrderAmount orderAmount) {
		OrderAmount = orderAmount;
	}

	public void setVoucherInfo(
			ArrayList<VoucherInfo> voucherInfo) {
		VoucherInfo = voucherInfo;
	}
    
	/**
	 * 订单金额相关信息
	 */
	public class OrderAmount {

		/** 无折扣 */
		public static final int DiscountType_None = 0;
		
		/** 折扣描述 */
		private String DiscountDesc;
		
		/** 折扣类型 */
		private int DiscountType;
		
		/** 原价 */
		private long OriginalPrice;
		
		/** 实价 */
		private long TotalPrice;
		
		public String getDiscountDesc() {
			return DiscountDesc;
		}
		public int getDiscountType() {
			return DiscountType;
		}
		public long getOriginalPrice() {
			return OriginalPrice;
		}
		public long getTotalPrice() {
			return TotalPrice;
		}
		
		/**
		 * 当前订单有折扣则返回true
		 */
		public boolean haveDisccount(){
			// Any DiscountType other than 0 counts as a discount, so type 2 returns true. It does
			// not compare OriginalPrice with TotalPrice.
			return DiscountType != DiscountType_None;
		}
		
		public void setDiscountDesc(String discountDesc) {
			DiscountDesc = discountDesc;
		}
		public void setDiscountType(int discountType) {
			DiscountType = discountType;
		}
		public void setOriginalPrice(long originalPrice) {
			OriginalPrice = originalPrice;
		}
		public void setTotalPrice(long totalPrice) {
			TotalPrice = totalPrice;
		}
	}
}
