/*
 * Static helpers for views: dp-to-pixel conversion, screen-position checks, placing views just
 * outside the display, toggling clicks and visibility, and reading styled attributes. Most
 * attribute readers return the caller's default when the TypedArray is null or the value is
 * absent. The class- and enum-loading readers report failures through O2DevMetrics.alarm and fall
 * back to the default.
 */
package com.dranenor.mobile4.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dranenor.tools.logging.O2DevMetrics;

import java.util.Locale;

public abstract class ViewUtil {

    public static void disableClicks(View... views) {
        setClicksEnabled(false, views);
    }

    public static float dpToPx(int dp) {
        // Uses the system display metrics rather than a context's. Example: at density 2.0, 16 dp
        // becomes 32 px.
        return dpToPx(Resources.getSystem().getDisplayMetrics(), dp);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size. Bitmap.createBitmap throws when either
        // size is zero or negative, as it is for drawables without an intrinsic size. setBounds
        // also changes the drawable's own bounds.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static void enableClicks(View... views) {
        setClicksEnabled(true, views);
    }

    public static boolean isOffScreen(View v) {
        DisplayMetrics dm = v.getContext().getResources().getDisplayMetrics();
        // getX and getY are relative to the parent and include translation, and they are compared
        // against the display size. Example: on a 1080 px wide display, x = 1080 counts as off,
        // and so does a 100 px wide view at x = -100.
        return v.getX() >= dm.widthPixels || v.getY() >= dm.heightPixels || v.getX() + v.getWidth() <= 0 || v.getY() + v.getHeight() <= 0;
    }

    public static boolean isOnScreen(View v) {
        return !isOffScreen(v);
    }

    public static boolean isRightToLeft() {
        // Based on the default locale, not on any view's resolved layout direction.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static Rect locationOnScreen(View v) {
        final int[] loc = new int[2];
        //Acquire the x and y coordinate of the location
        v.getLocationOnScreen(loc);
        return new Rect(loc[0], loc[1], loc[0] + v.getWidth(), loc[1] + v.getHeight());
    }

    public static boolean safeBoolStyle(TypedArray attrs, int resId, boolean defaultValue) {
        if (attrs == null) {
            return defaultValue;
        }
        return attrs.getBoolean(resId, defaultValue);
    }

    public static <T> Class<? extends T> safeClassStyle(TypedArray attrs, int resId, Class<? extends T> defaultValue, Class<? extends T> clazz) {
        try {
            if (attrs != null && attrs.hasValue(resId)) {
                // The attribute's raw string is loaded as a class name. asSubclass rejects classes
                // of the wrong type, and any failure is reported before the default is returned.
                return ViewUtil.class.getClassLoader().loadClass(attrs.getNonResourceString(resId)).asSubclass(clazz);
            }
        } catch (Exception e) {
            O2DevMetrics.alarm(e);
        }
        return defaultValue;
    }

    public static int safeColorStyle(Context context, TypedArray attrs, int resId, int defaultResColorId) {
        // The default colour resource is resolved even when the attribute is present.
        return safeColorStyle(attrs, resId, ContextCompat.getColor(context, defaultResColorId));
    }

    public static int safeColorStyle(TypedArray attrs, int resId, int defaultValue) {
        if (attrs == null) {
            return defaultValue;
        }
        return attrs.getColor(resId, defaultValue);
    }

    /**
     * Return the given coordinate in units of dp
     */
    public static float safeDpStyle(Context context, TypedArray attrs, int resId, int defaultDimenId) {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts the pixel value back to dp. Example: 24 px at density 3.0 gives 8 dp.
        return safeDpToPxStyle(context, attrs, resId, defaultDimenId) / density;
    }

    /**
     * Return the given coordinate in units of pixels
     */
    public static float safeDpToPxStyle(Context context, TypedArray attrs, int resId, int defaultDimenId) {
        if (attrs != null && attrs.hasValue(resId)) {
            return attrs.getDimension(resId, context.getResources().getDimension(defaultDimenId));
        }
        return context.getResources().getDimension(defaultDimenId);
    }

