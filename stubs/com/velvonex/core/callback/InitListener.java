package com.velvonex.core.callback;

/**
 * Stand-in for the middleware that loads channel plug-ins, a host program that can't be had here.
 * The channel's init result.
 */
public interface InitListener {

    void initSuccess();

    void initFail(int code, String msg);
}
