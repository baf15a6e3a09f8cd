/*
 * Wraps a single int, RState, which reads 0 until set.
 */
package com.zenranor.android.sdk.entity;

public class SDKStatus {

    private int RState;

    public int getRState() {
        return RState;
    }

    public void setRState(int RState) {
        this.RState = RState;
    }

}
