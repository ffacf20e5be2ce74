/*
 * Declares a plain View whose only change is the overlapping-rendering hint; content drawn into it
 * that does overlap would blend wrongly under partial alpha.
 */
package com.dranenor.mobile4.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that draws without overlapping content, so alpha can be applied to it directly instead
 * of through an offscreen layer.
 */
public class NonOverlappedRenderingView extends View {

    public NonOverlappedRenderingView(Context context) {
        super(context);
    }

    public NonOverlappedRenderingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean hasOverlappingRendering() {
        // False lets the platform apply alpha per draw call.
        return false;
    }
}
