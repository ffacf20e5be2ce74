// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): an axis, its range, grid and labels
// (widths in dp). Without a set minimum or maximum the chart takes them from its data.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;
    private boolean mCustomMinimum;
    private boolean mCustomMaximum;
    private int mLabelCount = 6;
    private boolean mDrawLabels = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawGridLines = true;
    private boolean mGridLinesBehindData = true;
    private boolean mCenterAxisLabels;
    private int mAxisLineColor = Color.GRAY;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private IAxisValueFormatter mValueFormatter = new DefaultAxisValueFormatter(1);

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMinimum(float min) {
        mCustomMinimum = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomMaximum = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    /** Sets the range from the data, for the ends that were not set. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomMinimum) {
            mAxisMinimum = dataMin;
        }
        if (!mCustomMaximum) {
            mAxisMaximum = dataMax;
        }
        // No space is added around the data range here, unlike MPAndroidChart, whose y axes pad it
        // by 10 percent at the top and at the bottom by default.
        if (mAxisMaximum <= mAxisMinimum) {
            mAxisMaximum = mAxisMinimum + 1f;
        }
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setLabelCount(int count, boolean force) {
        // The force flag is ignored and labels are always evenly spaced from minimum to maximum;
        // MPAndroidChart does that only when forced and otherwise rounds the interval.
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesBehindDataEnabled() {
        return mGridLinesBehindData;
    }

    public void setDrawGridLinesBehindData(boolean enabled) {
        mGridLinesBehindData = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void setGridLineWidth(float width) {
        mGridLineWidth = width;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter == null ? new DefaultAxisValueFormatter(1) : formatter;
    }

    public String getFormattedLabel(float value) {
        return mValueFormatter.getFormattedValue(value, this);
    }
}
