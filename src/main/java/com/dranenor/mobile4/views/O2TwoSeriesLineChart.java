/*
 * Builds a live line chart on MPAndroidChart's LineChart that plots two series sharing one x value
 * per sample, keeping only a sliding window of x values on screen. Each addData call merges older
 * points when resmoothing is on, then appends one entry per series at the next x. After that,
 * updateGraph moves the x axis, drops entries that fell off the left edge, and lowers the right y
 * axis when the dropped points held a series maximum. Hiding moves every entry into side lists and
 * sends new samples there until reveal puts them back. init reads the styled attributes and must
 * finish before resetData, which every constructor path runs last.
 */
package com.dranenor.mobile4.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultFillFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import org.syrario.android.speedtest.R;

public class O2TwoSeriesLineChart extends LineChart {

    private static final float DEFAULT_CIRCLE_RADIUS = 4f;
    private static final boolean DEFAULT_DRAW_CIRCLES = false;
    private static final float DEFAULT_CUBIC_INTENSITIY = .2f;
    private static final boolean DEFAULT_DRAW_FILLED = true;
    /**
     * 153 out of 255 is an alpha of 0.6, used only when a series ends up with no fill drawable.
     */
    private static final int DEFAULT_FILL_ALPHA = 153;
    private static final float DEFAULT_LINE_WIDTH = 0f;
    @ColorInt
    private static final int DEFAULT_HIGHLIGHT_COLOR = Color.rgb(244, 117, 117);
    private static final boolean DEFAULT_DRAW_HORIZONTAL_HIGHLIGHT_INDICATOR = false;
    private static final boolean DEFAULT_DRAW_VALUES = false;

    /**
     * Values for setSeriesResmoothingAlgorithm; mergeForResmoothing checks only for
     * RESMOOTHING_ALG_MAX, so any other int gives averaging.
     */
    public static final int RESMOOTHING_ALG_AVG = 0;
    public static final int RESMOOTHING_ALG_MAX = 1;

    /**
     * Floor applied by setSeriesResmoothingFactor; mergeForResmoothing needs a factor of at least
     * 2, so the floor of 1 means resmoothing is off.
     */
    private static final int MINIMUM_SERIES_RESMOOTHING_FACTOR = 1;

    // While hiding, entries are kept in these lists instead of the series
    // until the data is revealed again.
    private boolean mHiding = false;
    private List<Entry> mSeries1Hidden = new ArrayList<>();
    private List<Entry> mSeries2Hidden = new ArrayList<>();

    /**
     * Window width read from the styles in init; resetData restores mDomainWidth to it, so any
     * setDomainWidth change is lost on clear.
     */
    private float mInitialDomainWidth;
    /**
     * Width of the visible x range; the axis spans from the newest x minus this value up to the
     * newest x, and older entries are trimmed against it.
     */
    private float mDomainWidth;

    /**
     * Running maximum y of each visible series, starting at 0 so it never goes negative;
     * updateGraph compares it with the largest dropped y to decide whether it has to be
     * recomputed.
     */
    private float mSeries1MaxY;
    private float mSeries2MaxY;

    /**
     * Kept as a field so resetData can call reset on the same formatter instance that the x axis
     * draws with.
     */
    private O2AxisValueFormatter mXAxisValueFormatter;

    /**
     * Text styling for the LineData values, read once in init and applied again each time
     * resetData builds a new LineData.
     */
    private Typeface mLineDataFontFamily;
    @ColorInt
    private int mLineDataTextColor;
    private float mLineDataTextSize;

    /**
     * Number of unmerged trailing entries needed before mergeForResmoothing folds them into one
     * point; always at least 1 because of the setter.
     */
    private int mSeriesResmoothingFactor;
    private int mSeriesResmoothingAlgorithm;

    /**
     * Index in each series of the most recent merged point, or -1 when there is none; entries
     * after it are the candidates for the next merge, and shiftDomainOf moves it down as entries
     * are removed from the front.
     */
    private int mSeries1ResmoothedIndex = -1;
    private int mSeries2ResmoothedIndex = -1;

    /**
     * Built in init before resetData runs; both data sets persist across clear and are wrapped
     * again in each new LineData.
     */
    @NonNull
    private LineDataSet mSeries1;

    @NonNull
    private LineDataSet mSeries2;


    /**
     * Starts the running maximum at 0, so a series made only of negative y values, or an empty
     * one, yields 0.
     */
    private static float maxYOf(@NonNull LineDataSet dataSet) {
        List<Entry> entries = dataSet.getValues();
        if (entries.isEmpty()) {
            return 0;
        }
        float max = 0;
        for (Entry entry : entries) {
            if (max < entry.getY()) {
                max = entry.getY();
            }
        }
        return max;
    }

    /**
     * Returns the entry with the largest index, which is the largest x because entries are added
     * with addEntryOrdered; null for a missing data set or an empty list.
     */
    private static Entry mostRecentOf(@Nullable LineDataSet dataSet) {
        if (dataSet == null)
            return null;
        List<Entry> entries =  dataSet.getValues();
        if (entries == null || entries.isEmpty())
            return null;
        return entries.get(entries.size()-1);
    }

