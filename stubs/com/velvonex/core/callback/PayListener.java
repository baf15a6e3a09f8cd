package com.velvonex.core.callback;

/**
 * Stand-in for the middleware that loads channel plug-ins, a host program that can't be had here.
 * The pay result.
 */
public interface PayListener {

    void paySuccess(String orderId);

    void payFail();
}
