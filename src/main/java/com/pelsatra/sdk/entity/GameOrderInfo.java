/*
 * Describes a game purchase order, covering title, order number, item, unit and total price, area
 * and role, and passes it through a Parcel. Every string starts as "" and both prices as 0, so a
 * new object has no null fields, though the setters store null as given. writeToParcel and the
 * Parcel constructor use the same sequence of eight strings and two longs, and that sequence must
 * stay aligned.
 */
package com.pelsatra.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GameOrderInfo implements Parcelable{

	//游戏订单描述
 	private String OrderTitle = "";
 	
 	//游戏订单号
 	private String GameOrderNo = "";
 	
 	//商品编号
 	private String ItemCode = "";
 	
 	//商品名称
 	private String ItemName = "";
 	
 	//单价
 	private long UnitPrice = 0;
 	
 	//总金额
 	private long TotalPrice = 0;
 	
 	//区名编号
 	private String AreaCode = "";
 	
 	//区名称
 	private String AreaName = "";
 	
 	//角色编号
 	private String RoleCode = "";
 	
 	//角色名称
 	private String RoleName = "";

	public String getAreaCode() {
		return AreaCode;
	}

	public String getAreaName() {
		return AreaName;
	}

	public String getGameOrderNo() {
		return GameOrderNo;
	}

	public String getItemCode() {
		return ItemCode;
	}

	public String getItemName() {
		return ItemName;
	}

	public String getOrderTitle() {
		return OrderTitle;
	}

	public String getRoleCode() {
		return RoleCode;
	}

	public String getRoleName() {
		return RoleName;
	}

	public long getTotalPrice() {
		return TotalPrice;
	}

	public long getUnitPrice() {
		return UnitPrice;
	}

	public void setAreaCode(String areaCode) {
		AreaCode = areaCode;
	}

	public void setAreaName(String areaName) {
		AreaName = areaName;
	}

	public void setGameOrderNo(String gameOrderNo) {
		GameOrderNo = gameOrderNo;
	}

	public void setItemCode(String itemCode) {
		ItemCode = itemCode;
	}

	public void setItemName(String itemName) {
		ItemName = itemName;
	}

	public void setOrderTitle(String orderTitle) {
		OrderTitle = orderTitle;
	}

	public void setRoleCode(String roleCode) {
		RoleCode = roleCode;
	}

	public void setRoleName(String roleName) {
		RoleName = roleName;
	}

	/**
	 * TotalPrice is stored independently and is never derived from UnitPrice here, so callers must
	 * keep the two consistent.
	 */
	public void setTotalPrice(long totalPrice) {
		TotalPrice = totalPrice;
	}

	public void setUnitPrice(long unitPrice) {
		UnitPrice = unitPrice;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(OrderTitle);
		dest.writeString(GameOrderNo);
		dest.writeString(ItemCode);
		dest.writeString(ItemName);
		// The two longs sit between ItemName and AreaCode, and the Parcel constructor must call
		// readLong at exactly these positions.
		dest.writeLong(UnitPrice);
		dest.writeLong(TotalPrice);
		dest.writeString(AreaCode);
		dest.writeString(AreaName);
		dest.writeString(RoleCode);
		dest.writeString(RoleName);
	}
	public GameOrderInfo() {
	}

	/**
	 * Mirrors writeToParcel field by field. A null string written there reads back as null,
	 * replacing the "" default.
	 */
	protected GameOrderInfo(Parcel in) {
		this.OrderTitle = in.readString();
		this.GameOrderNo = in.readString();
		this.ItemCode = in.readString();
		this.ItemName = in.readString();
		this.UnitPrice = in.readLong();
		this.TotalPrice = in.readLong();
		this.AreaCode = in.readString();
		this.AreaName = in.readString();
		this.RoleCode = in.readString();
		this.RoleName = in.readString();
	}

	/**
	 * Android uses this to rebuild GameOrderInfo from a Parcel, such as one carried in Intent
	 * extras.
	 */
	public static final Creator<GameOrderInfo> CREATOR = new Creator<GameOrderInfo>() {
		@Override
		public GameOrderInfo createFromParcel(Parcel source) {
			return new GameOrderInfo(source);
		}

		@Override
		public GameOrderInfo[] newArray(int size) {
			return new GameOrderInfo[size];
		}
	};
}