    /**
     * With no attribute set, init receives null styles, so every value comes from the defaults
     * passed to the ViewUtil helpers.
     */
    public O2TwoSeriesLineChart(@NonNull Context context) {
        super(context);
        init(null);
    }

    /**
     * A point is merged for the resmooth factor parameter if
     * it excluded from the series and merged with the most recent
     * points. This process requires there to be a minimum number.
     *
     * Returns true if the resmoothing created a new point or not.
     */
    private boolean mergeForResmoothing(LineDataSet series, int lastResmoothedIdx) {
        // A factor of 1 (the floor) disables merging entirely, so the series keeps every sample.
        if (mSeriesResmoothingFactor < 2) {
            return false;
        }

        List<Entry> weights = series.getValues();

        // Counts the entries after the last merged point. For example, with factor 3, index -1 and
        // 3 entries, count is 3 and a merge happens; with 2 entries it returns false and nothing
        // changes.
        int count = weights.size() - lastResmoothedIdx - 1;
        if (count < mSeriesResmoothingFactor) {
            return false;
        }

        int startingIdx = lastResmoothedIdx + 1;

        // Each entry weighs 1/count, so x ends up as the mean x of the group, and y is the mean
        // too unless the max algorithm is chosen.
        float weight = 1f / count;
        float x = 0, y = 0;
        for (int i = startingIdx; i < weights.size(); ++i) {
            Entry entry = weights.get(i);
            x += weight * entry.getX();
            // The max branch starts from y = 0, so a group of negative values merges to 0.
            // Example: y values 10, 20 and 60 give 60 here, or 30 when averaged; x values 1, 2 and
            // 3 give x = 2.
            if (mSeriesResmoothingAlgorithm == RESMOOTHING_ALG_MAX) {
                y = Math.max(y, entry.getY());
            } else {
                y += weight * entry.getY();
            }
        }


        // Remove all entries we have aggregated
        while(series.getValues().size() != startingIdx){
            series.getValues().remove(series.getValues().size() - 1);
        }
        // Add new resmoothed value
        series.getValues().add(new Entry(x, y));

        return true;
    }

    /*
     * Largest y value dropped from each series when the domain was shifted,
     * or NO_SHIFT_VAL if nothing was dropped.
     */
    private static class ShiftSummary {
        /**
         * Float.MIN_NORMAL marks a series that lost nothing. Because shiftDomainOf starts its
         * maximum at this value, dropping only entries with y at or below it also reports no
         * shift.
         */
        final static float NO_SHIFT_VAL = Float.MIN_NORMAL;
        final static ShiftSummary NO_SHIFT =
                new ShiftSummary(NO_SHIFT_VAL, NO_SHIFT_VAL);

        final float mSeries1MaxYLost;
        final float mSeries2MaxYLost;

        ShiftSummary(float series1MaxYLost, float series2MaxYLost) {
            mSeries1MaxYLost = series1MaxYLost;
            mSeries2MaxYLost = series2MaxYLost;
        }

        /**
         * True when at least one series lost an entry whose y was above NO_SHIFT_VAL; updateGraph
         * only reconsiders the y maxima in that case.
         */
        boolean performedShift() {
            return mSeries1MaxYLost != NO_SHIFT_VAL || mSeries2MaxYLost != NO_SHIFT_VAL;
        }
    }

    /*
     * Adds an entry to the series, or to its hidden list while hiding
     */
    private void addEntryToSeries(LineDataSet series, List<Entry> hiddenSet,  Entry entry) {
        if (mHiding) {
            hiddenSet.add(entry);
        } else {
            series.addEntryOrdered(entry);
        }
    }

    /**
     * Re-adds each hidden entry with addEntryOrdered, so entries end up in x order among whatever
     * the series holds; the hidden lists are cleared afterward so a later hide does not copy them
     * twice.
     */
    private void drainFromHiddenToSeries() {
        for (Entry entry: mSeries1Hidden) {
            mSeries1.addEntryOrdered(entry);
        }
        for (Entry entry: mSeries2Hidden) {
            mSeries2.addEntryOrdered(entry);
        }

        mSeries1Hidden.clear();
        mSeries2Hidden.clear();
    }

    /**
     * The values are copied into the hidden lists before the series are cleared; reversing the
     * order would lose every entry.
     */
    private void drainFromSeriesToHidden() {
        mSeries1Hidden.addAll(mSeries1.getValues());
        mSeries2Hidden.addAll(mSeries2.getValues());

        mSeries1.clear();
        mSeries2.clear();
    }

