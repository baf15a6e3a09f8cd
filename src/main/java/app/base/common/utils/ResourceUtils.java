/*
 * Looks up Android resources by name rather than by generated id. Most overloads funnel into the
 * four-argument getIdentifier. That method substitutes a static application context when the
 * context is null and the app's own package when no package is named. It then asks
 * Resources.getIdentifier. The typed helpers only fix the resource type to one of the decoded type
 * constants. getColor, getString and getDrawable resolve the name first and then load the value.
 */
package app.base.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.pelsatra.sdk.app.SquirrelApplication;

/**
 * 资源类
 * <p><ul>
 * <li>1.依赖上下文
 * <li>2.提供获取资源id的方法
 * <li>3.添加默认包名
 * </ul>
 */

public final class ResourceUtils {

	public static final String TAG = "opoa";

	public static final String TYPE_ANIM = StringDecoder.decode("");
	public static final String TYPE_COLOR_STRING = StringDecoder.decode("");
	public static final String TYPE_COLOR = StringDecoder.decode("");
	public static final String TYPE_STRING = StringDecoder.decode("");
	public static final String TYPE_DIMEN = StringDecoder.decode("");
	public static final String TYPE_DIMENSION = StringDecoder.decode("");
	public static final String TYPE_PLURALS = StringDecoder.decode("");
	public static final String TYPE_INTEGER = StringDecoder.decode("");
	public static final String TYPE_DRAWABLE = StringDecoder.decode("");

	/**
	 * From Android M onward the theme-aware getColor is used; earlier releases use the overload
	 * without a theme. An unresolved name gives id 0, for which Resources throws
	 * NotFoundException.
	 */
	public static int getColor(Context context, String id, Resources.Theme theme) {

		if (context == null) {
			context = SquirrelApplication.getContext();
		}

		int colorId = getIdentifier(context, id, TYPE_COLOR);

		Resources resources = context.getResources();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			return resources.getColor(colorId, theme);
		} else {
			return resources.getColor(colorId);
		}
	}

	public static int getColorResourceId(Context context, String id, Resources.Theme theme) {

		return getIdentifier(context, id, TYPE_COLOR);
	}

	public static int getIdentifier(String target) {

		return getIdentifier((Context) null, target);
	}

	/**
	 * Without an explicit type, the lookup uses TYPE_INTEGER.
	 */
	public static int getIdentifier(Context context, String target) {

		return getIdentifier(context, target, TYPE_INTEGER);
	}

	public static int getIdentifier(String target, String targetType) {

		return getIdentifier(target, targetType, null);
	}

	public static int getIdentifier(String target, String targetType, String sourcePackagePath) {

		return getIdentifier(null, target, targetType, sourcePackagePath);
	}

	public static int getIdentifier(Context context, String target, String targetType) {

		return getIdentifier(context, target, targetType, null);
	}

	/**
	 * The name is always resolved against the static application context, while the given context,
	 * if any, loads the text. An unresolved name (id 0) yields "" instead of an exception.
	 * formatArgs are applied by Resources.getString.
	 */
	public static String getString(Context context, String idString, Object... formatArgs) {
		int id = 0;
		try {
			id = getIdentifier(idString, TYPE_STRING);
		} catch (Exception e) {

		}
		if (id > 0) {
			return getString(context, id, formatArgs);
		}

		return "";
	}

	public static String getString(String idString, Object... formatArgs) {

		return getString(null, idString, formatArgs);
	}

	public static String getString(Context context, int resId, Object... formatArgs) {
		if (context == null) {
			context = SquirrelApplication.getContext();
		}
		return context.getResources().getString(resId, formatArgs);
	}

	public static Drawable getDrawableByName(String id) {

		return getDrawable(id, null);
	}

	public static Drawable getDrawable(String target, Resources.Theme theme) {

		int resId = getIdentifier(target, TYPE_DRAWABLE);
		return getDrawable(resId, theme);
	}

	public static Drawable getDrawable(int resId, Resources.Theme theme) {
		return getDrawable(null, resId, theme);
	}

	public static Drawable getDrawable(Context context, int resId, Resources.Theme theme) {
		if (context == null) {
			context = SquirrelApplication.getContext();
		}
		return context.getResources().getDrawable(resId, theme);
	}

	public static int getDimensionResourceId(String id) {

		return getDimensionResourceId(null, id);
	}

	/**
	 * Resources.getIdentifier returns 0 when nothing matches, and exceptions also give 0. For
	 * example, getDrawableResourceId("icon") arrives here as (null, "icon", TYPE_DRAWABLE, null)
	 * and searches the application context's own package.
	 */
	public static int getIdentifier(Context context, String target, String targetType,
			String sourcePackagePath) {

		if (context == null) {
			context = SquirrelApplication.getContext();
		}
		Resources resources = context.getResources();

		int identifier = 0;
		try {
			identifier = resources.getIdentifier(target,

					targetType, sourcePackagePath == null ? context.getPackageName() : sourcePackagePath);
		} catch (Exception e) {

		}
		return identifier;
	}

	public static int getDimensionResourceId(Context context, String id) {

		return getIdentifier(context, id, TYPE_DIMENSION);
	}

	public static int getColor(String idName) {
		return getColor(null, idName);
	}

	public static int getColorResourceId(String idName) {
		return getColorResourceId(null, idName);
	}

	public static int getDrawableResourceId(String idName) {
		return getDrawableResourceId(null, idName);
	}

	public static int getColorStringResourceId(String idName) {
		return getColorStringResourceId(null, idName);
	}

	public static int getAnimResourceId(String idName) {
		return getAnimResourceId(null, idName);
	}

	public static int getAnimResourceId(Context context, String idName) {
		return getIdentifier(context, idName, TYPE_ANIM);
	}

	public static int getColorStringResourceId(Context context, String colorStringId) {

		return getIdentifier(context, colorStringId, TYPE_COLOR_STRING);
	}

	/**
	 * Acts only when fontScale differs from 1. setToDefaults resets every other configuration
	 * field as well, locale included. The defaults are then applied with the current display
	 * metrics.
	 */
	public static void resetFontScale(Resources res) {
		if (res.getConfiguration().fontScale != 1) {
			Configuration newConfiguration = new Configuration();
			newConfiguration.setToDefaults();
			res.updateConfiguration(newConfiguration, res.getDisplayMetrics());
		}
	}

	public static int getDrawableResourceId(Context context, String idName) {
		return getIdentifier(context, idName, TYPE_DRAWABLE);
	}

	public static int getColor(Context context, String idName) {
		return getColor(context, idName, null);
	}

	public static int getColorResourceId(Context context, String idName) {

		return getColorResourceId(context, idName, null);
	}
}
