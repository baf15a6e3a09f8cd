/*
 * Static helper whose decode returns the given text unchanged.
 */
package app.login.sdk.core;

/**
 * 字符串表：文本原样返回
 */
public final class StringTable {

    private StringTable() {
    }

    public static String decode(String text) {
        return text;
    }
}
