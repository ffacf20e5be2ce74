/*
 * Builds a view's on-screen rectangle from its screen position and current size; before layout the
 * size is zero, so the Rect is empty.
 */
package com.dranenor.mobile4.views;

import android.graphics.Rect;
import android.view.View;

/**
 * Bounds of views in screen coordinates.
 */
public class ViewBoundsHelper {

    public static Rect getViewBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
