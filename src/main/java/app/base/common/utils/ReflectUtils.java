/*
 * Looks up a public method by name that takes one boolean, inherited methods included, and invokes
 * it with params as the argument array. Failures such as a missing method or wrong arguments are
 * printed and swallowed. The return value is always null.
 */
package app.base.common.utils;

import java.lang.reflect.Method;

public class ReflectUtils {

    // 调用参数为boolean的方法，调用结果不返回
    public static final Object invokeBooleanMethod(Object obj, String methodName, Class<?>[] args, Object[] params) {
        try {
            Method method = obj.getClass().getMethod(methodName, new Class[]{boolean.class});
            method.invoke(obj, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
