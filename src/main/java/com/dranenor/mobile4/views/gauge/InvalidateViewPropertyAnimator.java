/*
 * Animates an int from a start value to a final value by pointing an ObjectAnimator at this
 * object's "value" property. On each frame, setValue hands the value to the delegate and then
 * invalidates the view so it redraws. The chained setters only store configuration, which start
 * reads when it builds the animator, so they must be called first.
 */
package com.dranenor.mobile4.views.gauge;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.Keep;

import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

/**
 * This class encapsulates the usage of an animator that adjusts some property
 * in a View and then invalidates the view for each animation frame.
 */
public class InvalidateViewPropertyAnimator {

    public interface PropertyAnimatorDelegate {
        void updateProperty(int value);
    }

    /**
     * Duration in milliseconds, used when setDuration is never called.
     */
    private final long DEFAULT_DURATION = 300;

    private long mDuration = DEFAULT_DURATION;
    private int mStartValue;
    private int mFinalValue;
    /**
     * Null until start, so isRunning returns false before the first start.
     */
    private ObjectAnimator mAnimator;
    private long mStartDelay = 0;

    private final View mViewToAnimate;
    private final PropertyAnimatorDelegate mDelegate;

    public InvalidateViewPropertyAnimator(View viewToAnimate, PropertyAnimatorDelegate delegate) {
        mViewToAnimate = viewToAnimate;
        mDelegate = delegate;
    }

    public boolean isRunning() {
        return mAnimator != null && mAnimator.isRunning();
    }

    public InvalidateViewPropertyAnimator setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    public InvalidateViewPropertyAnimator setFinalValue(int finalValue) {
        mFinalValue = finalValue;
        return this;
    }

    public InvalidateViewPropertyAnimator setStartDelay(long startDelay) {
        mStartDelay = startDelay;
        return this;
    }

    public InvalidateViewPropertyAnimator setStartValue(int startValue) {
        mStartValue = startValue;
        return this;
    }

    @Keep // set reflectively by the ObjectAnimator through the "value" property
    public void setValue(int value) {
        // The delegate updates state before invalidate, so the requested redraw sees the new
        // value.
        mDelegate.updateProperty(value);
        mViewToAnimate.invalidate();
    }

    public void start(final Animator.AnimatorListener listener) {
        // Every start builds a new animator and replaces the reference to the previous one.
        mAnimator = ObjectAnimator.ofInt(this, "value", mStartValue, mFinalValue);
        mAnimator.setDuration(mDuration);
        mAnimator.setStartDelay(mStartDelay);

        if (listener != null) {
            mAnimator.addListener(listener);
        }

        // The runner registered with the view's scope takes over the animator and starts it.
        FFWdOnStopScopedAnimationRunner.newBuilder()
                .registerWithScopeForView(mViewToAnimate)
                .manage(mAnimator)
                .createAndStartAnimator();
    }
}
