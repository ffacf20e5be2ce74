/*
 * Draws an expanding, fading ring around a GoButton and briefly shrinks the button's inner ring,
 * on an endless cycle. start() creates the paint and computes the ring limits on first use, then
 * builds one AnimatorSet. Its pulse animator drives this delegate's radius and alpha setters by
 * property name, and its shrink animator drives the button's inner ring radius. Each pulse frame
 * invalidates the button, and onDraw paints the ring with the button's current stroke color and
 * width. stop() cancels the set, and the end callback then asks the button to recompute its
 * boundaries and reset its rings.
 */
package com.dranenor.mobile4.views.go;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Keep;

import com.dranenor.framework.VisibleForTesting;

public class PulseAnimationDelegate implements GoButtonAnimationDelegate {

    /**
     * Null until start() runs init(), so onDraw draws nothing before the first start().
     */
    private Paint mPulsePaint;
    /**
     * Built once, on the first start(), and reused after that; its keyframes hold the radii read
     * at that time.
     */
    private AnimatorSet mAnimatorSet;

    private float mPulseRingRadius;
    private float mPulseRingMaxRadius;
    private int mPaintAlpha = 255;

    private void init() {
        mPulsePaint = new Paint();
        mPulsePaint.setStyle(Paint.Style.STROKE);
        mPulsePaint.setAntiAlias(true);
        mPulsePaint.setAlpha(0);
    }

