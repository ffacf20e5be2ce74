/*
 * Draws the gauge needle as a filled, tapered path with a vertical gradient and rotates it about
 * the view centre. The path is built lazily in draw pointing at MIN_NEEDLE_ANGLE. Each later draw
 * rotates the stored path in place by the change from the last drawn angle to the one given by
 * setTargetAngle, so mCurrentNeedleAngle must always match the path's actual rotation.
 * updateBoundaries discards path, matrix and paint and resets that angle so they start over
 * together. Fading in and out animates the paint alpha.
 */
package com.dranenor.mobile4.views.gauge;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dranenor.framework.VisibleForTesting;

import org.syrario.android.speedtest.gworld.R;

public class NeedleGaugeDrawingDelegate extends AnimatedGaugeDrawingDelegate {
    /**
     * Angle in degrees that the freshly built path points at; also the reset value of the current
     * angle.
     */
    @VisibleForTesting
    protected static final int MIN_NEEDLE_ANGLE = -135;
    @VisibleForTesting
    protected static final int MAX_NEEDLE_ANGLE = 135;

    private Matrix mNeedleMatrix = new Matrix();
    private Matrix mNeedleGradientMatrix = new Matrix();
    private LinearGradient mNeedleLinearGradient;

    private Path mNeedlePath;
    private Paint mNeedlePaint;

    /**
     * The gradient's span along the unrotated needle; its bottom centre is the pivot for rotating
     * the gradient.
     */
    private RectF mNeedleGradientBounds;
    private int mNeedleGradientColor1;
    private int mNeedleGradientColor2;
    private int mNeedleGradientColor3;

    /**
     * Angle the stored path is currently rotated to.
     */
    private float mCurrentNeedleAngle = MIN_NEEDLE_ANGLE;
    /**
     * Angle requested by setTargetAngle; it takes effect at the next draw.
     */
    private float mNewNeedleAngle = MIN_NEEDLE_ANGLE;
    /**
     * Starts at 255; the animations overwrite it and draw applies it every frame.
     */
    private int mPaintAlphaValue = 255;

    public NeedleGaugeDrawingDelegate() {
        super("NeedleGaugeDrawingDelegate");
    }

    @Override
    public void animateIn(View view, long durationMillis, Animator.AnimatorListener listener) {
        // the needle fades in over half of the given duration
        durationMillis /= 2;
        runAnimationIn(new InvalidateViewPropertyAnimator(view,
                        new InvalidateViewPropertyAnimator.PropertyAnimatorDelegate() {
                            @Override
                            public void updateProperty(int value) {
                                mPaintAlphaValue = value;
                            }
                        })
                        .setDuration(durationMillis).setStartValue(0).setFinalValue(
                        255), listener);
    }

    @Override
    public void animateOut(View view, long durationMillis,
                           final Animator.AnimatorListener listener) {
        // Half the duration is also used as the start delay, so the fade fills the second half.
        // For 1000 ms, the needle stays opaque for 500 ms and then fades from 255 to 0 over 500
        // ms.
        durationMillis /= 2;
        runOutAnimation(new InvalidateViewPropertyAnimator(view,
                        new InvalidateViewPropertyAnimator.PropertyAnimatorDelegate() {
                            @Override
                            public void updateProperty(int value) {
                                mPaintAlphaValue = value;
                            }
                        })
                        .setDuration(durationMillis).setStartValue(255).setFinalValue(0)
                        .setStartDelay(durationMillis),
                listener);
    }

    @VisibleForTesting
    protected void createNeedlePaint(RectF bounds) {
        mNeedlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Color 1 holds from 0 to 25 percent, blends into color 2 by 90 percent and reaches color
        // 3 at the end. The colors are read only here, so later changes have no effect until
        // updateBoundaries clears the paint.
        int[] colors = {
                mNeedleGradientColor1,
                mNeedleGradientColor1,
                mNeedleGradientColor2,
                mNeedleGradientColor3
        };
        float[] positions = {
                0.0f,
                0.25f,
                0.9f,
                1.0f
        };
        mNeedlePaint.setStrokeWidth(1);
        mNeedlePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // Spans the same vertical range as the needle path, from 18.214 to 56.25 percent of the
        // height.
        mNeedleGradientBounds = new RectF(
                bounds.left,
                bounds.height() * 0.18214f,
                bounds.right,
                bounds.height() * 0.5625f);

        mNeedleLinearGradient = new LinearGradient(
                mNeedleGradientBounds.left,
                mNeedleGradientBounds.top,
                mNeedleGradientBounds.left,
                mNeedleGradientBounds.bottom,
                colors,
                positions,
                Shader.TileMode.CLAMP);

        // draw rewrites this matrix and applies it again on every frame.
        mNeedleLinearGradient.setLocalMatrix(mNeedleGradientMatrix);
        mNeedlePaint.setShader(mNeedleLinearGradient);
    }

    @VisibleForTesting
    protected void createNeedlePath(RectF bounds) {
        // The path is a trapezoid pointing straight up. Its narrow tip runs from 48.4 to 51.779
        // percent of the width at 18.214 percent of the height, and its wider base from 46.429 to
        // 53.75 percent at 56.25 percent, just below the centre.
        mNeedlePath = new Path();
        mNeedlePath.moveTo(
                bounds.left + (bounds.width() * 0.51779f),
                bounds.top + bounds.height() * 0.18214f
        );
        mNeedlePath.lineTo(
                bounds.left + bounds.width() * 0.484f,
                bounds.top + bounds.height() * 0.18214f
        );
        mNeedlePath.lineTo(
                bounds.left + bounds.width() * 0.46429f,
                bounds.top + bounds.height() * 0.5625f
        );
        mNeedlePath.lineTo(
                bounds.left + bounds.width() * 0.5375f,
                bounds.top + bounds.height() * 0.5625f
        );
        mNeedlePath.lineTo(
                bounds.left + bounds.width() * 0.51779f,
                bounds.top + bounds.height() * 0.18214f
        );

        // On screen a negative rotation is counter-clockwise, so -135 degrees swings the upward
        // needle to point down and left. preRotate builds on the matrix, which is the identity
        // here because the path is null only at construction or after updateBoundaries replaces
        // the matrix.
        mNeedleMatrix.preRotate(
                MIN_NEEDLE_ANGLE,
                bounds.centerX(),
                bounds.centerY()
        );
        mNeedlePath.transform(mNeedleMatrix);
    }

