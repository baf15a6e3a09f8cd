/*
 * Carries one in-game purchase order (title, order number, item, prices, area, role and
 * pass-through callback text) and can cross Android component boundaries as a Parcelable.
 * writeToParcel writes the eleven fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two sequences must change together.
 * Prices are raw longs: the double getters divide them by 100 and the Long getters return them
 * untouched.
 */
package com.zenranor.android.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import support.common.core.util.math.MoneyConverter;

public class GameOrderInfo implements Parcelable {
    /**
     * Each read must match writeToParcel one for one, strings and longs alike. Swapping or
     * dropping a read shifts every later field onto the wrong value.
     */
    protected GameOrderInfo(Parcel in) {
        OrderTitle = in.readString();
        GameOrderNo = in.readString();
        ItemCode = in.readString();
        ItemName = in.readString();
        UnitPrice = in.readLong();
        TotalPrice = in.readLong();
        AreaCode = in.readString();
        AreaName = in.readString();
        RoleCode = in.readString();
        RoleName = in.readString();
        CallBackData = in.readString();
    }

    /**
     * Leaves every string empty and both prices at 0, as set by the field initializers below.
     */
    public GameOrderInfo() {
    }

    private String OrderTitle = "";
    private String GameOrderNo = "";
    private String ItemCode = "";
    private String ItemName = "";
    private long UnitPrice = 0;
    private long TotalPrice = 0;
    private String AreaCode = "";
    private String AreaName = "";
    private String RoleCode = "";
    private String RoleName = "";
    private String CallBackData = "";

    /**
     * A stored TotalPrice of 1999 comes back as 19.99 here; getTotalPriceLong gives the exact
     * stored value.
     */
    public double getTotalPrice() {
        return MoneyConverter.divide(new long[]{TotalPrice, 100L}).doubleValue();
    }

    public double getUnitPrice() {
        return MoneyConverter.divide(new long[]{UnitPrice, 100L}).doubleValue();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, which holds since only strings and
        // longs are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(OrderTitle);
        dest.writeString(GameOrderNo);
        dest.writeString(ItemCode);
        dest.writeString(ItemName);
        dest.writeLong(UnitPrice);
        dest.writeLong(TotalPrice);
        dest.writeString(AreaCode);
        dest.writeString(AreaName);
        dest.writeString(RoleCode);
        dest.writeString(RoleName);
        dest.writeString(CallBackData);
    }

    /**
     * Android requires this public static CREATOR field to rebuild a GameOrderInfo from a Parcel
     * and to allocate typed arrays of it.
     */
    public static final Creator<GameOrderInfo> CREATOR = new Creator<GameOrderInfo>() {
        @Override
        public GameOrderInfo createFromParcel(Parcel in) {
            return new GameOrderInfo(in);
        }

        @Override
        public GameOrderInfo[] newArray(int size) {
            return new GameOrderInfo[size];
        }
    };

    public String getAreaCode() {
        return AreaCode;
    }

    public String getAreaName() {
        return AreaName;
    }

    public String getCallBackData() {
        return CallBackData;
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

    public long getTotalPriceLong() {
        return TotalPrice;
    }

    /**
     * Returns the same raw TotalPrice as getTotalPriceLong.
     */
    public long getTotalPriceWithLong() {
        return TotalPrice;
    }

    public long getUnitPriceLong() {
        return UnitPrice;
    }

    public void setAreaCode(String AreaCode) {
        this.AreaCode = AreaCode;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public void setCallBackData(String CallBackData) {
        this.CallBackData = CallBackData;
    }

    public void setGameOrderNo(String GameOrderNo) {
        this.GameOrderNo = GameOrderNo;
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = ItemCode;
    }

    public void setItemName(String ItemName) {
        this.ItemName = ItemName;
    }

    public void setOrderTitle(String OrderTitle) {
        this.OrderTitle = OrderTitle;
    }

    public void setRoleCode(String RoleCode) {
        this.RoleCode = RoleCode;
    }

    public void setRoleName(String RoleName) {
        this.RoleName = RoleName;
    }

    /**
     * Takes the raw unscaled value, so setTotalPrice(1999) makes getTotalPrice return 19.99.
     */
    public void setTotalPrice(long TotalPrice) {
        this.TotalPrice = TotalPrice;
    }

    public void setUnitPrice(long UnitPrice) {
        this.UnitPrice = UnitPrice;
    }

}