    private AnimatorSet makeAnimatorSet(final GoButton goButton) {
        AnimatorSet responseAnimatorSet = new AnimatorSet();

        ObjectAnimator pulseAnimator = makePulseAnimator(goButton);
        ValueAnimator shrinkAnimator = makeShrinkAnimator(goButton);
        LinearInterpolator linearInterpolator = new LinearInterpolator();

        pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                goButton.invalidate();
            }

        });

        pulseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Both animators repeat forever, so they never end on their own; this runs when
                // stop() cancels the set, not at the end of a cycle.
                goButton.calculateBoundariesAndResetRings();
            }
        });

        pulseAnimator.setRepeatMode(ValueAnimator.RESTART);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shrinkAnimator.setRepeatMode(ValueAnimator.RESTART);
        shrinkAnimator.setRepeatCount(ValueAnimator.INFINITE);

        responseAnimatorSet.playTogether(pulseAnimator, shrinkAnimator);
        responseAnimatorSet.setInterpolator(linearInterpolator);
        // Set on the AnimatorSet, this duration and the linear interpolator replace those of both
        // children, so keyframe fractions map straight to time: 0.0571 is about 200 ms and 0.5714
        // about 2000 ms into each 3500 ms cycle.
        responseAnimatorSet.setDuration(3500);

        return responseAnimatorSet;

    }

    private ObjectAnimator makePulseAnimator(GoButton goButton) {
        PropertyValuesHolder pvhRadius;
        PropertyValuesHolder pvhAlpha;

        // Read once here, so later changes to the button's inner ring radius do not move these
        // keyframes.
        final float innerRingRadius = goButton.getInnerRingRadius();

        // Alpha stays 0 until about 180 ms (0.0514 of 3500 ms) and jumps to 255 by about 200 ms.
        // It then fades linearly back to 0 by about 2000 ms, so midway through the fade it is
        // about 127.
        Keyframe pulseAlphaKf0 = Keyframe.ofInt(0, 0);
        Keyframe pulseAlphaKf359 = Keyframe.ofInt(0.0514f, 0);
        Keyframe pulseAlphaKf360 = Keyframe.ofInt(0.0571f, 255);
        Keyframe pulseAlphaKf1439 = Keyframe.ofInt(0.5714f, 0);


        // The radius holds at the inner ring radius for the first 200 ms or so, while the ring is
        // invisible. It then grows to mPulseRingMaxRadius by about 2000 ms, in step with the fade.
        Keyframe pulseRingKf0 = Keyframe.ofFloat(0, innerRingRadius);
        Keyframe pulseRingKf359 = Keyframe.ofFloat(0.0571f, innerRingRadius);
        Keyframe pulseRingKf1439 = Keyframe.ofFloat(0.5714f, mPulseRingMaxRadius);

        pvhRadius = PropertyValuesHolder
                .ofKeyframe("pulseRingRadius", pulseRingKf0, pulseRingKf359, pulseRingKf1439);

        pvhAlpha = PropertyValuesHolder
                .ofKeyframe("pulseRingAlpha", pulseAlphaKf0, pulseAlphaKf359, pulseAlphaKf360,
                        pulseAlphaKf1439);

        // The property names resolve by reflection to setPulseRingRadius and setPulseRingAlpha on
        // this delegate, which is why those setters carry @Keep.
        return ObjectAnimator.ofPropertyValuesHolder(this, pvhRadius, pvhAlpha);
    }

    private ObjectAnimator makeShrinkAnimator(GoButton goButton) {
        ObjectAnimator objectAnimator;

        PropertyValuesHolder pvhRadius;
        final float innerRingRadius = goButton.getInnerRingRadius();


        // The inner ring dips to 98% of its radius at about 100 ms and is back by about 200 ms; a
        // radius of 50 bottoms out at 49 and then holds for the rest of the cycle.
        Keyframe innerRingKf0 = Keyframe.ofFloat(0, innerRingRadius);
        Keyframe innerRingKf179 = Keyframe.ofFloat(0.0285f, innerRingRadius * 0.98f);
        Keyframe innerRingKf359 = Keyframe.ofFloat(0.0571f, innerRingRadius);
        Keyframe innerRingKf1440 = Keyframe.ofFloat(0.5714f, innerRingRadius);

        pvhRadius = PropertyValuesHolder
                .ofKeyframe("innerRingRadius", innerRingKf0, innerRingKf179, innerRingKf359,
                        innerRingKf1440);

        // Targets the button itself, so ObjectAnimator looks for a setInnerRingRadius(float)
        // setter on GoButton.
        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(goButton, pvhRadius);

        return objectAnimator;
    }

    /**
     * Calculates variables associated with the pulse animation set. All resources must be calculated
     * or initiated before an animation is started.
     */
    @Override
    public void calculateAnimationBoundaries(GoButton goButton, RectF innerRect) {
        // The pulse ring starts at the inner ring radius.
        mPulseRingRadius = goButton.getInnerRingRadius();

        // Half the stroke width is removed from the maximum pulse ring radius.
        mPulseRingMaxRadius = (innerRect.width() / 2) - (goButton.getStrokeWidth() / 2);
    }


    @VisibleForTesting
    protected AnimatorSet getPulseAnimatorSet() {
        return mAnimatorSet;
    }

    @VisibleForTesting
    protected float getPulseRingMaxRadius() {
        return mPulseRingMaxRadius;
    }

    public float getPulseRingRadius() {
        return mPulseRingRadius;
    }

    @Override
    public boolean isStarted() {
        // Returns false before the first start(), because the set is created lazily.
        return mAnimatorSet != null && mAnimatorSet.isStarted();
    }

    @Override
    public void onDraw(GoButton goButton, Canvas canvas, RectF innerRect) {
        if (mPulsePaint == null) {
            return;
        }
        // setColor replaces the paint's alpha, so the animated alpha has to be applied after it.
        mPulsePaint.setColor(goButton.getCurrentStrokeColor());
        mPulsePaint.setStrokeWidth(goButton.getStrokeWidth());
        mPulsePaint.setAlpha(mPaintAlpha);
        // Keeps the stroke inside innerRect. With a 200 px wide rect and a 10 px stroke, the limit
        // is 95, so the stroke's outer edge reaches exactly 100.
        if (mPulseRingRadius <= mPulseRingMaxRadius) {
            canvas.drawCircle(
                    innerRect.centerX(),
                    innerRect.centerY(),
                    mPulseRingRadius,
                    mPulsePaint);
        }
    }

    @Keep
    public void setPulseRingAlpha(int alpha) {
        mPaintAlpha = alpha;
    }

    @Keep
    public void setPulseRingRadius(float radius) {
        mPulseRingRadius = radius;
    }

    @Override
    public void start(GoButton goButton) {
        // Paint creation doubles as the first-run flag, so start() computes the boundaries only on
        // its first call.
        if (mPulsePaint == null) {
            init();
            calculateAnimationBoundaries(goButton, goButton.getRect());
        }
        if (mAnimatorSet == null) {
            mAnimatorSet = makeAnimatorSet(goButton);
        }

        // The set is started only when it is idle, so repeated start calls leave a running pulse
        // alone.
        if (!mAnimatorSet.isStarted() && !mAnimatorSet.isRunning()) {
            mAnimatorSet.start();
        }
    }

    /**
     * Cancels the animator set if it is running or started.
     */
    @Override
    public void stop() {
        if (mAnimatorSet != null && (mAnimatorSet.isRunning() || mAnimatorSet.isStarted())) {
            mAnimatorSet.cancel();
        }
    }

    @Override
    public boolean canRun() {
        return true;
    }
}
