package com.dranenor.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UIUtil {
    private UIUtil() {
        throw new IllegalStateException("Don't instantiate!");
    }

    /**
     * @param dp The dp value you want to convert to pixels
     * @return The pixel value for the provided dp
     */
    public static int dpToPx(Context context, float dp) {
        float pixels =
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());

        // Rounds up, so any positive fraction becomes a whole pixel. For example, 1.5 dp at
        // density 2.625 is 3.94 px and returns 4.
        return (int) Math.ceil(pixels);
    }

    public static boolean isLTR(View view) {
        return ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_LTR;
    }

    /**
     * @param px The pixel value you want to convert to dp
     * @return The dp for the provided pixel value
     */
    public static float pxToDp(Context context, float px) {
        float densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        // Divides by the 160 dpi baseline and does not round. For example, 90 px at 480 dpi gives
        // 30 dp.
        return px / (densityDpi / 160f);
    }
}
