/*
 * Hands a URL to whatever installed activity handles ACTION_VIEW for it and reports whether one
 * was found.
 */
package app.client.main.core.service.link;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 用系统中能打开该地址的应用（如浏览器）打开
 */
public final class ExternalOpener {

    private ExternalOpener() {
    }

    public static boolean open(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets the start succeed even when context is not an activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
