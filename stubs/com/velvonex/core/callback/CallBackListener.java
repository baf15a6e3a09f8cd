package com.velvonex.core.callback;

/**
 * Stand-in for the middleware that loads channel plug-ins, a host program that can't be had here.
 * A result handed back to the middleware.
 */
public interface CallBackListener<T> {

    void onSuccess(T result);

    void onFailure(int code, String msg);
}
