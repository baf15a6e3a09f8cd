package com.velvonex.base.utils;

/**
 * Stand-in for the middleware that loads channel plug-ins, a host program that can't be had here.
 * The middleware's log, printed to standard output.
 */
public final class Log {

    private Log() {
    }

    public static boolean enableLog() {
        return true;
    }

    public static void d(String msg) {
        System.out.println("[middleware] " + msg);
    }
}
