/*
 * Adds a bottom offset to each item of a RecyclerView. The value is used as given, so callers
 * convert dp to pixels first.
 */
package com.dranenor.mobile4.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a fixed vertical space, in pixels, below every item of a list.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mVerticalSpaceHeight;

    public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
        mVerticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Applies to every item, the last included, so the list also ends with the space; the
        // other sides stay zero.
        outRect.bottom = mVerticalSpaceHeight;
    }
}
