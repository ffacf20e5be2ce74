/*
 * Debug overlay, added by Gauge when debug markers are styled on, that draws a small red dot at
 * each interval boundary along the arc and one at the center. Marker positions and the paint are
 * built lazily in draw() and dropped when boundaries or intervals change. Its animation and style
 * hooks do nothing, so its progress flags stay false and it never holds up Gauge's animation
 * checks.
 */
package com.dranenor.mobile4.views.gauge;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.View;

public class GaugeMarkersDrawingDelegate extends AnimatedGaugeDrawingDelegate {

    private Point[] mDebuggingMarkerPositions;
    private int mIntervalsCount;
    private Paint mDebugMarkerPaint;
    /**
     * Set only by updateBoundaries, so that method has to run before the first draw.
     */
    private RectF mRectForArc;

    public GaugeMarkersDrawingDelegate(int intervalsCount) {
        super("GaugeMarkersDrawingDelegate");
        this.mIntervalsCount = intervalsCount;
    }

    @Override
    public void animateIn(View view, long durationMillis, Animator.AnimatorListener listener) { }

    @Override
    public void animateOut(View view, long durationMillis, Animator.AnimatorListener listener) { }

    @Override
    public void setTargetAngle(float targetAngle) { }

    @Override
    public void setDefaultsByDesign(Context context) { }

    @Override
    public void setValuesFromStyle(Context context, TypedArray a) { }

    @Override
    public void prepareInAnimation() { }

    private void computeDebuggingMarkerPositions(RectF rect) {
        mDebuggingMarkerPositions = new Point[mIntervalsCount];
        // Example with a 300 px rect: the stroke estimate is 300 / 12.5 = 24 and mRectForArc is
        // 276 wide, so the radius is 138 - 24 = 114.
        float radius = mRectForArc.width() / 2 - getArcPaintStrokeWidth(rect);
        // With 9 boundaries there are 8 gaps of 270 / 8 = 33.75°, putting dots at 135, 168.75 and
        // so on up to 405.
        float markerAngle = Gauge.ARC_SWEEP_ANGLE / (float) (mIntervalsCount - 1); // inclusive intervals

        float currentAngle = Gauge.ARC_INITIAL_ANGLE;

        for (int i = 0; i < mIntervalsCount; i++) {
            double needleAngleInRadians = Math.toRadians(currentAngle);
            double cosA = Math.cos(needleAngleInRadians);
            double sinA = Math.sin(needleAngleInRadians);

            // Canvas y grows downward, so a positive sine places points below the center, matching
            // drawArc's angles; coordinates are truncated to whole pixels.
            int x = (int) (rect.centerX() + radius * cosA);
            int y = (int) (rect.centerY() + radius * sinA);

            mDebuggingMarkerPositions[i] = new Point(x, y);
            currentAngle += markerAngle;
        }
    }

    private float getArcPaintStrokeWidth(RectF rect) {
        // A separate estimate from Gauge's width / 11.5: here the width is divided by 12.5.
        return rect.width() / (Gauge.STROKE_MULTIPLIER + 1);
    }

    @Override
    public void draw(Canvas canvas, RectF rect) {
        if (mDebuggingMarkerPositions == null) {
            computeDebuggingMarkerPositions(rect);
        }
        if (mDebugMarkerPaint == null) {
            mDebugMarkerPaint = new Paint();
            mDebugMarkerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mDebugMarkerPaint.setStrokeWidth(1);
            mDebugMarkerPaint.setColor(Color.RED);
        }

        for (int i = 0; i < mIntervalsCount; i++) {
            Point point = mDebuggingMarkerPositions[i];
            canvas.drawCircle(point.x, point.y, 2, mDebugMarkerPaint);
        }

        canvas.drawCircle(rect.centerX(), rect.centerY(), 2, mDebugMarkerPaint);
    }

    @Override
    public void resetIntervals(int[] intervals) {
        mIntervalsCount = intervals.length;
        // Both are rebuilt on the next draw using the new count.
        mDebuggingMarkerPositions = null;
        mDebugMarkerPaint = null;
    }

    @Override
    public void updateBoundaries(RectF rect) {
        // Cleared so the next draw recomputes positions for the new size.
        mDebuggingMarkerPositions = null;
        mRectForArc = new RectF(rect);
        mRectForArc.inset(
                getArcPaintStrokeWidth(rect) / 2,
                getArcPaintStrokeWidth(rect) / 2
        );
    }
}
