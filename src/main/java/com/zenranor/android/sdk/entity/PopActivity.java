/*
 * Extends Notice with a pop-up interval and a validity check.
 */
package com.zenranor.android.sdk.entity;

import app.base.common.utils.CheckUtils;

public class PopActivity extends Notice {

    private int PopUpInterval;

    /**
     * True only when the inherited URL passes isValidString and CheckUtils.isNotEmpty accepts the
     * interval.
     */
    public boolean valid() {
        return CheckUtils.isValidString(getUrl()) && CheckUtils.isNotEmpty(getPopUpInterval());
    }

    public int getPopUpInterval() {
        return PopUpInterval;
    }

    public void setPopUpInterval(int PopUpInterval) {
        this.PopUpInterval = PopUpInterval;
    }

}
