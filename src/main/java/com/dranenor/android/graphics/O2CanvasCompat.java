/*
 * Removes a rectangle from a canvas's clip area, using clipOutRect from API 26 and the DIFFERENCE
 * region op before that.
 */
package com.dranenor.android.graphics;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

public class O2CanvasCompat {
    public static void clipMinusRect(Canvas canvas, RectF rect) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutRect(rect);
        } else {
            canvas.clipRect(rect, Region.Op.DIFFERENCE);
        }
    }
}
