// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the base of the chart Views. It keeps
// the data, description, marker, highlights and the X/Y animation phases; the subclasses draw.
// Touch gestures (drag, scale, tap to highlight) are not handled by this stand-in.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected XAxis mXAxis = new XAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private IMarker mMarker;
    private Highlight[] mHighlights = new Highlight[0];
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mHighlights = new Highlight[0];
        notifyDataSetChanged();
    }

    public void clear() {
        mData = null;
        mHighlights = new Highlight[0];
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
        invalidate();
    }

    /**
     * This is always true and has no setter, whereas MPAndroidChart lets setDrawMarkers turn
     * markers off.
     */
    public boolean isDrawMarkersEnabled() {
        return true;
    }

    public void highlightValue(Highlight highlight) {
        mHighlights = highlight == null ? new Highlight[0] : new Highlight[] {highlight};
        invalidate();
    }

    public boolean valuesToHighlight() {
        return mHighlights.length > 0;
    }

    protected Highlight[] getHighlighted() {
        return mHighlights;
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setMaxHighlightDistance(float distanceDp) {
    }

    private void animate(int durationMillis, Easing.EasingFunction easing, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        // With a null easing, ValueAnimator keeps Android's default accelerate-decelerate
        // interpolator. MPAndroidChart's animateY without easing runs linear instead.
        if (easing != null) {
            animator.setInterpolator(easing);
        }
        animator.addUpdateListener(a -> {
            if (x) {
                mPhaseX = (float) a.getAnimatedValue();
            } else {
                mPhaseY = (float) a.getAnimatedValue();
            }
            invalidate();
        });
        if (x) {
            mPhaseX = 0f;
        } else {
            mPhaseY = 0f;
        }
        animator.start();
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, true);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, null, false);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, false);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        animateXY(durationMillisX, durationMillisY, easing, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easingX,
            Easing.EasingFunction easingY) {
        animate(durationMillisX, easingX, true);
        animate(durationMillisY, easingY, false);
    }

    protected void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText() == null || mDescription.getText().isEmpty()) {
            return;
        }
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTypeface(mDescription.getTypeface());
        mTextPaint.setTextSize(dp(mDescription.getTextSize()));
        mTextPaint.setTextAlign(mDescription.getTextAlign());
        float x = mDescription.getTextAlign() == Paint.Align.LEFT ? dp(8) : getWidth() - dp(8);
        canvas.drawText(mDescription.getText(), x, getHeight() - dp(8), mTextPaint);
    }
}
