package com.velvonex.base.utils;

import android.content.Context;

/**
 * Stand-in for the middleware that loads channel plug-ins, a host program that can't be had here.
 * Holds the application context the middleware runs in.
 */
public final class EnvironmentUtil {

    private static Context context;

    private EnvironmentUtil() {
    }

    public static void initEnvironment(Context application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