    /**
     * Merging runs before the new point is added, so the newest sample never takes part in the
     * merge triggered by its own call; it is counted on the next call.
     */
    private void addPointsToSeries(float x, float y1, float y2) {
        boolean series1Smoothed = mergeForResmoothing(mSeries1, mSeries1ResmoothedIndex);
        boolean series2Smoothed = mergeForResmoothing(mSeries2, mSeries2ResmoothedIndex);

        if (series1Smoothed) {
            // After a merge the averaged entry is the last one, so its index becomes the new
            // boundary; the maximum is recomputed because merging can lower the peak (averaging)
            // or change it.
            mSeries1ResmoothedIndex = Math.max(mSeries1.getValues().size() - 1, 0);
            mSeries1MaxY = maxYOf(mSeries1);
        }
        if (series2Smoothed) {
            mSeries2ResmoothedIndex = Math.max(mSeries2.getValues().size() - 1, 0);
            mSeries2MaxY = maxYOf(mSeries2);
        }

        addEntryToSeries(mSeries1, mSeries1Hidden, new Entry(x, y1));
        addEntryToSeries(mSeries2, mSeries2Hidden, new Entry(x, y2));

        // Only raises the stored maxima. Lowering happens in updateGraph when the peak scrolls out
        // of the window. While hiding, the maxima still track the incoming values even though they
        // go to the hidden lists.
        boolean series1MaxYRaised = y1 > mSeries1MaxY;
        boolean series2MaxYRaised = y2 > mSeries2MaxY;

        if (series1MaxYRaised) {
            mSeries1MaxY = y1;
        }

        if (series2MaxYRaised) {
            mSeries2MaxY = y2;
        }
    }

    /**
     * mData.notifyDataChanged recomputes the data bounds and notifyDataSetChanged lets the chart
     * rebuild its axes and renderers; invalidate then requests a redraw.
     */
    private void notifyAndInvalidate() {
        mData.notifyDataChanged();
        notifyDataSetChanged();
        invalidate();
    }

    /**
     * Restores the empty state shared by construction and clear; mHiding is not touched, so a
     * chart cleared while hiding keeps sending new samples to the hidden lists.
     */
    private void resetData() {
        mSeries1.clear();
        mSeries2.clear();

        mSeries1Hidden.clear();
        mSeries2Hidden.clear();

        mSeries1ResmoothedIndex = -1;
        mSeries2ResmoothedIndex = -1;

        // With no data the window sits at [-width, 0], matching what shiftGraphDomain sets when
        // hasData is false.
        mDomainWidth = mInitialDomainWidth;

        mXAxis.setAxisMaximum(0);
        mXAxis.setAxisMinimum(-mDomainWidth);

        mSeries1MaxY = 0;
        mSeries2MaxY = 0;

        // Wraps the same two persistent data sets in a fresh LineData, so style set in init
        // survives, and value text styling has to be applied again each time.
        final LineData data = new LineData(mSeries1, mSeries2);

        data.setValueTypeface(mLineDataFontFamily);
        data.setValueTextSize(mLineDataTextSize);
        data.setValueTextColor(mLineDataTextColor);

        setData(data);

        // The formatter is reset after setData so it sees the chart with its new data.
        mXAxisValueFormatter.reset(this);
        notifyAndInvalidate();
    }

    /**
     * Returns the largest y removed from the front of this series, or NO_SHIFT_VAL when the series
     * is empty, fits inside the window, or lost nothing above that value.
     */
    private float shiftDomainOf(LineDataSet dataSet) {
        if(dataSet.getValues().isEmpty())
            return ShiftSummary.NO_SHIFT_VAL;

        List<Entry> entries = dataSet.getValues();

        float max = entries.get(entries.size()-1).getX();
        float min = entries.get(0).getX();
        // margin is the left edge of the window: the newest x minus the width.
        float margin = max - mDomainWidth;
        float yMax = ShiftSummary.NO_SHIFT_VAL;
        // When the whole series spans no more than the window, nothing is trimmed and the axis set
        // by shiftGraphDomain is left as is.
        if (max - min <= mDomainWidth) {
            return ShiftSummary.NO_SHIFT_VAL;
        }
        // Removes the front entry only while both it and the next one lie left of the margin, so
        // one entry outside the window is kept and the line still reaches the left edge. Example:
        // width 100 with x 1 to 105 gives margin 5; entries 1, 2 and 3 go and 4 stays. The newest
        // entry has x = max, which is at or beyond the margin, so the loop never empties the list.
        while(entries.size() > 0) {
            final boolean firstInsideMargin = entries.get(0).getX() >= margin;
            final boolean secondInsideMargin =
                    entries.size() > 1 && entries.get(1).getX() >= margin;
            if (!firstInsideMargin && !secondInsideMargin) {
                yMax = Math.max(yMax, entries.remove(0).getY());
                // Each removal from the front moves every index down by one, so the merged-point
                // index moves with it and stops at -1.
                if (dataSet == mSeries1) {
                    mSeries1ResmoothedIndex = Math.max(mSeries1ResmoothedIndex - 1, -1);
                } else if (dataSet == mSeries2) {
                    mSeries2ResmoothedIndex = Math.max(mSeries2ResmoothedIndex - 1, -1);
                }
            } else {
                break;
            }
        }
        // Each series call sets the axis to its own window, so the second call's limits are the
        // ones that stay; addData gives both series the same x, so the two agree.
        mXAxis.setAxisMinimum(margin);
        mXAxis.setAxisMaximum(max);
        return yMax;
    }

