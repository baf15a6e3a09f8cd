/*
 * Records per-notice display state (an ID, the last show time, the end timestamp and a show count)
 * with plain accessors.
 */
package com.zenranor.android.sdk.entity;

public class NoticeRecord {

    private String id;
    /**
     * Both long fields and showCount default to 0 until set, and nothing here updates them on its
     * own.
     */
    private long lastShowTime;
    private long endTimeStamp;

    public NoticeRecord() {
    }

    private int showCount;

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public String getId() {
        return id;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

}
