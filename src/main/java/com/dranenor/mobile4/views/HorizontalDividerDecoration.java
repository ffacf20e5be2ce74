/*
 * Draws a divider drawable under each visible item of a vertical RecyclerView. It reserves room by
 * giving every item except the first a top offset equal to the drawable's intrinsic height, so the
 * line drawn below one item fills the gap above the next. The orientation is read once from the
 * LinearLayoutManager and cached, and horizontal lists get neither offsets nor dividers. The
 * start/end margin insets each line on both sides.
 */
package com.dranenor.mobile4.views;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Implementation of decoration that draws dividers between items and supports horizontal margins.
 */
public class HorizontalDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    /**
     * -1 until the first getItemOffsets call reads the orientation; after that the cached value is
     * kept.
     */
    private int mOrientation = -1;

    private int mStartEndMargin = 0;

    public HorizontalDividerDecoration(Drawable drawable) {
        mDivider = drawable;
    }

    @Override
    public void getItemOffsets(
            Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The first item (adapter position 0) gets no space.
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        if (mOrientation == -1) {
            // The cast requires a LinearLayoutManager or a subclass; any other manager throws
            // ClassCastException here.
            mOrientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        }

        if (mOrientation != RecyclerView.HORIZONTAL) {
            outRect.top = mDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // If onDraw runs before any getItemOffsets call, the orientation is still -1, which falls
        // through to drawing.
        if (mOrientation == RecyclerView.HORIZONTAL) {
            return; // not supported.
        } else {
            drawHorizontalDividers(c, parent);
        }
    }

    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        final int left = mStartEndMargin;
        // With a 1080px-wide list and a 48px margin, each divider spans x from 48 to 1032.
        final int right = parent.getWidth() - mStartEndMargin;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts at the child's bottom edge plus its bottom margin and is the
            // drawable's intrinsic height tall.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public int getStartEndMarginPx() {
        return mStartEndMargin;
    }

    public void setStartEndMarginPx(int marginPx) {
        mStartEndMargin = marginPx;
    }
}