    /**
     * Positions the x axis on the newest x of either series and trims both, then returns what each
     * lost for updateGraph to act on.
     */
    private ShiftSummary shiftGraphDomain() {
        // hasData also counts the hidden lists, so while hiding with stored samples the code below
        // runs with empty series and places the axis at [-width, 0] as well.
        if (!hasData()) {
            mXAxis.setAxisMaximum(0);
            mXAxis.setAxisMinimum(mXAxis.getAxisMaximum() - mDomainWidth);
            return ShiftSummary.NO_SHIFT;
        }

        Entry lastSeries1Entry = mostRecentOf(mSeries1);
        Entry lastSeries2Entry = mostRecentOf(mSeries2);

        // An empty series counts as x = 0, so a chart with one empty series places its right edge
        // at no less than 0.
        float x1 = lastSeries1Entry == null ? 0 : lastSeries1Entry.getX();
        float x2 = lastSeries2Entry == null ? 0: lastSeries2Entry.getX();
        mXAxis.setAxisMaximum(Math.max(x1,x2));
        mXAxis.setAxisMinimum(mXAxis.getAxisMaximum() - mDomainWidth);

        // Series 1 is trimmed first, then series 2; the ShiftSummary keeps each result separately.
        float series1MaxY = shiftDomainOf(mSeries1);
        float series2MaxY = shiftDomainOf(mSeries2);
        return new ShiftSummary(series1MaxY, series2MaxY);
    }

