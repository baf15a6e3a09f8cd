/*
 * Singleton logger that formats its arguments and forwards them to android.util.Log. Each public
 * method passes a priority and a tag to logWithLevel. The tag is either given or taken from the
 * calling class via the stack. Output appears only when messages is non-empty, the priority is at
 * least the configured level, and logging is enabled. Logging starts disabled, so setEnabled(true)
 * must come first. Every logging call returns the instance for chaining and runs under the
 * instance monitor.
 */
package app.base.common.utils;

import android.util.Log;

/**
 * 日志类
 * <p><ul>
 * <li>1.实现控制台输出
 * <li>2.提供控制台输出开关
 * <li>3.提供控制台优先级
 * <li>4.支持json解析
 * <li>5.支持自动打印调用类
 * </ul>
 */

public class LogUtils {

    //单例
    private static LogUtils instance = new LogUtils();

    //日志等级
    private volatile int level = Log.VERBOSE;

    //日志是否可用
    private boolean enabled = false;

    private LogUtils() {
    }

    /**
     * String arguments are appended as they are, and every other argument is serialized to JSON by
     * Gson. Each piece is followed by a space. Priorities other than VERBOSE through ERROR print
     * nothing.
     */
    private synchronized void printLog(int priority, String tag, Object... objs) {
        StringBuffer sb = new StringBuffer();
        for (Object obj : objs) {
            if (obj instanceof String) {
                sb.append(obj).append(" ");
            } else {
                sb.append(JsonUtils.toJson(obj)).append(" ");
            }
        }
        String msg = sb.toString();
        switch (priority) {
            case Log.VERBOSE:
                Log.v(tag, msg);
                break;
            case Log.DEBUG:
                Log.d(tag, msg);
                break;
            case Log.INFO:
                Log.i(tag, msg);
                break;
            case Log.WARN:
                Log.w(tag, msg);
                break;
            case Log.ERROR:
                Log.e(tag, msg);
                break;
            default:
                break;
        }
    }

    public synchronized LogUtils logWarning(Object... messages) {
        return logWithLevel(Log.WARN, getCallerTag(), messages);
    }

    private synchronized LogUtils logWithLevel(int logLevel, String tag, Object... messages) {

        return logWithLevel(logLevel, tag, "", messages);
    }

    private synchronized LogUtils logWithLevel(int logLevel, String tag, String tag2, Object... messages) {
        if (messages.length > 0) {
            // With level set to Log.INFO (4), logDebug (3) is dropped while logWarning (5) is
            // printed.
            if (this.level <= logLevel) {
                if (enabled) {
                    printLog(logLevel, tag, messages);
                }
            }
        }
        return this;
    }

    public synchronized LogUtils logInfo(Object... messages) {
        return logWithLevel(Log.INFO, getCallerTag(), messages);
    }

    public synchronized LogUtils logDebug(Object... messages) {
        return logWithLevel(Log.DEBUG, getCallerTag(), messages);
    }

    /**
     * The frame at fixed depth four in the current stack is taken as the caller. Adding or
     * removing a wrapper between a public log method and this one therefore changes which class is
     * reported. The class name is split on a decoded separator and the last piece kept. If nothing
     * remains, the thread's class name is used, and any exception gives a decoded default.
     */
    private synchronized String getCallerTag() {
        String tag = "";
        try {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            StackTraceElement traceElement = stackTrace[4];
            String className = traceElement.getClassName();
            String[] elements = className.split(StringDecoder.decode(""));
            if (elements.length > 0) {
                tag = elements[elements.length - 1];
            } else {
                tag = Thread.currentThread().getClass().getName();
            }

        } catch (Exception e) {
            tag = StringDecoder.decode("");
        }
        return tag;

    }

    public synchronized LogUtils logError(String tag, String tag2, Object... messages) {
        return logWithLevel(Log.ERROR, tag, tag2, messages);
    }

    public synchronized LogUtils logErrorDefault(Object... messages) {
        return logWithLevel(Log.ERROR, getCallerTag(), messages);
    }

    public static LogUtils getInstance() {
        return instance;
    }

    /**
     * Takes an android.util.Log priority constant. The field is volatile, so a new value is seen
     * by the next log call on any thread.
     */
    public LogUtils setLevel(int level) {
        this.level = level;
        return this;
    }

    public LogUtils setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

}
