package com.velvonex.core.callback;

/**
 * Stand-in for the middleware that loads channel plug-ins, a host program that can't be had here.
 * The exit dialog's result.
 */
public interface ExitListener {

    void exitSuccess();

    void exitCancel();
}