    /**
     * Runs after every change to the data or window: trims the series, fixes the y maxima and
     * right axis, narrows the y range to the visible x range, and redraws.
     */
    private void updateGraph() {
        ShiftSummary ss = shiftGraphDomain();
        if (ss.performedShift()) {
            // A recompute is needed only when the dropped peak is at least the stored maximum,
            // since only then can the stored maximum belong to an entry that is gone.
            boolean resetSeries1MaxY = ss.mSeries1MaxYLost >= mSeries1MaxY;
            boolean resetSeries2MaxY = ss.mSeries2MaxYLost >= mSeries2MaxY;

            if (resetSeries1MaxY) {
              mSeries1MaxY = maxYOf(mSeries1);
            }

            if (resetSeries2MaxY) {
                mSeries2MaxY = maxYOf(mSeries2);
            }

            if (resetSeries1MaxY || resetSeries2MaxY) {
                // The right axis maximum is set only from a recomputed peak that is positive; an
                // all-zero window leaves it where it was.
                float newMaxY = Math.max(mSeries1MaxY, mSeries2MaxY);
                if (newMaxY > 0) {
                    mAxisRight.setAxisMaximum(newMaxY);
                }
            }
        }
        ((LineData) mData).calcMinMaxY(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        notifyAndInvalidate();
    }


    /**
     * While hiding, the series are empty and the samples live in the hidden lists, so the last
     * hidden series 1 entry holds the true latest x; otherwise the last visible one does.
     */
    @NonNull
    private float getLastXValue() {
        Entry lastEntry = mHiding && !mSeries1Hidden.isEmpty()
                ? mSeries1Hidden.get(mSeries1Hidden.size() - 1)
                : mostRecentOf(mSeries1);
        return lastEntry == null ? 0 : lastEntry.getX();
    }

    public void addData(float lSeries, float rSeries) {
        // x is one past the last series 1 entry (the last hidden one while hiding), read before
        // any merge, or 1 when there is none. Both series get the same x.
        addPointsToSeries(getLastXValue() + 1, lSeries, rSeries);
        // The graph update runs after both points are appended so the window moves to include the
        // new x.
        updateGraph();
    }

    @Override
    public void clear() {
        // resetData installs a new LineData right after the superclass clear, and updateGraph and
        // notifyAndInvalidate rely on mData being set.
        super.clear();
        resetData();
    }

    public float getDomainWidth() {
        return mDomainWidth;
    }

    public int getSeriesResmoothingAlgorithm() {
        return mSeriesResmoothingAlgorithm;
    }

    public int getSeriesResmoothingFactor() {
        return mSeriesResmoothingFactor;
    }

    /**
     * True if any of the four lists holds an entry, so a hidden chart with samples still counts as
     * having data.
     */
    public boolean hasData() {
        return !mSeries1.getValues().isEmpty()
                || !mSeries2.getValues().isEmpty()
                || !mSeries1Hidden.isEmpty()
                || !mSeries2Hidden.isEmpty();
    }

    /*
     * Hides the time series data from the view, but retains the information
     *
     * @see revealTimeSeriesData
     */
    public void hideTimeSeriesData() {
        // Calling this twice would copy the hidden lists into themselves once the series are
        // empty, so a second call returns early.
        if (mHiding) {
            return;
        }
        mHiding = true;
        // From here on, addData sends samples to the hidden lists, where they are not merged or
        // trimmed, and the stored maxima still follow them.
        drainFromSeriesToHidden();
        notifyAndInvalidate();
    }

    public boolean isHidingTimeSeriesData() {
        return mHiding;
    }


    /*
     * Reveals the time series data using parameter "duration" as the amount
     * of time to allocate to the animation, in milliseconds.
     *
     * If the amount of time is non-positive, an animation will not be played
     */
    public void revealTimeSeriesData(int duration) {

        // Only acts while hiding, so repeated calls do not drain or animate again.
        if (!mHiding) {
            return;
        }
        mHiding = false;
        // Reveal does not run updateGraph, so the x window and any trimming of samples added while
        // hidden wait for the next addData or setDomainWidth call.
        drainFromHiddenToSeries();
        notifyAndInvalidate();
        // A duration of 0 or less shows the data at once without animateY.
        if (duration > 0) {
            animateY(duration);
        }
    }

    /*
     * The x-axis range spanned by the graph
     */
    public void setDomainWidth(float domainWidth) {
        // An equal width skips the work, including the redraw.
        if (mDomainWidth == domainWidth) {
            return;
        }
        mDomainWidth = domainWidth;
        // Narrowing the window trims entries at once through updateGraph; widening it later does
        // not bring back entries already removed.
        updateGraph();
    }

    public void setFilled(boolean filled) {
        // Computed before the setters so the redraw happens only if either series actually
        // changed.
        final boolean drawFilledChanged =
                (mSeries1.isDrawFilledEnabled() != filled)
                        || (mSeries2.isDrawFilledEnabled() != filled);

        mSeries1.setDrawFilled(filled);
        mSeries2.setDrawFilled(filled);
        if (drawFilledChanged) {
            invalidate();
        }
    }

    /**
     * Not validated; any value other than RESMOOTHING_ALG_MAX averages, and it takes effect on the
     * next merge.
     */
    public void setSeriesResmoothingAlgorithm(int seriesResmoothingAlgorithm) {
        mSeriesResmoothingAlgorithm = seriesResmoothingAlgorithm;
    }

    /**
     * Values below 1 are raised to 1, which leaves merging off; the new factor applies to entries
     * already waiting after the last merged point.
     */
    public void setSeriesResmoothingFactor(int seriesResmoothingFactor) {
        this.mSeriesResmoothingFactor =
                Math.max(MINIMUM_SERIES_RESMOOTHING_FACTOR, seriesResmoothingFactor);
    }

    /**
     * The styled array is read in full by init and recycled only afterward, since a TypedArray
     * must not be read after recycle.
     */
    public O2TwoSeriesLineChart(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray styles = context
                .obtainStyledAttributes(attrs, R.styleable.O2TwoSeriesLineChart, 0, 0);

        init(styles);

        styles.recycle();
    }

    public O2TwoSeriesLineChart(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        TypedArray styles = context.obtainStyledAttributes(
                attrs,
                R.styleable.O2TwoSeriesLineChart,
                defStyleAttr,
                0);

        init(styles);

        styles.recycle();
    }

    /**
     * Runs while the superclass already has its axes, so mXAxis, mAxisLeft and mAxisRight can be
     * configured. styles is null from the one-argument constructor; the hasValue checks below
     * guard for that, and the other reads pass it to ViewUtil helpers along with a default.
     */
    private void init(TypedArray styles) {
        setTouchEnabled(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_touchEnabled,
                        false));

        setDragEnabled(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_dragEnabled,
                        false));

