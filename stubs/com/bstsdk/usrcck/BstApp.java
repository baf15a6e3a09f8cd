package com.bstsdk.usrcck;

import android.app.Application;

/**
 * Stand-in for a third-party SDK's Application base class, which can't be had here.
 * The SDK's application extends it; it adds nothing to Application.
 */
public class BstApp extends Application {
}