    @Override
    public void draw(Canvas canvas, RectF viewBounds) {
        if (mNeedlePath == null) {
            createNeedlePath(viewBounds);
        }

        if (mNeedlePaint == null) {
            createNeedlePaint(viewBounds);
        }

        float oldAngle = mCurrentNeedleAngle;
        float currentNeedleAngle = mNewNeedleAngle;
        // Example: a current angle of -135 and a new angle of 0 give a difference of -135, so the
        // path turns 135 degrees clockwise and points straight up.
        float needleAngleDifference = oldAngle - currentNeedleAngle;
        mCurrentNeedleAngle = currentNeedleAngle;

        // Rotate the needle path by the change in angle since the last draw.
        mNeedleMatrix.setRotate(needleAngleDifference * -1, viewBounds.centerX(), viewBounds.centerY());
        mNeedlePath.transform(mNeedleMatrix);


        // Unlike the path, the gradient is rotated to the absolute angle about the base of its
        // bounds, so its rotation never accumulates.
        mNeedleGradientMatrix.setRotate(mCurrentNeedleAngle,
                mNeedleGradientBounds.centerX(),
                mNeedleGradientBounds.bottom);
        mNeedleLinearGradient.setLocalMatrix(mNeedleGradientMatrix);

        mNeedlePaint.setAlpha(mPaintAlphaValue);
        canvas.drawPath(mNeedlePath, mNeedlePaint);

    }

    @VisibleForTesting
    protected float getCurrentNeedleAngle() {
        return mCurrentNeedleAngle;
    }

    public int getNeedleGradientColor1() {
        return mNeedleGradientColor1;
    }

    public int getNeedleGradientColor2() {
        return mNeedleGradientColor2;
    }

    public int getNeedleGradientColor3() {
        return mNeedleGradientColor3;
    }

    @VisibleForTesting
    protected Matrix getNeedleMatrix() {
        return mNeedleMatrix;
    }

    @VisibleForTesting
    protected Paint getNeedlePaint() {
        return mNeedlePaint;
    }

    @VisibleForTesting
    protected Path getNeedlePath() {
        return mNeedlePath;
    }

    @VisibleForTesting
    public float getNewNeedleAngle() {
        return mNewNeedleAngle;
    }

    @Override
    public void prepareInAnimation() {
        // Keeps the needle hidden until animateIn raises the alpha.
        mPaintAlphaValue = 0;
    }

    @Override
    public void resetIntervals(int[] intervals) { }

    @Override
    public void setDefaultsByDesign(Context context) {
        setNeedleGradientColor1(ContextCompat.getColor(context, R.color.dranenor_needle_gradient_1));
        setNeedleGradientColor2(ContextCompat.getColor(context, R.color.dranenor_needle_gradient_2));
        setNeedleGradientColor3(ContextCompat.getColor(context, R.color.dranenor_needle_gradient_3));
    }

    public void setNeedleGradientColor1(int needleGradientColor1) {
        mNeedleGradientColor1 = needleGradientColor1;
    }

    public void setNeedleGradientColor2(int needleGradientColor2) {
        mNeedleGradientColor2 = needleGradientColor2;
    }

    public void setNeedleGradientColor3(int needleGradientColor3) {
        mNeedleGradientColor3 = needleGradientColor3;
    }

    @Override
    public void setTargetAngle(float targetAngle) {
        // Shifts the gauge angle into needle angles: 135 becomes -135 (MIN_NEEDLE_ANGLE), 270
        // becomes 0 (straight up) and 405 becomes 135 (MAX_NEEDLE_ANGLE).
        targetAngle -= 270;
        mNewNeedleAngle = targetAngle;
    }

    @Override
    public void setValuesFromStyle(Context context, TypedArray attributes) {
        // Current colors are the fallbacks, so design defaults survive when an attribute is
        // missing.
        setNeedleGradientColor1(attributes.getColor(R.styleable.SpeedometerView_needleGradientColor1,
                getNeedleGradientColor1()));
        setNeedleGradientColor2(attributes.getColor(R.styleable.SpeedometerView_needleGradientColor2,
                getNeedleGradientColor2()));
        setNeedleGradientColor3(attributes.getColor(R.styleable.SpeedometerView_needleGradientColor3,
                getNeedleGradientColor3()));
    }

    @Override
    public void updateBoundaries(RectF viewBounds) {
        mNeedlePath = null;
        mNeedleMatrix = new Matrix();
        mNeedlePaint = null;
        // This matches the path that draw will rebuild at MIN_NEEDLE_ANGLE; mNewNeedleAngle is
        // kept, so that draw turns the new path straight to the last target.
        mCurrentNeedleAngle = MIN_NEEDLE_ANGLE;
    }

    @SuppressWarnings("unused")
    private double scaleNeedleAngle(long value, long min, long max) {
        return (double) ((value - min) * ((MAX_NEEDLE_ANGLE - MIN_NEEDLE_ANGLE))) / (max - min) + MIN_NEEDLE_ANGLE;
    }
}