        setScaleEnabled(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_scaleEnabled,
                        false));

        setPinchZoom(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_pinchZoomEnabled,
                        false));

        setDrawGridBackground(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_drawGridBackgroundEnabled,
                        false));

        getLegend().setEnabled(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_drawLegend,
                        false));

        setMaxHighlightDistance(300);

        setBackgroundColor(
                ViewUtil.safeColorStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_backgroundColor,
                        R.color.dranenor_live_chart_background_color));

        Description description = new Description();
        description.setText(
                ViewUtil.safeStringStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_description,
                        ""));
        description.setTextColor(
                ViewUtil.safeColorStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_descriptionColor,
                        R.color.dranenor_live_chart_text_color));
        description.setTypeface(
                ViewUtil.safeFontFamilyStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_descriptionFontFamily,
                        R.font.gotham_light));
        description.setTextSize(
                ViewUtil.safeDpStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_descriptionTextSize,
                        R.dimen.dranenor_live_chart_text_size));
        description.setTextAlign(Paint.Align.RIGHT);
        setDescription(description);

        mXAxis.setEnabled(
                ViewUtil.safeBoolStyle(
                styles,
                R.styleable.O2TwoSeriesLineChart_otslc_xAxis_enabled,
                false));
        // Both widths start equal; mInitialDomainWidth stays fixed so resetData can return to it.
        mDomainWidth = mInitialDomainWidth = ViewUtil.safeFloatStyle(styles,
                R.styleable.O2TwoSeriesLineChart_otslc_xAxis_timeSpan, 100);
        // Sets the empty window to [-width, 0] before any data exists; resetData repeats this.
        mXAxis.setAxisMaximum(0);
        mXAxis.setAxisMinimum(-mDomainWidth);

        mXAxis.setTypeface(
                ViewUtil.safeFontFamilyStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_xAxis_fontFamily,
                        R.font.gotham_light));

        mXAxis.setTextSize(
                ViewUtil.safeDpStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_xAxis_textSize,
                        R.dimen.dranenor_live_chart_text_size));

        mXAxis.setTextColor(
                ViewUtil.safeColorStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_xAxis_fontColor,
                        R.color.dranenor_live_chart_text_color));

        mXAxis.setDrawLabels(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_xAxis_drawLabels,
                        false));
        mXAxis.setLabelCount(
                ViewUtil.safeIntStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_xAxis_labelCount,
                        6),
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_xAxis_labelCountForce,
                        false));
        mXAxis.setDrawGridLines(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_xAxis_drawGridLines,
                        false));
        mXAxis.setDrawGridLinesBehindData(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_xAxis_drawGridLinesBehindData,
                        false));
        mXAxis.setPosition(
                ViewUtil.safeOrdinalEnumStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_xAxis_position,
                        XAxis.XAxisPosition.BOTTOM));
        mXAxis.setAxisLineColor(
                ViewUtil.safeColorStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_xAxis_axisLineColor,
                        Color.WHITE));

        // Kept in mXAxisValueFormatter as well as set on the axis, because resetData calls reset
        // on it.
        mXAxisValueFormatter = ViewUtil.unsafeObjectStyle(
                styles,
                R.styleable.O2TwoSeriesLineChart_otslc_xAxis_valueFormatter,
                O2AxisValueFormatter.Default.class,
                O2AxisValueFormatter.class);
        mXAxis.setValueFormatter(mXAxisValueFormatter);

        mAxisRight.setEnabled(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_enabled,
                        false));
        // The minimum is set only when the attribute is present, so otherwise the axis keeps its
        // own minimum.
        if(styles != null && styles.hasValue(
                R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_minimum))
        {
            mAxisRight.setAxisMinimum(
                    ViewUtil.safeFloatStyle(
                            styles,
                            R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_minimum,
                            0));
        }

        if (styles != null && styles.hasValue(
                R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_minimumRange))
        {
            // The range is added to the right axis minimum as it stands after the step above; for
            // example, minimum 0 and range 100 give a maximum of 100. updateGraph may raise or
            // lower this maximum later from the data.
            mAxisRight.setAxisMaximum(
                mAxisRight.getAxisMinimum()
                + ViewUtil.safeFloatStyle(
                    styles,
                    R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_minimumRange,
                    100));
        }

        mAxisRight.setTypeface(
                ViewUtil.safeFontFamilyStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_fontFamily,
                        R.font.gotham_light));

        mAxisRight.setTextSize(
                ViewUtil.safeDpStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_textSize,
                        R.dimen.dranenor_live_chart_text_size));

        mAxisRight.setTextColor(
                ViewUtil.safeColorStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_fontColor,
                        R.color.dranenor_live_chart_text_color));

        mAxisRight.setDrawLabels(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_drawLabels,
                        false));

        mAxisRight.setLabelCount(
                ViewUtil.safeIntStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_labelCount,
                        3),
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_labelCountForce,
                        false));

        mAxisRight.setDrawGridLines(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_drawGridLines,
                        false));

        mAxisRight.setDrawGridLinesBehindData(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_drawGridLinesBehindData,
                        false));

        mAxisRight.setPosition(
                ViewUtil.safeOrdinalEnumStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_position,
                        YAxis.YAxisLabelPosition.INSIDE_CHART));

        mAxisRight.setAxisLineColor(
                ViewUtil.safeColorStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_axisLineColor,
                        Color.TRANSPARENT));

        mAxisRight.setValueFormatter(
                ViewUtil.unsafeObjectStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_valueFormatter,
                        O2AxisValueFormatter.Default.class,
                        O2AxisValueFormatter.class));

        mAxisRight.setGridColor(
                ViewUtil.safeColorStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisRight_gridColor,
                        Color.TRANSPARENT));

        mAxisLeft.setEnabled(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisLeft_enabled,
                        false));

        // Unlike the right axis, the left axis minimum is always set, with 0 when the attribute is
        // absent.
        mAxisLeft.setAxisMinimum(
                ViewUtil.safeFloatStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisLeft_minimum,
                        0));

        // Same as the right axis: the maximum becomes the minimum just set plus the range, 0 plus
        // 100 by default.
        if (styles != null && styles.hasValue(
                R.styleable.O2TwoSeriesLineChart_otslc_yAxisLeft_minimumRange))
        {
            mAxisLeft.setAxisMaximum(
                    mAxisLeft.getAxisMinimum()
                    + ViewUtil.safeFloatStyle(
                            styles,
                            R.styleable.O2TwoSeriesLineChart_otslc_yAxisLeft_minimumRange,
                            100));
        }

        mAxisLeft.setTypeface(
                ViewUtil.safeFontFamilyStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisLeft_fontFamily,
                        R.font.gotham_light));

        mAxisLeft.setTextSize(
                ViewUtil.safeDpStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisLeft_textSize,
                        R.dimen.dranenor_live_chart_text_size));
        mAxisLeft.setTextColor(
                ViewUtil.safeColorStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisLeft_fontColor,
                        R.color.dranenor_live_chart_text_color));

        mAxisLeft.setDrawLabels(ViewUtil.safeBoolStyle(
                styles,
                R.styleable.O2TwoSeriesLineChart_otslc_yAxisLeft_drawLabels,
                false));
        mAxisLeft.setLabelCount(
                ViewUtil.safeIntStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisLeft_labelCount,
                        3),
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisLeft_labelCountForce,
                        false));

        mAxisLeft.setDrawGridLines(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisLeft_drawGridLines,
                        false));

        mAxisLeft.setDrawGridLinesBehindData(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisLeft_drawGridLinesBehindData,
                        false));

        mAxisLeft.setPosition(
                ViewUtil.safeOrdinalEnumStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisLeft_position,
                        YAxis.YAxisLabelPosition.INSIDE_CHART));

        mAxisLeft.setAxisLineColor(
                ViewUtil.safeColorStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisLeft_axisLineColor,
                        Color.TRANSPARENT));

        mAxisLeft.setValueFormatter(
                ViewUtil.unsafeObjectStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisLeft_valueFormatter,
                        O2AxisValueFormatter.Default.class,
                        O2AxisValueFormatter.class));

        mAxisLeft.setGridColor(
                ViewUtil.safeColorStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_yAxisLeft_gridColor,
                        Color.TRANSPARENT));

        // Each series starts with its own new list, and the data sets are created here so
        // resetData can wrap them.
        mSeries1 = new LineDataSet(
                new ArrayList<Entry>(),
                ViewUtil.safeStringStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series1_label,
                        "Series 1"));
        mSeries1.setMode(
                ViewUtil.safeOrdinalEnumStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series1_mode,
                        LineDataSet.Mode.CUBIC_BEZIER));
        mSeries1.setColor(
                ViewUtil.safeColorStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series1_color,
                        Color.WHITE));

        mSeries1.setCubicIntensity(
                ViewUtil.safeFloatStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series1_cubicIntensity,
                        DEFAULT_CUBIC_INTENSITIY));

        mSeries1.setLineWidth(
                ViewUtil.safeFloatStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series1_lineWidth,
                        DEFAULT_LINE_WIDTH));

        mSeries1.setDrawCircles(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series1_drawCircles,
                        DEFAULT_DRAW_CIRCLES));
        mSeries1.setDrawValues(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series1_drawValues,
                        DEFAULT_DRAW_VALUES));

        mSeries1.setCircleRadius(
                ViewUtil.safeFloatStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series1_circleRadius,
                        DEFAULT_CIRCLE_RADIUS));

        mSeries1.setCircleColor(
                ViewUtil.safeColorStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series1_circleColor,
                        Color.WHITE));

        mSeries1.setHighLightColor(
                ViewUtil.safeColorStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series1_highlightColor,
                        DEFAULT_HIGHLIGHT_COLOR));

        mSeries1.setDrawFilled(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series1_drawFilled,
                        DEFAULT_DRAW_FILLED));

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Fill Drawable only supported on api level 18 and above
            mSeries1.setFillDrawable(
                    ViewUtil.safeDrawableStyle(
                            getContext(),
                            styles,
                            R.styleable.O2TwoSeriesLineChart_otslc_series1_fillDrawable,
                            R.drawable.live_download_gradient));
        }

        // A null fill drawable, either on older API levels or when none resolves, falls back to a
        // plain fill color with alpha, 153 by default.
        if (mSeries1.getFillDrawable() == null) {
            mSeries1.setFillColor(
                    ViewUtil.safeColorStyle(
                            styles,
                            R.styleable.O2TwoSeriesLineChart_otslc_series1_fillColor,
                            Color.WHITE));
            mSeries1.setFillAlpha(
                    ViewUtil.safeIntStyle(
                            styles,
                            R.styleable.O2TwoSeriesLineChart_otslc_series1_fillAlpha,
                            DEFAULT_FILL_ALPHA));
        }

        mSeries1.setDrawHorizontalHighlightIndicator(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series1_drawHorizontalHighlightIndicator,
                        DEFAULT_DRAW_HORIZONTAL_HIGHLIGHT_INDICATOR));

        // The fill formatter class comes from the styles, with DefaultFillFormatter used when none
        // is given.
        mSeries1.setFillFormatter(
                ViewUtil.unsafeObjectStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series1_fillFormatter,
                        DefaultFillFormatter.class,
                        IFillFormatter.class));

        mSeries2 = new LineDataSet(
                new ArrayList<Entry>(),
                ViewUtil.safeStringStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series2_label,
                        "Series 2"));
        mSeries2.setMode(
                ViewUtil.safeOrdinalEnumStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series2_mode,
                        LineDataSet.Mode.CUBIC_BEZIER));
        mSeries2.setColor(
                ViewUtil.safeColorStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series2_color,
                        Color.WHITE));

        mSeries2.setCubicIntensity(
                ViewUtil.safeFloatStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series2_cubicIntensity,
                        DEFAULT_CUBIC_INTENSITIY));

        mSeries2.setLineWidth(
                ViewUtil.safeFloatStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series2_lineWidth,
                        DEFAULT_LINE_WIDTH));

        mSeries2.setDrawCircles(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series2_drawCircles,
                        DEFAULT_DRAW_CIRCLES));

        mSeries2.setDrawValues(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series2_drawValues,
                        DEFAULT_DRAW_VALUES));

        mSeries2.setCircleRadius(
                ViewUtil.safeFloatStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series2_circleRadius,
                        DEFAULT_CIRCLE_RADIUS));

        mSeries2.setCircleColor(
                ViewUtil.safeColorStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series2_circleColor,
                        Color.WHITE));

        mSeries2.setHighLightColor(
                ViewUtil.safeColorStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series2_highlightColor,
                        DEFAULT_HIGHLIGHT_COLOR));

        mSeries2.setDrawFilled(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series2_drawFilled,
                        DEFAULT_DRAW_FILLED));

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Fill Drawable only supported on api level 18 and above
            mSeries2.setFillDrawable(
                    ViewUtil.safeDrawableStyle(
                            getContext(),
                            styles,
                            R.styleable.O2TwoSeriesLineChart_otslc_series2_fillDrawable,
                            R.drawable.live_download_gradient));
        }

        if (mSeries2.getFillDrawable() == null) {
            mSeries2.setFillColor(
                    ViewUtil.safeColorStyle(
                            styles,
                            R.styleable.O2TwoSeriesLineChart_otslc_series2_fillColor,
                            Color.WHITE));
            mSeries2.setFillAlpha(
                    ViewUtil.safeIntStyle(
                            styles,
                            R.styleable.O2TwoSeriesLineChart_otslc_series2_fillAlpha,
                            DEFAULT_FILL_ALPHA));

        }

        mSeries2.setDrawHorizontalHighlightIndicator(
                ViewUtil.safeBoolStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series2_drawHorizontalHighlightIndicator,
                        DEFAULT_DRAW_HORIZONTAL_HIGHLIGHT_INDICATOR));

        mSeries2.setFillFormatter(
                ViewUtil.unsafeObjectStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_series2_fillFormatter,
                        DefaultFillFormatter.class,
                        IFillFormatter.class));

        // Goes through the setter so the floor of 1 applies to the styled value as well.
        setSeriesResmoothingFactor(
                ViewUtil.safeIntStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_seriesResmoothingFactor,
                        1));

        setSeriesResmoothingAlgorithm(
                ViewUtil.safeIntStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_seriesResmoothingAlgorithm,
                        RESMOOTHING_ALG_AVG));


        mLineDataFontFamily = ViewUtil
                .safeFontFamilyStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_lineDataFontFamily,
                        R.font.gotham_light);

        mLineDataTextSize = ViewUtil.safeDpStyle(
                getContext(),
                styles,
                R.styleable.O2TwoSeriesLineChart_otslc_chart_lineDataFontSize,
                R.dimen.dranenor_live_chart_text_size);

        mLineDataTextColor =
                ViewUtil.safeColorStyle(
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_lineDataFontColor,
                        Color.WHITE);

        // Fixed viewport offsets in pixels, converted from dp values, so the plot area does not
        // shift as labels change.
        setViewPortOffsets(
                ViewUtil.safeDpToPxStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_viewPortOffsetLeft,
                        R.dimen.live_chart_viewport_offset_left),
                ViewUtil.safeDpToPxStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_viewPortOffsetTop,
                        R.dimen.live_chart_viewport_offset_top),
                ViewUtil.safeDpToPxStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_viewPortOffsetRight,
                        R.dimen.live_chart_viewport_offset_right),
                ViewUtil.safeDpToPxStyle(
                        getContext(),
                        styles,
                        R.styleable.O2TwoSeriesLineChart_otslc_chart_viewPortOffsetBottom,
                        R.dimen.live_chart_viewport_offset_bottom));

        // Must come last: it uses mSeries1, mSeries2, mXAxisValueFormatter, the line data text
        // fields and mInitialDomainWidth, all of which are set above.
        resetData();
    }

}
