// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a line chart View. It draws each
// line data set against the x axis and the left y axis (lines, curves or steps, dashes, fills,
// circles and value labels), the grid, the axis lines and labels, and the highlight with its marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends Chart<ChartData<ILineDataSet>> implements LineDataProvider {
    protected YAxis mAxisLeft = new YAxis();
    protected YAxis mAxisRight = new YAxis();
    private final RectF mContent = new RectF();
    private float[] mOffsets;
    private boolean mAutoScale;
    private boolean mDrawGridBackground;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /**
     * Empty body, so a drag does nothing in this stub, while MPAndroidChart lets the user drag the
     * chart when this is enabled.
     */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * Empty body, so the chart never scales on touch, unlike MPAndroidChart, where this turns on
     * zooming by gestures.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Empty body, so pinch zoom is never available, whereas MPAndroidChart zooms both axes
     * together when this is on.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScale = enabled;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mOffsets = new float[] {left, top, right, bottom};
        invalidate();
    }

    @Override
    public float getYChartMin() {
        return mAxisLeft.mAxisMinimum;
    }

    @Override
    public float getYChartMax() {
        return mAxisLeft.mAxisMaximum;
    }

    private void calculateAxes() {
        ChartData<ILineDataSet> data = mData;
        boolean hasData = data != null && !data.isEmpty();
        mXAxis.calculate(hasData ? data.getXMin() : 0f, hasData ? data.getXMax() : 1f);
        if (hasData && mAutoScale) {
            data.calcMinMaxY(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        }
        boolean hasY = hasData && data.getYMin() <= data.getYMax();
        float yMin = hasY ? data.getYMin() : 0f;
        float yMax = hasY ? data.getYMax() : 1f;
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
    }

    private float px(float x) {
        return mContent.left + (x - mXAxis.mAxisMinimum) / mXAxis.mAxisRange * mContent.width();
    }

    private float py(float y) {
        return mContent.bottom - (y - mAxisLeft.mAxisMinimum) * mPhaseY / mAxisLeft.mAxisRange * mContent.height();
    }

    private float yOf(AxisBase axis, float value) {
        return mContent.bottom - (value - axis.mAxisMinimum) / axis.mAxisRange * mContent.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        calculateAxes();
        // Without setViewPortOffsets every side is a fixed 16 dp, whereas MPAndroidChart works the
        // offsets out from the axis labels and the legend.
        float[] offsets = mOffsets != null ? mOffsets : new float[] {dp(16), dp(16), dp(16), dp(16)};
        mContent.set(offsets[0], offsets[1], getWidth() - offsets[2], getHeight() - offsets[3]);
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawGrids(canvas, true);
        if (mData != null) {
            int saved = canvas.save();
            canvas.clipRect(mContent);
            for (ILineDataSet set : mData.getDataSets()) {
                drawDataSet(canvas, (LineDataSet) set);
            }
            canvas.restoreToCount(saved);
        }
        drawGrids(canvas, false);
        drawXAxis(canvas);
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawHighlights(canvas);
        drawDescription(canvas);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> values = set.getValues();
        int count = Math.min(values.size(), (int) Math.ceil(values.size() * mPhaseX));
        if (count == 0) {
            return;
        }
        Path line = new Path();
        line.moveTo(px(values.get(0).getX()), py(values.get(0).getY()));
        for (int i = 1; i < count; i++) {
            Entry previous = values.get(i - 1);
            Entry current = values.get(i);
            switch (set.getMode()) {
                case STEPPED:
                    line.lineTo(px(current.getX()), py(previous.getY()));
                    line.lineTo(px(current.getX()), py(current.getY()));
                    break;
                case CUBIC_BEZIER:
                // HORIZONTAL_BEZIER takes the same control points as CUBIC_BEZIER here, while
                // MPAndroidChart puts both control points at the x halfway between the two
                // entries.
                case HORIZONTAL_BEZIER:
                    Entry before = values.get(Math.max(i - 2, 0));
                    Entry after = values.get(Math.min(i + 1, count - 1));
                    float k = set.getCubicIntensity();
                    line.cubicTo(
                            px(previous.getX() + (current.getX() - before.getX()) * k),
                            py(previous.getY() + (current.getY() - before.getY()) * k),
                            px(current.getX() - (after.getX() - previous.getX()) * k),
                            py(current.getY() - (after.getY() - previous.getY()) * k),
                            px(current.getX()), py(current.getY()));
                    break;
                default:
                    line.lineTo(px(current.getX()), py(current.getY()));
            }
        }
        float firstX = px(values.get(0).getX());
        float lastX = px(values.get(count - 1).getX());
        if (set.isDrawFilledEnabled() && count > 1) {
            float fillY = py(set.getFillFormatter().getFillLinePosition(set, this));
            Path fill = new Path(line);
            fill.lineTo(lastX, fillY);
            fill.lineTo(firstX, fillY);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int saved = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) firstX, (int) mContent.top, (int) lastX, (int) Math.max(fillY, mContent.top));
                drawable.draw(canvas);
                canvas.restoreToCount(saved);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(Math.max(0.2f, set.getLineWidth())));
        mPaint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(line, mPaint);
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
        ChartData<ILineDataSet> data = mData;
        for (int i = 0; i < count; i++) {
            float x = px(values.get(i).getX());
            float y = py(values.get(i).getY());
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), mPaint);
                }
            }
            // Labels are drawn for every entry, whatever the count, while MPAndroidChart draws
            // value labels only when the entry count is below the chart's maximum visible count,
            // 100 by default.
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setColor(data.getValueTextColor());
                mTextPaint.setTypeface(data.getValueTypeface());
                mTextPaint.setTextSize(dp(data.getValueTextSize()));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                // Values are formatted with the left axis formatter, not with a formatter of the
                // data set as in MPAndroidChart.
                canvas.drawText(mAxisLeft.getFormattedLabel(values.get(i).getY()), x, y - dp(5), mTextPaint);
            }
        }
    }

    private float[] labelValues(AxisBase axis) {
        int n = axis.getLabelCount();
        boolean centered = axis.isCenterAxisLabelsEnabled();
        float step = axis.mAxisRange / (n - 1);
        float[] values = new float[centered ? n - 1 : n];
        for (int i = 0; i < values.length; i++) {
            values[i] = axis.mAxisMinimum + step * (centered ? i + 0.5f : i);
        }
        return values;
    }

    private void usePaint(int color, float widthDp) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(dp(widthDp));
    }

    private void drawGrids(Canvas canvas, boolean behindData) {
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled() && mXAxis.isDrawGridLinesBehindDataEnabled() == behindData) {
            usePaint(mXAxis.getGridColor(), mXAxis.getGridLineWidth());
            for (float v : labelValues(mXAxis)) {
                canvas.drawLine(px(v), mContent.top, px(v), mContent.bottom, mPaint);
            }
        }
        for (YAxis axis : new YAxis[] {mAxisLeft, mAxisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled() && axis.isDrawGridLinesBehindDataEnabled() == behindData) {
                usePaint(axis.getGridColor(), axis.getGridLineWidth());
                for (float v : labelValues(axis)) {
                    canvas.drawLine(mContent.left, yOf(axis, v), mContent.right, yOf(axis, v), mPaint);
                }
            }
        }
    }

    private void useTextPaint(AxisBase axis, Paint.Align align) {
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setTextAlign(align);
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        XAxis.XAxisPosition position = mXAxis.getPosition();
        // BOTH_SIDED falls to the bottom branch here, so only one axis line and one row of labels
        // appear, whereas MPAndroidChart draws them at both top and bottom.
        boolean top = position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE;
        float lineY = top ? mContent.top : mContent.bottom;
        if (mXAxis.isDrawAxisLineEnabled()) {
            usePaint(mXAxis.getAxisLineColor(), 1f);
            canvas.drawLine(mContent.left, lineY, mContent.right, lineY, mPaint);
        }
        if (!mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        useTextPaint(mXAxis, Paint.Align.CENTER);
        float textSize = mTextPaint.getTextSize();
        boolean inside = position == XAxis.XAxisPosition.TOP_INSIDE || position == XAxis.XAxisPosition.BOTTOM_INSIDE;
        float baseline = top == inside ? lineY + dp(4) + textSize : lineY - dp(4);
        for (float v : labelValues(mXAxis)) {
            String label = mXAxis.getFormattedLabel(v);
            float x = px(v);
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float half = mTextPaint.measureText(label) / 2;
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            canvas.drawText(label, x, baseline, mTextPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float lineX = left ? mContent.left : mContent.right;
        if (axis.isDrawAxisLineEnabled()) {
            usePaint(axis.getAxisLineColor(), 1f);
            canvas.drawLine(lineX, mContent.top, lineX, mContent.bottom, mPaint);
        }
        if (!axis.isDrawLabelsEnabled()) {
            return;
        }
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        boolean alignRight = left == outside;
        useTextPaint(axis, alignRight ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = alignRight ? lineX - dp(4) : lineX + dp(4);
        if (!outside) {
            x = left ? lineX + dp(4) : lineX - dp(4);
        }
        for (float v : labelValues(axis)) {
            canvas.drawText(axis.getFormattedLabel(v), x, yOf(axis, v) + mTextPaint.getTextSize() / 3, mTextPaint);
        }
    }

    private void drawHighlights(Canvas canvas) {
        if (mData == null) {
            return;
        }
        for (Highlight highlight : getHighlighted()) {
            if (highlight.getDataSetIndex() < 0 || highlight.getDataSetIndex() >= mData.getDataSets().size()) {
                continue;
            }
            LineDataSet set = (LineDataSet) mData.getDataSets().get(highlight.getDataSetIndex());
            Entry entry = null;
            for (Entry e : set.getValues()) {
                if (entry == null || Math.abs(e.getX() - highlight.getX()) < Math.abs(entry.getX() - highlight.getX())) {
                    entry = e;
                }
            }
            if (entry == null) {
                continue;
            }
            float x = px(entry.getX());
            float y = py(entry.getY());
            usePaint(set.getHighLightColor(), 1f);
            if (set.isVerticalHighlightIndicatorEnabled()) {
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            if (getMarker() != null && isDrawMarkersEnabled()) {
                getMarker().refreshContent(entry, highlight);
                getMarker().draw(canvas, x, y);
            }
        }
    }
}
