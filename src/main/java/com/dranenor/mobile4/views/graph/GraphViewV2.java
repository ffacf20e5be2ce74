/*
 * Plots a stream of (progress, value) samples as a chain of cubic Bézier segments, with progress
 * along x and value on an exponential y scale. setProgress adds a point only when progress has
 * covered enough pixels to raise the target sample count. While the view has no width, samples
 * wait in mUnfilteredQueue. onDraw drains that buffer, turns pending points into path segments and
 * moves them to the drawn list. Smoothing merges runs of drawn points, and both smoothing and a
 * scale change send every drawn point back to the pending list so the path is rebuilt on the next
 * frame.
 */
package com.dranenor.mobile4.views.graph;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.LinkedList;
import java.util.List;

import org.syrario.android.speedtest.StyleableAttrs;
import org.syrario.android.speedtest.gworld.R;

/**
 * A custom view that draws a smoothed bezier graph of progress/value samples.
 */
public class GraphViewV2 extends View {

    public static final int MODE_FULL = 0;
    public static final int MODE_DYNAMIC = 1;

    /* -- Nested Classes ------------------------------------------------------------------------*/
    private static class PointSummary {

        float mProgress;
        long mVal;

        PointSummary(float progress, long val) {
            mProgress = progress;
            mVal = val;
        }

        /**
         * Running mean: with denominator j, the other point gets weight 1/j. Merging values 10, 20
         * and 30 with j = 2 and then j = 3 gives 15 and then 20, the plain average.
         */
        void merge(PointSummary other, int denominator) {
            double thisWeight = 1.0 / denominator;
            double otherWeight = 1.0 - thisWeight;
            mProgress = (float) ((double) mProgress * otherWeight
                    + (double) other.mProgress * thisWeight);
            mVal = (long) (mVal * otherWeight + other.mVal * thisWeight);
        }
    }

    /* -- Static Data ---------------------------------------------------------------------------*/
    private static final int NUM_POINTS_TO_ADVANCE = 3;

    /* -- Instance Data -------------------------------------------------------------------------*/
    private Paint mBezierPathPaint;
    /**
     * Grows by one segment per drawn point and is rewound whenever the drawn points are queued
     * again.
     */
    private Path mBezierPath;

    private Paint mLeaderLinePaint;

    private int mDrawingMode;
    /**
     * Pixels of width per sample; with a 400 px view and a sensitivity of 4, a full run yields at
     * most 100 samples.
     */
    private float mSensitivity;
    /**
     * Fraction of the neighbouring chord used to place each Bézier control point.
     */
    private float mControlPointWeight;
    /**
     * Number of drawn points merged into one; a value of 1 or less turns smoothing off.
     */
    private int mSmoothingFactor;
    private float mProgress;
    private long mLastValueReceived;
    /**
     * Value drawn at the top of the graph; it is raised to any larger sample received.
     */
    private long mMaxYValue;
    private final long mInitialMaxYValue;

    /**
     * Samples received while the width was 0, replayed in order once a width is known.
     */
    private final List<PointSummary> mUnfilteredQueue = new LinkedList<>();
    /**
     * Points still waiting to become segments; up to two stay here after each draw, because every
     * segment needs two points ahead of its start.
     */
    private final List<PointSummary> mPendingQueue = new LinkedList<>();
    /**
     * Points whose segment already starts in mBezierPath, kept in x order.
     */
    private final List<PointSummary> mDrawnQueue = new LinkedList<>();

    // Only used for smoothing.
    private int mUnsmoothedDrawnPointsIdx;

    /**
     * Counts the samples the progress has called for; this can exceed the number of points queued,
     * because one call adds at most one point.
     */
    private int mNumSamplesTaken = 0;
    /**
     * Set once a MODE_FULL graph has been smoothed; after that the path is drawn and smoothing
     * stops.
     */
    private boolean mPerformedFullGraphSmoothing;

    /* -- Construction and Initialization -------------------------------------------------------*/
    public GraphViewV2(Context context) {
        this(context, null);
    }

