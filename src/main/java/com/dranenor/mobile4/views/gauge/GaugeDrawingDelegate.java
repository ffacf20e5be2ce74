/*
 * Contract for the layers Gauge draws over its arcs. It covers styling hooks called from Gauge's
 * constructor, geometry and interval updates, per-frame drawing, and entry/exit animations whose
 * progress flags Gauge polls.
 */
package com.dranenor.mobile4.views.gauge;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

public interface GaugeDrawingDelegate {
    void animateIn(View view, long durationMillis, Animator.AnimatorListener listener);

    void animateOut(View view, long durationMillis, Animator.AnimatorListener listener);

    boolean isAnimateInInProgress();

    boolean isAnimationOutInProgress();

    void draw(Canvas canvas, RectF rectF);

    void prepareInAnimation();

    void resetIntervals(int[] mIntervals);

    void setDefaultsByDesign(Context context);

    /**
     * Receives the absolute end angle in degrees, from 135 to 405, not a percentage.
     */
    void setTargetAngle(float mTargetAngle);

    void setValuesFromStyle(Context context, TypedArray ta);

    /**
     * Receives Gauge's arc rectangle, already inset by half the stroke width.
     */
    void updateBoundaries(RectF rectForArc);
}
