package com.dranenor.speedtest.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dranenor.appcommon.R;

/**
 * A simple frame layout that is allowed to scale to the maximum scale that
 * matches a specified max width and height dimension.
 */
public class FitToMaxLayout extends FrameLayout {

    /**
     * -1 marks a limit that is not set, both for the attributes and for the fields below.
     */
    private static final int UNDEFINED = -1;
    private int mMaxHeight = UNDEFINED;
    private int mMaxWidth = UNDEFINED;

    public FitToMaxLayout(Context context) {
        this(context, null);
    }

    public FitToMaxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitToMaxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Only the first child counts, and only if it is an ImageView with a drawable; any other case
     * returns null and onMeasure falls back to plain FrameLayout measuring.
     */
    private Point getChildIntrinsicBounds() {
        if (getChildCount() < 1) {
            return null;
        }

        View child = getChildAt(0);
        // A failed cast is used as the type test, so a non-ImageView child is not an error.
        try {
            ImageView imageView = (ImageView) child;
            Drawable drawable = imageView.getDrawable();

            if (drawable == null) {
                return null;
            }

            return new Point(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } catch (ClassCastException ex) {
            return null;
        }
    }

    private void initializeAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FitToMaxLayout, defStyleAttr, 0);
        try {
            int attr = R.styleable.FitToMaxLayout_android_maxHeight;
            if (styledAttributes.hasValue(attr)) {
                // Converts dp, sp and other units to whole pixels.
                mMaxHeight = styledAttributes.getDimensionPixelSize(attr, UNDEFINED);
            }

            attr = R.styleable.FitToMaxLayout_android_maxWidth;
            if (styledAttributes.hasValue(attr)) {
                mMaxWidth = styledAttributes.getDimensionPixelSize(attr, UNDEFINED);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            styledAttributes.recycle();
        }
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    public int getMaxWidth() {
        return mMaxWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Point point = getChildIntrinsicBounds();

        if (point == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int intrinsicHeight = point.y;
        int intrinsicWidth = point.x;
        // Worked example: intrinsic 200x100 with max width 400 gives scale 2.0 and 400x200. With
        // max height 150 that height is too tall, so the height fit below gives scale 1.5 and
        // 300x150.
        float scaleToFitToWidth = getScaleFitDimension(intrinsicWidth, mMaxWidth);
        int scaledWidth = (int) Math.ceil(intrinsicWidth * scaleToFitToWidth);
        int scaledHeight = (int) Math.ceil(intrinsicHeight * scaleToFitToWidth);

        // The width fit is kept if mMaxHeight is unset or its height stays within mMaxHeight;
        // otherwise the height limit decides the scale.
        if (mMaxHeight == UNDEFINED || scaledHeight <= mMaxHeight) {
            setMeasuredDimension(scaledWidth, scaledHeight);
            // EXACTLY specs make FrameLayout measure its children at the scaled size. The parent's
            // specs are not used on this path.
            super.onMeasure(MeasureSpec.makeMeasureSpec(scaledWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(scaledHeight, MeasureSpec.EXACTLY));
            return;
        }

        float scaleToFitToHeight = getScaleFitDimension(intrinsicHeight, mMaxHeight);
        scaledWidth = (int) Math.ceil(intrinsicWidth * scaleToFitToHeight);
        scaledHeight = (int) Math.ceil(intrinsicHeight * scaleToFitToHeight);

        setMeasuredDimension(scaledWidth, scaledHeight);
        super.onMeasure(MeasureSpec.makeMeasureSpec(scaledWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(scaledHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Return a scale factor that could be used to scale dimension such that the
     * scaled value is as close to the max dimension as possible while still
     * being lower than or equal to that max dimension.
     *
     * @param dimension    the dimension to scale
     * @param maxDimension the maximum allowed dimension
     * @return the scale factor, or 0 if either dimension is 0
     */
    private float getScaleFitDimension(float dimension, float maxDimension) {
        // Guards the division below. A scale of 0 measures the layout as 0x0.
        if (dimension == 0 || maxDimension == 0) {
            return 0;
        }
        if (maxDimension == UNDEFINED) {
            return 1;
        }
        return maxDimension / dimension;
    }

    /**
     * No layout is requested here; the new limit only takes effect on the next measure pass.
     */
    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }

    public void setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
    }
}
