/*
 * Holds a payment asset description: a GoldName, an IsActivity string, a gold amount, order
 * pricing in the nested OrderAmount, and lists of ChannelInfo and VoucherInfo entries. Amounts are
 * stored as raw longs. The double getters divide them by 100 through MoneyConverter, while the
 * setters take the raw value, so setGoldValue(1250) followed by getGoldValue() gives 12.5, not
 * 1250. The lists and OrderAmount are handed out by reference and stay null until set.
 */
package com.zenranor.android.sdk.entity;

import java.util.ArrayList;

import support.common.core.util.StringProvider;
import support.common.core.util.math.MoneyConverter;
import app.base.common.utils.CheckUtils;

public class GameAssetsInfo {

    private String GoldName;
    private String IsActivity;
    private long GoldValue;
    private OrderAmount OrderAmount;
    private ArrayList<ChannelInfo> ChannelInfo;
    private ArrayList<VoucherInfo> VoucherInfo;

    public double getGoldValue() {
        return MoneyConverter.divide(new long[]{GoldValue, 100L}).doubleValue();
    }

    public ArrayList<ChannelInfo> getChannelInfo() {
        return ChannelInfo;
    }

    public String getGoldName() {
        return GoldName;
    }

    public String getIsActivity() {
        return IsActivity;
    }

    public OrderAmount getOrderAmount() {
        return OrderAmount;
    }

    public ArrayList<VoucherInfo> getVoucherInfo() {
        return VoucherInfo;
    }

    public void setChannelInfo(ArrayList<ChannelInfo> ChannelInfo) {
        this.ChannelInfo = ChannelInfo;
    }

    public void setGoldName(String GoldName) {
        this.GoldName = GoldName;
    }

    public void setGoldValue(long GoldValue) {
        this.GoldValue = GoldValue;
    }

    public void setIsActivity(String IsActivity) {
        this.IsActivity = IsActivity;
    }

    public void setOrderAmount(OrderAmount OrderAmount) {
        this.OrderAmount = OrderAmount;
    }

    public void setVoucherInfo(ArrayList<VoucherInfo> VoucherInfo) {
        this.VoucherInfo = VoucherInfo;
    }

    /**
     * OrderAmount is a non-static inner class, so creating one needs an enclosing GameAssetsInfo
     * instance, as in outer.new OrderAmount().
     */
    public class OrderAmount {
        private long OriginalPrice;
        private long TotalPrice;
        private String DiscountDesc;
        private int DiscountType;
        private String DiscountValue;
        
        /**
         * An int DiscountType that is never set defaults to 0 and so already equals this constant.
         */
        public final static int DISCOUNT_TYPE_NONE = 0;

        public String getDiscountValue() {
            // When CheckUtils.isValidString rejects DiscountValue, the stored text is not returned
            // and the StringProvider fallback is returned in its place.
            if (CheckUtils.isValidString(DiscountValue)) {
                return DiscountValue;
            }
            return StringProvider.getString("");
        }

        public double getOriginalPrice() {
            return MoneyConverter.divide(new long[]{OriginalPrice, 100L}).doubleValue();
        }

        public double getTotalPrice() {
            return MoneyConverter.divide(new long[]{TotalPrice, 100L}).doubleValue();
        }

        public String getDiscountDesc() {
            return DiscountDesc;
        }

        public int getDiscountType() {
            return DiscountType;
        }

        /**
         * Returns the unscaled TotalPrice, where getTotalPrice returns it divided by 100: a stored
         * 4999 gives 4999 here and 49.99 there.
         */
        public long getTotalPriceLong() {
            return TotalPrice;
        }

        public void setDiscountDesc(String DiscountDesc) {
            this.DiscountDesc = DiscountDesc;
        }

        public void setDiscountType(int DiscountType) {
            this.DiscountType = DiscountType;
        }

        public void setDiscountValue(String DiscountValue) {
            this.DiscountValue = DiscountValue;
        }

        public void setOriginalPrice(long OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
        }

        public void setTotalPrice(long TotalPrice) {
            this.TotalPrice = TotalPrice;
        }

    }

}
