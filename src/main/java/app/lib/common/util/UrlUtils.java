/*
 * Delegates URL validity checks to Android's URLUtil.isValidUrl.
 */
package app.lib.common.util;

import android.webkit.URLUtil;

public final class UrlUtils {

    private UrlUtils() {
    }

    public static boolean isValid(String url) {
        return URLUtil.isValidUrl(url);
    }
}
