package com.velvonex.base.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Stand-in for the middleware that loads channel plug-ins, a host program that can't be had here.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static boolean isScreenOrientationLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
