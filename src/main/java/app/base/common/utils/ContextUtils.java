/*
 * Decides whether a context-like object is still usable by probing it through reflection. Three
 * no-argument methods, named by decoded constants, are invoked in turn. The object counts as not
 * alive if the first returns false, the second returns a null or finishing Activity, or the third
 * returns a null View. A reflection failure skips only that probe, and an object that is itself an
 * Activity is finally checked for isFinishing.
 */
package app.base.common.utils;

import android.app.Activity;
import android.view.View;

/**
 * 存在判断
 */
public class ContextUtils {

    public final static boolean isContextAlive(Object context) {

        if (CheckUtils.isNull(context)) {
            return false;
        }

        try {
            // getDeclaredMethod sees only methods declared on the runtime class itself, not
            // inherited ones, so an object whose class lacks its own declaration skips this probe.
            boolean isActive = (boolean) context.getClass()
                    .getDeclaredMethod(StringDecoder.decode("")).invoke(context);
            if (!isActive) {
                return false;
            }

        } catch (Exception e) {
        }

        try {
            Activity activity = (Activity) context.getClass()
                    .getDeclaredMethod(StringDecoder.decode("")).invoke(context);
            if (CheckUtils.isNull(activity) || activity.isFinishing()) {
                return false;
            }

        } catch (Exception e) {
        }

        try {
            View view = (View) context.getClass()
                    .getDeclaredMethod(StringDecoder.decode("")).invoke(context);
            if (CheckUtils.isNull(view)) {
                return false;
            }

        } catch (Exception e) {
        }

        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return false;
            }
        }

        return true;
    }
}
