/*
 * Returns the given text unchanged, null included, so any string can pass through it.
 */
package guard.runtime.core.util;

/**
 * 字符串表：文本原样返回
 */
public final class StringTable {

    private StringTable() {
    }

    public static String get(String text) {
        return text;
    }
}
