/*
 * Application base extending BstApp that only adds two constant flags, both false.
 */
package com.pelsatra.sdk.app;

import com.bstsdk.usrcck.BstApp;

public class CommonApplication extends BstApp {
	public static final boolean CHANNEL_SPLASH = false;
	public static final boolean CLOSE_POLICY_NEED_REQUEST_PERMISSION = false;
}
