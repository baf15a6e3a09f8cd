package com.velvonex.core.callback;

/**
 * Stand-in for the middleware that loads channel plug-ins, a host program that can't be had here.
 * The logout result, set on the channel by the middleware.
 */
public interface LogoutListener {

    void onLogoutSuccess();

    void onLogoutFail();
}
