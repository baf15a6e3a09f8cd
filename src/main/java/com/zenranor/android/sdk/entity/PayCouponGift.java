/*
 * Pairs an activity tag with a list of PayCouponGiftItem entries; the list is stored and returned
 * by reference and is null until set.
 */
package com.zenranor.android.sdk.entity;

import java.util.List;

public class PayCouponGift {

    private String ActivityTag;
    private List<PayCouponGiftItem> Data;

    public String getActivityTag() {
        return ActivityTag;
    }

    public List<PayCouponGiftItem> getData() {
        return Data;
    }

    public void setActivityTag(String ActivityTag) {
        this.ActivityTag = ActivityTag;
    }

    public void setData(List<PayCouponGiftItem> Data) {
        this.Data = Data;
    }

}
