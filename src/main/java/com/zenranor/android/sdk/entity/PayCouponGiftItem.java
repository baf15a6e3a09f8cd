/*
 * Describes one coupon gift item: a title, content, a restriction description and a price.
 */
package com.zenranor.android.sdk.entity;

public class PayCouponGiftItem {

    private String Title;
    /**
     * Price is a raw long returned unscaled, with no division by 100 as done in GameOrderInfo and
     * RechargeInfo.
     */
    private long Price;
    private String RestrictValueDesc;
    private String Content;

    public String getContent() {
        return Content;
    }

    public long getPrice() {
        return Price;
    }

    public String getRestrictValueDesc() {
        return RestrictValueDesc;
    }

    public String getTitle() {
        return Title;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setPrice(long Price) {
        this.Price = Price;
    }

    public void setRestrictValueDesc(String RestrictValueDesc) {
        this.RestrictValueDesc = RestrictValueDesc;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

}
