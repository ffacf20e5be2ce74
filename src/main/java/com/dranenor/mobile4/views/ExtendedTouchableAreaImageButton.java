/*
 * Widens an image button's tap target on every side. After each layout it gives its parent a new
 * TouchDelegate covering the button's bounds plus a margin.
 */
package com.dranenor.mobile4.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Image button whose touch area reaches beyond its bounds, through a TouchDelegate on its parent.
 */
public class ExtendedTouchableAreaImageButton extends AppCompatImageButton {
    private static final int EXTRA_TOUCH_AREA_DP = 12;

    public ExtendedTouchableAreaImageButton(Context context) {
        super(context);
    }

    public ExtendedTouchableAreaImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedTouchableAreaImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getParent() instanceof View) {
            // The margin is in dp, converted to pixels: at density 3.0, 12 dp gives 36 px.
            int extra = Math.round(EXTRA_TOUCH_AREA_DP * getResources().getDisplayMetrics().density);
            // onLayout's left, top, right and bottom are in the parent's coordinates, as the
            // parent's delegate needs. A parent holds one delegate, so this replaces any other set
            // on it.
            Rect area = new Rect(left - extra, top - extra, right + extra, bottom + extra);
            ((View) getParent()).setTouchDelegate(new TouchDelegate(area, this));
        }
    }
}
