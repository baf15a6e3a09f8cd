package com.velvonex.base.utils;

/**
 * Stand-in for the middleware that loads channel plug-ins, a host program that can't be had here.
 */
public final class PackageInfo {

    private PackageInfo() {
    }

    public static String getApkPackageName() {
        return EnvironmentUtil.getContext().getPackageName();
    }
}
