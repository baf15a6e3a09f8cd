/*
 * Shares one Gson instance, created lazily, for serializing and parsing. getGson uses
 * double-checked locking on a private lock so the instance is built once. Both fromJson overloads
 * print the trace of a JsonSyntaxException and return null instead of throwing.
 */
package app.base.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class JsonUtils {

    @Deprecated
    public static final String DEPRECATED_KEY = StringDecoder.decode("");

    @Deprecated
    public static final String DEPRECATED_VALUE = StringDecoder.decode("");

    private static Gson gson = null;
    private static final Object lock = new Object();

    public static Gson getGson() {
        if (gson == null) {
            synchronized (lock) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }

    public static String toJson(Object object) {
        return getGson().toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return getGson().fromJson(json, classOfT);
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Use this overload for generic targets such as a List of some element type. The Class
     * overload cannot carry type arguments, so Gson would not know the element type.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            return getGson().fromJson(json, typeOfT);
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
            return null;
        }
    }

}
