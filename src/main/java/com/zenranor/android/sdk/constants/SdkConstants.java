/*
 * Shared SDK constants: a mutable static that records when page loading last began, and the page
 * titles that mark an error page.
 */
package com.zenranor.android.sdk.constants;

public class SdkConstants {

    /** 最近一次开始加载网页的时间（毫秒） */
    public static long loadUrlTime;

    public static class WebPage {

        /** 系统错误页的标题 */
        public static final String[] ERROR_TITLES = {"404 Not Found", "500 Internal Server Error", "网页无法打开", "找不到网页"};
    }
}