    public GraphViewV2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableAttrs.GraphViewV2, 0, 0);

        // The second argument is used when an attribute is unset.
        mInitialMaxYValue = a.getInteger(R.styleable.GraphViewV2_graphInitialMaxYValue, 0);
        mMaxYValue = mInitialMaxYValue;

        int lineColor = a.getColor(R.styleable.GraphViewV2_graphLineColor,
                ContextCompat.getColor(context, R.color.dranenor_green));

        float lineWidth = a.getFloat(R.styleable.GraphViewV2_graphLineWidth, 3);

        int leaderLineColor = a.getColor(R.styleable.GraphViewV2_graphLeaderLineColor,
                ContextCompat.getColor(context, R.color.dranenor_inactive_grey));

        float leaderLineWidth = a.getFloat(R.styleable.GraphViewV2_graphLeaderLineWidth,
                1);

        mDrawingMode = a.getInteger(R.styleable.GraphViewV2_graphDrawingMode, MODE_DYNAMIC);

        mSensitivity = a.getFloat(R.styleable.GraphViewV2_graphSensitivity, 4);

        mSmoothingFactor = a.getInteger(R.styleable.GraphViewV2_graphSmoothingFactor, 5);

        mControlPointWeight = a.getFloat(R.styleable.GraphViewV2_graphControlPointWeight,
                .15f);

        a.recycle();

        mBezierPathPaint = new Paint();
        mBezierPathPaint.setStyle(Paint.Style.STROKE);
        mBezierPathPaint.setAntiAlias(true);
        mBezierPathPaint.setStrokeWidth(lineWidth);
        mBezierPathPaint.setColor(lineColor);

        mBezierPath = new Path();

        // reset() rewinds mBezierPath, so it has to come after the path is created; it also seeds
        // the pending list with an origin point at progress 0 and value 0.
        reset();

        mLeaderLinePaint = new Paint();
        mLeaderLinePaint.setStyle(Paint.Style.STROKE);
        mLeaderLinePaint.setColor(leaderLineColor);
        mLeaderLinePaint.setStrokeWidth(leaderLineWidth);


    }

    private static float calcXPos(PointSummary point, int width) {
        // With a 400 px width, progress 0.5 gives x = 200; the min keeps x inside the view.
        return Math.min(width, width * point.mProgress);
    }

    private static float calcYPos(PointSummary point, long maxScale, int height, int heightOffset) {
        // The value's share r of maxScale is passed through 5^r. So r = 0 gives relativeHeight 1
        // (the bottom), r = 1 gives 0 (the top), and r = 0.5 gives about 0.69, only 31% of the way
        // up. Larger values give negative heights, which the max then pins to the top.
        float relativeHeight = (float) ((1 - (Math.pow(5, point.mVal / ((double) maxScale)) - 1) / (5 - 1)));
        return heightOffset + Math.max(0, relativeHeight * height);
    }

    /* -- Protected Methods ---------------------------------------------------------------------*/
    @Override
    protected void onDraw(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();

        // Buffered samples can only be placed once the width is non-zero.
        if (width > 0) {
            drainUnfilteredQueue();
        }

        // Leaves 8% of the height above the curve and 2% below it; at 200 px this gives a 180 px
        // band from y 16 to y 196.
        int topPadding = (int) Math.floor(0.08 * height);
        int bottomPadding = (int) Math.ceil(0.02 * height);
        int graphHeight = height - topPadding - bottomPadding;
        int minYPos = topPadding;

        float pulseXPos = -1;
        float pulseYPos = -1;

        while (mPendingQueue.size() >= NUM_POINTS_TO_ADVANCE) {
            // With nothing drawn yet, the previous point defaults to x 0 and a y of height minus
            // the top padding.
            float controlPoint1XOffset = 0;
            float controlPoint1YOffset = height - topPadding;

            if (!mDrawnQueue.isEmpty()) {
                PointSummary previousPoint2 = mDrawnQueue.get(mDrawnQueue.size() - 1);
                controlPoint1XOffset = calcXPos(previousPoint2, width);
            }

            if (!mDrawnQueue.isEmpty()) {
                PointSummary previousPoint2 = mDrawnQueue.get(mDrawnQueue.size() - 1);
                controlPoint1YOffset = calcYPos(previousPoint2, mMaxYValue, graphHeight,
                        minYPos);
            }

            // point2 is removed and becomes this segment's start; point3, the segment's end, and
            // point4 stay pending for the next passes.
            PointSummary point2 = mPendingQueue.remove(0);
            PointSummary point3 = mPendingQueue.get(0);
            PointSummary point4 = mPendingQueue.get(1);


            float x2 = calcXPos(point2, width);
            float y2 = calcYPos(point2, mMaxYValue, graphHeight, minYPos);
            // Each segment starts its own subpath at point2.
            mBezierPath.moveTo(x2,
                    y2);

            float x3 = calcXPos(point3, width);
            float y3 = calcYPos(point3, mMaxYValue, graphHeight, minYPos);

            float x4 = calcXPos(point4, width);
            float y4 = calcYPos(point4, mMaxYValue, graphHeight, minYPos);

            // The tangent at each end follows the chord between that end's neighbours, scaled by
            // mControlPointWeight. With a weight of 0.15, x2 = 100, x3 = 110 and a previous x of
            // 90, controlPoint1X is 103.
            float controlPoint1X = x2 + (x3 - controlPoint1XOffset) * mControlPointWeight;
            float controlPoint1Y = y2 + (y3 - controlPoint1YOffset) * mControlPointWeight;

            float controlPoint2X = x3 - (x4 - x2) * mControlPointWeight;
            float controlPoint2Y = y3 - (y4 - y2) * mControlPointWeight;

            mBezierPath.cubicTo(
                    controlPoint1X,
                    controlPoint1Y,
                    controlPoint2X,
                    controlPoint2Y,
                    x3,
                    y3);
            mDrawnQueue.add(point2);
            // Tracks the newest segment end, with y kept between 1 and height minus 1.
            pulseXPos = Math.min(x3, width);
            pulseYPos = Math.min(height - 1, Math.max(y3, 1));
        }

        // The leader line runs horizontally to the right edge. It is drawn only in dynamic mode,
        // before progress reaches 1, and only on frames that added a segment.
        if (pulseXPos >= 0 && mProgress < 1 && mDrawingMode == MODE_DYNAMIC) {
            canvas.drawLine(pulseXPos, pulseYPos, width, pulseYPos, mLeaderLinePaint);
        }
        // A MODE_FULL graph stays hidden until smoothing has rebuilt it.
        if (mDrawingMode == MODE_DYNAMIC || mPerformedFullGraphSmoothing) {
            canvas.drawPath(mBezierPath, mBezierPathPaint);
        }
        // Smoothing runs after drawing, so the points it queues again are drawn on the next frame,
        // which its invalidate requests.
        if (mSmoothingFactor > 1 && (mDrawingMode == MODE_DYNAMIC
                || !mPerformedFullGraphSmoothing)) {
            performSmoothing();
        }
    }

    /* -- Public Methods ------------------------------------------------------------------------*/

    public long getCurrentScale() {
        return mMaxYValue;
    }

    public int getFillColor() {
        return mBezierPathPaint.getColor();
    }

    public long getInitialScale() {
        return mInitialMaxYValue;
    }

    public long getLastValueReceived() {
        return mLastValueReceived;
    }

    public int getNumSamplesTaken() {
        return mNumSamplesTaken;
    }

    public float getProgress() {
        return mProgress;
    }

    /**
     * Progress is a mix of time and sensitivity.  If the underlying rates have a stable value,
     * updated values are required for this static rendering.
     */
    public void progresAtStableValue(float progress) {
        // Repeats the last value at the new progress, so the curve extends flat while the rate
        // holds steady.
        setProgress(progress, mLastValueReceived);
    }

    /**
     * This method resets the GraphView. Anything previously drawn is reset to be empty.
     */
    public void reset() {
        mMaxYValue = mInitialMaxYValue;
        mBezierPath.rewind();
        mDrawnQueue.clear();
        mPendingQueue.clear();
        mUnfilteredQueue.clear();
        // Origin point, so the first segment starts at progress 0 and value 0.
        mPendingQueue.add(new PointSummary(0, 0));
        mProgress = 0;
        mNumSamplesTaken = 0;
        mLastValueReceived = 0;
        mUnsmoothedDrawnPointsIdx = 0;
        mPerformedFullGraphSmoothing = false;
        invalidate();

    }

    /**
     * Changes the vertical scale; already drawn points are queued again so the path is rebuilt.
     */
    public void setCurrentScale(long maxYScale) {
        // An unchanged scale keeps the current path.
        if (maxYScale == mMaxYValue) {
            return;
        }
        mMaxYValue = maxYScale;
        // Drawn points go back in front of the pending ones in their original order, so the next
        // onDraw redraws the whole curve against the new scale.
        mPendingQueue.addAll(0, mDrawnQueue);
        mDrawnQueue.clear();
        mBezierPath.rewind();
        invalidate();
    }

    public void setFillColor(int colorResID) {
        // Takes a color resource id, whereas getFillColor returns the resolved color.
        mBezierPathPaint.setColor(ContextCompat.getColor(getContext(), colorResID));
    }

    /**
     * This method sets the new filling percentage of the GraphView.
     */
    public void setProgress(float value, long rate) {
        setProgressInternal(value, rate, false);
    }

    private void drainUnfilteredQueue() {
        while (!mUnfilteredQueue.isEmpty()) {
            PointSummary pt = mUnfilteredQueue.remove(0);
            // Passing true stops the replayed call from draining this same queue again.
            setProgressInternal(pt.mProgress, pt.mVal, true);
        }
    }

    private void performSmoothing() {
        int i;
        // Points from mUnsmoothedDrawnPointsIdx onward have not been merged yet, though the point
        // at the index itself is kept as an anchor.
        int unsmoothedPoints = mDrawnQueue.size() - mUnsmoothedDrawnPointsIdx;
        int pointsChanged = 0;

        // Each pass needs more than mSmoothingFactor times 3 unsmoothed points. With a factor of
        // 5, the 16 points d0 to d15 become d0 plus three merged points (d1..d5, d6..d10 and
        // d11..d15), and the index moves to the last of these.
        while (unsmoothedPoints > mSmoothingFactor * NUM_POINTS_TO_ADVANCE) {
            for (i = 0; i < NUM_POINTS_TO_ADVANCE; i++) {
                PointSummary basePoint = mDrawnQueue.get(mUnsmoothedDrawnPointsIdx + i + 1);
                for (int j = 2; j <= mSmoothingFactor; j++) {
                    // Removing at the same index pulls the next point into place each time, so
                    // each base point absorbs the mSmoothingFactor - 1 points after it.
                    PointSummary toAbsorb = mDrawnQueue.remove(mUnsmoothedDrawnPointsIdx + i + 2);
                    basePoint.merge(toAbsorb, j);
                }
                ++pointsChanged;
            }
            mUnsmoothedDrawnPointsIdx += NUM_POINTS_TO_ADVANCE;
            unsmoothedPoints = mDrawnQueue.size() - mUnsmoothedDrawnPointsIdx;
        }

        if (pointsChanged != 0) {
            // Merged points change positions already in the path, so the whole path is rebuilt
            // from the drawn list.
            mPendingQueue.addAll(0, mDrawnQueue);
            mDrawnQueue.clear();
            mBezierPath.rewind();
            invalidate();
            if (mDrawingMode == MODE_FULL) {
                mPerformedFullGraphSmoothing = true;
            }
        }
    }

    /**
     * This method sets the new filling percentage of the GraphView.
     */
    private void setProgressInternal(float value, long rate, boolean fromDrain) {
        // Progress outside 0 to 1 is dropped without touching any state.
        if (value < 0 || value > 1) {
            return;
        }

        // Negative rates are stored as 0; progress and value are recorded even when no point is
        // added.
        mLastValueReceived = Math.max(0, rate);
        mProgress = value;

        int width = getWidth();

        // Before layout the sample is only buffered; nothing is sampled or invalidated.
        if (width == 0) {
            mUnfilteredQueue.add(new PointSummary(mProgress, mLastValueReceived));
            return;
        } else if (!fromDrain) {
            // Earlier buffered samples are replayed first, so points stay in arrival order.
            drainUnfilteredQueue();
        }

        // The target sample count grows with the pixels covered. Width 400, sensitivity 4 and
        // progress 0.5 give 50, so with 48 already taken this call adds one point and records 2
        // samples.
        int targetNumSamplesTaken = (int) ((value * width) / mSensitivity);
        int additionalSamplesToTake = targetNumSamplesTaken - mNumSamplesTaken;

        if (additionalSamplesToTake > 0) {
            mNumSamplesTaken += additionalSamplesToTake;
            mPendingQueue.add(new PointSummary(mProgress, mLastValueReceived));
            // A value above the current scale becomes the new scale, which places this point at
            // the top and rebuilds the path.
            if (mLastValueReceived > mMaxYValue) {
                setCurrentScale(mLastValueReceived);
            }
            invalidate();

        }
    }
}
