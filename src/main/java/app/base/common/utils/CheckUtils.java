/*
 * Static checks for strings and other values, plus trimmed wrappers around EncryptUtils for
 * encryption and decryption. isValidString is the base string test. isBlank, isValidInput and both
 * cipher wrappers build on it. isValidInput also splits on a decoded separator and applies the
 * private pattern test isValidFormat. isEmptyValue is a separate emptiness test keyed on the
 * value's type and sits behind isNotEmpty. The only fields are decoded constants, so no state
 * carries over between calls.
 */
package app.base.common.utils;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

import app.common.lib.utils.EncryptUtils;

import org.json.JSONObject;

public class CheckUtils {

    private static final String RESERVED_KEY = StringDecoder.decode("");
    private static final String RESERVED_VALUE = StringDecoder.decode("");
    public static final String DEFAULT_TOKEN = StringDecoder.decode("");

    public static final String DEFAULT_SEPARATOR = StringDecoder.decode("");

    public static boolean isNotEmpty(Object value) {
        return !isEmptyValue(value);
    }

    public static boolean isValidString(String value) {
        // A string passes only when it is non-null, non-empty and not all whitespace. It must also
        // differ, ignoring case, from a decoded literal in both its raw and its trimmed form.
        return value != null && !TextUtils.isEmpty(value) && !TextUtils.isEmpty(value.trim())

                && !StringDecoder.decode("").equalsIgnoreCase(value) && !StringDecoder.decode("").equalsIgnoreCase(value.trim());
    }

    public static boolean isBlank(String value) {
        return !isValidString(value);
    }

    /**
     * Returns false in one case only: the space-stripped text fails the first decoded pattern and
     * also fails a second pattern built around its first character. Blank input and text matching
     * the first pattern both yield true. isValidInput negates this result.
     */
    private static boolean isValidFormat(String plainText) {
        if (isValidString(plainText) && isValidString(plainText.trim()) && isValidString(plainText.trim().replace(" ", ""))) {
            String target = plainText.trim().replace(" ", "");
            if (target.matches(StringDecoder.decode(""))) {
                return true;
            } else if (!target.matches(StringDecoder.decode("") + firstNonBlankChar(target) + StringDecoder.decode(""))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Certain per-type values count as empty. These are a Date at epoch (getTime() == 0),
     * Long.MIN_VALUE, Integer.MIN_VALUE, a size-zero Collection or Map, and a JSONObject with no
     * keys. For example, Integer 0 is not empty but Integer.MIN_VALUE is. Any other type is empty
     * when its toString() is empty.
     */
    public static boolean isEmptyValue(Object value) {
        if (value == null) {

            return true;
        }
        if (value instanceof CharSequence) {

            return TextUtils.isEmpty((CharSequence) value);
        }
        if (value instanceof Date) {

            return ((Date) value).getTime() == 0;
        }
        if (value instanceof Long) {

            return ((Long) value).longValue() == Long.MIN_VALUE;
        }
        if (value instanceof Integer) {

            return ((Integer) value).intValue() == Integer.MIN_VALUE;
        }
        if (value instanceof Collection) {

            return ((Collection) value).size() == 0;
        }
        if (value instanceof Map) {

            return ((Map) value).size() == 0;
        }
        if (value instanceof JSONObject) {

            return !((JSONObject) value).keys().hasNext();
        }
        return TextUtils.isEmpty(value.toString());
    }

    public static boolean isNotNull(Object value) {
        return !isNull(value);
    }

    /**
     * Math.round rounds halves upward, so 2.5f gives 3 and -2.5f gives -2.
     */
    public static int roundToInt(float value) {
        return Math.round(value);
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Returns, as a one-character string, the first character that differs from a decoded literal.
     * It returns "" when the input fails isValidString or when every character equals that
     * literal.
     */
    private static String firstNonBlankChar(String value) {
        String firstNonEmptyChar = "";
        if (isValidString(value)) {
            char[] chars = value.toCharArray();
            for (char ch : chars) {
                String tempValue = String.valueOf(ch);

                if (!StringDecoder.decode("").equals(tempValue)) {
                    firstNonEmptyChar = tempValue;
                    break;
                } else {
                    firstNonEmptyChar = "";
                }
            }
        } else {
            firstNonEmptyChar = "";
        }
        return firstNonEmptyChar;
    }

    /**
     * Blank input gives "". The trimmed input is encrypted, and "" is also returned when the
     * output equals the trimmed input, so callers never receive their text back unchanged.
     */
    public static String encryptTrimmed(String input, String key) {
        if (isBlank(input)) {
            return "";
        } else {
            String result = EncryptUtils.encrypt(input.trim(), key);
            return !input.trim().equals(result) ? result : "";
        }

    }

    /**
     * Returns the decrypted text only when it passes isValidString and differs from the trimmed
     * input; otherwise "".
     */
    public static String decryptTrimmed(String input, String key) {
        if (isBlank(input)) {
            return "";
        }

        String result = EncryptUtils.decrypt(input.trim(), key);

        if (isValidString(result)
                && !result.equals(input.trim())) {
            return result;
        } else {
            return "";
        }
    }

    /**
     * Input is rejected when it fails isValidString or equals, ignoring case, any of three decoded
     * literals in raw or trimmed form. If it contains a decoded separator, splits into exactly two
     * parts and lacks a decoded ending, only the first part goes to isValidFormat. Otherwise the
     * whole input does, and the result is that check negated.
     */
    public static boolean isValidInput(String input) {
        if (isValidString(input)
                && !StringDecoder.decode("").equalsIgnoreCase(input)

                && !StringDecoder.decode("").equalsIgnoreCase(input.trim())
                && !StringDecoder.decode("").equalsIgnoreCase(input)

                && !StringDecoder.decode("").equalsIgnoreCase(input.trim())
                && !StringDecoder.decode("").equalsIgnoreCase(input)

                && !StringDecoder.decode("").equalsIgnoreCase(input.trim())) {
            try {
                if (input.contains(StringDecoder.decode(""))) {
                    String[] parts = input.split(StringDecoder.decode(""));
                    if (parts != null && parts.length == 2) {
                        if (!input.endsWith(StringDecoder.decode(""))) {
                            String firstPart = parts[0];
                            return !isValidFormat(firstPart);
                        }
                    }
                }
            } catch (Exception e) {
                // split takes a regular expression. Any exception it raises is printed, and the
                // check then falls through to the whole input.
                e.printStackTrace();
            }
            return !isValidFormat(input);
        }

        return false;
    }
}
