package com.velvonex.base.utils;

import android.app.Application;

/**
 * Stand-in for the middleware that loads channel plug-ins, a host program that can't be had here.
 */
public final class ProcessUtil {

    private ProcessUtil() {
    }

    public static String getCurrentProcessName() {
        return Application.getProcessName();
    }
}
