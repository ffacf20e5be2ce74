// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a pie chart View. It draws the
// slices of its data set clockwise from the top in the set's colours, with the transparent
// circle, the hole (radii in percent of the pie's) and the slice labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private float mMinOffset;
    private boolean mDrawEntryLabels = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Empty body, so the pie never turns by touch, unlike MPAndroidChart, where rotation is on by
     * default.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    /**
     * Empty body, so a tap never highlights a slice, as it does in MPAndroidChart when this is
     * enabled.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public float getHoleRadius() {
        return mHoleRadius;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    public void setMinOffset(float offsetDp) {
        mMinOffset = offsetDp;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawDescription(canvas);
        if (mData == null || mData.getDataSets().isEmpty()) {
            return;
        }
        PieDataSet set = mData.getDataSets().get(0);
        float total = 0f;
        for (PieEntry entry : set.getValues()) {
            total += Math.abs(entry.getValue());
        }
        if (total == 0f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.max(0f, Math.min(cx, cy) - dp(mMinOffset));
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = 270f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getValues().size(); i++) {
            float sweep = Math.abs(set.getValues().get(i).getValue()) / total * 360f * mPhaseY;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            angle += sweep;
        }
        mPaint.setColor(Color.argb(100, 255, 255, 255));
        canvas.drawCircle(cx, cy, radius * Math.min(100f, mTransparentCircleRadius) / 100f, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * Math.min(100f, mHoleRadius) / 100f, mPaint);
        // Only slice labels follow; the data set's values are never drawn, whereas MPAndroidChart
        // draws them on the slices when drawing values is enabled.
        if (!mDrawEntryLabels) {
            return;
        }
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(dp(13));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        angle = 270f;
        float labelRadius = radius * (1f + Math.min(100f, mHoleRadius) / 100f) / 2f;
        for (PieEntry entry : set.getValues()) {
            float sweep = Math.abs(entry.getValue()) / total * 360f * mPhaseY;
            double middle = Math.toRadians(angle + sweep / 2);
            if (entry.getLabel() != null && !entry.getLabel().isEmpty()) {
                canvas.drawText(entry.getLabel(), cx + labelRadius * (float) Math.cos(middle),
                        cy + labelRadius * (float) Math.sin(middle), mTextPaint);
            }
            angle += sweep;
        }
    }
}
