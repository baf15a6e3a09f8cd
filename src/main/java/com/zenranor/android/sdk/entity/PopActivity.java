package com.zenranor.android.sdk.entity;

import support.helper.core.check.StringChecks;

public class PopActivity extends Notice {

    private int PopUpInterval;

    public boolean valid() {
        return StringChecks.isValidString(getUrl()) && StringChecks.isNotEmpty(Integer.valueOf(getPopUpInterval()));
    }

    public int getPopUpInterval() {
        return PopUpInterval;
    }

    public void setPopUpInterval(int PopUpInterval) {
        this.PopUpInterval = PopUpInterval;
    }

}
