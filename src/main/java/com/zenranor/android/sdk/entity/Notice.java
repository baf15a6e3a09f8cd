/*
 * Describes a notice with an ID, URL, end timestamp and show count, and keeps Cycle and Frequency
 * as text that the int getters parse on demand.
 */
package com.zenranor.android.sdk.entity;

import android.text.TextUtils;

public class Notice {

    private String ID;
    private String Url;
    private String Frequency;

    private String Cycle;
    private long EndTimeStamp;
    private int showCount;

    public int getCycle() {
        // Non-digit text, null and negatives give the default 1. For example, setCycle(-5) stores
        // "-5", the minus sign fails isDigitsOnly, and getCycle returns 1. Digit strings beyond
        // int range throw in parseInt and also give 1.
        if (Cycle != null && TextUtils.isDigitsOnly(Cycle)) {
            try {
                return Integer.parseInt(Cycle);
            } catch (Exception e) {
                return 1;
            }
        }
        return 1;
    }

    public int getFrequency() {
        // Parses the same way as getCycle but falls back to -1, so -1 marks an unset or
        // unparseable Frequency.
        if (Frequency != null && TextUtils.isDigitsOnly(Frequency)) {
            try {
                return Integer.parseInt(Frequency);
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }

    public void setCycle(int cycle) {
        this.Cycle = String.valueOf(cycle);
    }

    public void setFrequency(int frequency) {
        this.Frequency = String.valueOf(frequency);
    }

    public long getEndTimeStamp() {
        return EndTimeStamp;
    }

    public String getID() {
        return ID;
    }

    public int getShowCount() {
        return showCount;
    }

    public String getUrl() {
        return Url;
    }

    public void setEndTimeStamp(long EndTimeStamp) {
        this.EndTimeStamp = EndTimeStamp;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

}