    public static Drawable safeDrawableStyle(Context context, TypedArray attrs, int resId, int defaultResId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, attrs.getResourceId(resId, defaultResId));
    }

    public static float safeFloatStyle(TypedArray attrs, int resId, float defaultValue) {
        if (attrs == null) {
            return defaultValue;
        }
        return attrs.getFloat(resId, defaultValue);
    }

    public static Typeface safeFontFamilyStyle(Context context, TypedArray attrs, int resId, int defaultValue) {
        if (attrs == null) {
            return ResourcesCompat.getFont(context, defaultValue);
        }
        return ResourcesCompat.getFont(context, attrs.getResourceId(resId, defaultValue));
    }

    public static int safeIntStyle(TypedArray attrs, int resId, int defaultValue) {
        if (attrs == null) {
            return defaultValue;
        }
        return attrs.getInt(resId, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Enum<T>> T safeOrdinalEnumStyle(TypedArray attrs, int resId, T defaultValue) {
        try {
            if (attrs != null && attrs.hasValue(resId)) {
                // The attribute's integer indexes the enum constants in declaration order.
                // Example: for constants A, B, C, a value of 2 gives C, while 5 throws, is
                // reported, and returns the default.
                return (T) defaultValue.getClass().getEnumConstants()[attrs.getInt(resId, -1)];
            }
        } catch (Exception e) {
            O2DevMetrics.alarm(e);
        }
        return defaultValue;
    }

    public static String safeStringStyle(Context context, TypedArray attrs, int resId, int defaultResId) {
        if (attrs == null) {
            return context.getString(defaultResId);
        }
        // Only a null attribute string falls back; an empty string is returned as it is.
        return defaultIfNull(attrs.getString(resId), context.getString(defaultResId));
    }

    public static String safeStringStyle(TypedArray attrs, int resId, String defaultValue) {
        if (attrs == null) {
            return defaultValue;
        }
        return defaultIfNull(attrs.getString(resId), defaultValue);
    }

    public static void setClicksEnabled(boolean enabled, View... views) {
        for (View view : views) {
            // Entries must be non-null here, unlike in setVisibility.
            view.setEnabled(enabled);
        }
    }

    public static void setJustOffScreen(Context context, int gravity, View... views) {
        setJustOffScreenGivenLayoutDirection(context, isRightToLeft(), gravity, views);
    }

    static void setJustOffScreenGivenLayoutDirection(Context context, boolean isRightToLeft, int gravity, View... views) {
        // Callers combine View.FOCUS_* constants with bitwise OR. Each flag counts only when all
        // of its bits are present.
        boolean top = (gravity & View.FOCUS_UP) == View.FOCUS_UP;
        boolean left = (gravity & View.FOCUS_LEFT) == View.FOCUS_LEFT;
        boolean right = (gravity & View.FOCUS_RIGHT) == View.FOCUS_RIGHT;
        boolean bottom = (gravity & View.FOCUS_DOWN) == View.FOCUS_DOWN;

        if (top && bottom)
            throw new IllegalArgumentException("Cannot set just off screen both top and bottom");
        if (left && right)
            throw new IllegalArgumentException("Cannot set just off screen both left and right");

        // Under right-to-left, left and right swap. Example: FOCUS_LEFT then moves views to x =
        // widthPixels.
        if (isRightToLeft) {
            boolean tmp = left;
            left = right;
            right = tmp;
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (left) {
            for (View v : views) {
                if (v == null)
                    continue;
                // Puts the right edge at 0, which isOffScreen treats as off screen.
                v.setX(-v.getWidth());
            }
        }
        if (top) {
            for (View v : views) {
                if (v == null)
                    continue;
                v.setY(-v.getHeight());
            }
        }
        if (right) {
            for (View v : views) {
                if (v == null)
                    continue;
                // With x equal to widthPixels, isOffScreen reports the view as off screen.
                v.setX(dm.widthPixels);
            }
        }
        if (bottom) {
            for (View v : views) {
                if (v == null)
                    continue;
                v.setY(dm.heightPixels);
            }
        }
    }

    public static void setVisibility(int visibility, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            // Null entries are skipped, and views that already have the target visibility are left
            // untouched.
            if (view == null || view.getVisibility() == visibility) {
                continue;
            }
            view.setVisibility(visibility);
        }
    }

    public static float dpToPx(Context context, int dp) {
        return dpToPx(context.getResources().getDisplayMetrics(), dp);
    }

    public static float dpToPx(DisplayMetrics dm, int dp) {
        return dp * dm.density;
    }

    public static <T> T unsafeObjectStyle(TypedArray attrs, int resId, Class<? extends T> defaultValue, Class<? extends T> clazz) {
        try {
            // The resolved class needs an accessible no-argument constructor. Any failure is
            // rethrown wrapped in a RuntimeException.
            return safeClassStyle(attrs, resId, defaultValue, clazz).newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static float dpToPx(float dp) {
        return dpToPx(Resources.getSystem().getDisplayMetrics(), dp);
    }

    public static float dpToPx(Context context, float dp) {
        return dpToPx(context.getResources().getDisplayMetrics(), dp);
    }

    public static float dpToPx(DisplayMetrics dm, float dp) {
        return dp * dm.density;
    }

    private static String defaultIfNull(String value, String defaultValue) {
        // Only null is replaced; an empty string passes through.
        return value == null ? defaultValue : value;
    }
}
