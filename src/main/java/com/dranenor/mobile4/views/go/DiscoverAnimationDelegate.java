/*
 * Draws a stroked ring that grows from radius zero to the button's inner ring radius while the
 * button's label fades in, then hands the ring back to the button. start builds the paint and a
 * single AnimatorSet on first use; the ring animator writes the radius through setRingRadius and
 * invalidates the button each frame, so GoButton.onDraw calls this delegate's onDraw with the
 * current radius. When the ring animator ends, the button's own ring is made visible, canRun turns
 * false so the button stops drawing this overlay, and the optional listener is told.
 */
package com.dranenor.mobile4.views.go;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.dranenor.framework.EventListener;

public class DiscoverAnimationDelegate implements GoButtonAnimationDelegate {

    private Paint mRingPaint;
    private AnimatorSet mAnimatorSet;
    private float mRingRadius;
    private EventListener<DiscoverAnimationDelegate> mAnimationListener;
    /**
     * Starts true and is set false only in the ring animator's end callback, and nothing sets it
     * back, so one instance plays at most once.
     */
    private boolean mCanRun = true;

    /**
     * With no listener, the end of the animation only shows the button's ring and clears mCanRun.
     */
    public DiscoverAnimationDelegate() {
        // Intentionally empty
    }

    public DiscoverAnimationDelegate(@NonNull EventListener<DiscoverAnimationDelegate>
        animationListener) {
        mAnimationListener = animationListener;
    }

    /**
     * STROKE style makes drawCircle paint a ring outline; the colour and width are set on every
     * frame in onDraw.
     */
    private void init() {
        mRingPaint = new Paint();
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setAntiAlias(true);
    }

    @NonNull
    private AnimatorSet makeAnimatorSet(@NonNull final GoButton goButton) {
        final AnimatorSet set = new AnimatorSet();
        final ObjectAnimator ringAnimator = makeRingAnimator(goButton);
        final Animator textAnimator = makeTextAnimator(goButton);

        // The button's ring (alpha 0) and label are hidden before animating, so only the growing
        // ring and the fading text are seen until the end callback shows the ring again.
        goButton.setRingVisibility(View.INVISIBLE);
        goButton.setTextAlpha(0);

        ringAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                goButton.invalidate();
            }
        });

        // Once the ring has grown, show the button's own ring and notify the listener
        ringAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                goButton.setRingVisibility(View.VISIBLE);
                mCanRun = false;
                if (mAnimationListener != null) {
                    mAnimationListener.onEvent(DiscoverAnimationDelegate.this);
                }
            }
        });

        // setDuration on the set applies 300 ms to both children, so the ring runs from 0 to 300
        // ms and the text from 100 to 400 ms.
        textAnimator.setStartDelay(100);

        set.playTogether(ringAnimator, textAnimator);
        set.setDuration(300);
        set.setInterpolator(new DecelerateInterpolator());
        return set;
    }

    @NonNull
    private ObjectAnimator makeRingAnimator(@NonNull GoButton goButton) {
        // The end radius is read once, when the set is built, so a later size change of the button
        // does not change the target; "ringRadius" resolves by reflection to setRingRadius, which
        // @Keep preserves.
        return ObjectAnimator.ofFloat(
                this,
                "ringRadius",
                0,
                goButton.getInnerRingRadius());
    }

    @NonNull
    private ObjectAnimator makeTextAnimator(@NonNull GoButton goButton) {
        // Drives GoButton.setTextAlpha from fully transparent (0) to opaque (255).
        return ObjectAnimator.ofInt(goButton, "textAlpha", 0, 255);
    }

    @Override
    public boolean canRun() {
        return mCanRun;
    }

    @Override
    public void calculateAnimationBoundaries(@NonNull GoButton goButton, @NonNull RectF drawRect) {
        // There is nothing to do here (see makeAnimatorSet)
    }

    public float getRingRadius() {
        return mRingRadius;
    }

    @Override
    public boolean isStarted() {
        return mAnimatorSet != null && mAnimatorSet.isStarted();
    }

    @Override
    public void onDraw(@NonNull GoButton goButton, @NonNull Canvas canvas,
                       @NonNull RectF drawRect) {
        // Before start has run there is no paint, so nothing is drawn.
        if (mRingPaint == null) {
            return;
        }
        mRingPaint.setColor(goButton.getCurrentStrokeColor());
        mRingPaint.setStrokeWidth(goButton.getStrokeWidth());

        canvas.drawCircle(drawRect.centerX(), drawRect.centerY(), mRingRadius, mRingPaint);
    }

    @Keep
    public void setRingRadius(float value) {
        mRingRadius = value;
    }

    @Override
    public void start(@NonNull GoButton goButton) {
        if (mRingPaint == null) {
            init();
        }

        if (mAnimatorSet == null) {
            mAnimatorSet = makeAnimatorSet(goButton);
        }

        // Calling start again while the set is pending or running leaves it alone instead of
        // restarting it.
        if ( ! (mAnimatorSet.isStarted() || mAnimatorSet.isRunning())) {
            mAnimatorSet.start();
        }
    }

    @Override
    public void stop() {
        if (mAnimatorSet != null && (mAnimatorSet.isRunning() || mAnimatorSet.isStarted())) {
            mAnimatorSet.cancel();
        }
    }

}
