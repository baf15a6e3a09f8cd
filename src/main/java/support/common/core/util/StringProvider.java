/*
 * Returns the given text unchanged, null included, so any string can pass through it.
 */
package support.common.core.util;

/**
 * 字符串提供：文本原样返回
 */
public final class StringProvider {

    private StringProvider() {
    }

    public static String getString(String text) {
        return text;
    }
}
