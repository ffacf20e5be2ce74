/*
 * Base class for gauge delegates that run one animator at a time and report whether an entry or
 * exit animation is still running. A subclass hands an animator to runAnimationIn or
 * runOutAnimation. That method sets its progress flag, keeps the animator in mAnimator, and starts
 * it with a listener that clears both the flag and the reference when the animation ends. Gauge
 * reads the two flags to tell when every delegate has finished and to refuse a second run while
 * one is active.
 */
package com.dranenor.mobile4.views.gauge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dranenor.tools.logging.O2DevMetrics;

public abstract class AnimatedGaugeDrawingDelegate implements GaugeDrawingDelegate {

    /**
     * Both run methods write this field, so it holds whichever animator was started last; it is
     * set back to null when that animator ends.
     */
    private InvalidateViewPropertyAnimator mAnimator;
    private boolean mIsInitialAnimationInProgress;
    private boolean mIsAnimationOutInProgress;
    private final String mDelegateName;

    public AnimatedGaugeDrawingDelegate(String delegateName) {
        mDelegateName = delegateName;
    }

    @Override
    public boolean isAnimateInInProgress() {
        return mIsInitialAnimationInProgress;
    }

    @Override
    public boolean isAnimationOutInProgress() {
        return mIsAnimationOutInProgress;
    }

    protected void runAnimationIn(InvalidateViewPropertyAnimator animator, Animator.AnimatorListener endAnimationListener) {
        mIsInitialAnimationInProgress = true;
        mAnimator = animator;

        // Only start and end reach the caller's listener. A cancel is reported through
        // O2DevMetrics.alarm and is not forwarded.
        mAnimator.start(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (endAnimationListener != null) {
                    endAnimationListener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator unusedAnimation) {
                O2DevMetrics.alarm(new Exception("Gauge animation cancelled " + getClass().getName()));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                String tag = mDelegateName;
                // The flag is cleared before the caller's listener runs, so a listener that calls
                // Gauge.isAnimationInDone() already sees this delegate as finished.
                mIsInitialAnimationInProgress = false;
                if (endAnimationListener != null) {
                    endAnimationListener.onAnimationEnd(animation);
                }
                mAnimator = null;
            }
        });
    }

    protected void runOutAnimation(InvalidateViewPropertyAnimator animator, Animator.AnimatorListener endAnimationListener) {
        mIsAnimationOutInProgress = true;
        mAnimator = animator;

        mAnimator.start(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (endAnimationListener != null) {
                    endAnimationListener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator unusedAnimation) {
                O2DevMetrics.alarm(new Exception("Gauge animation cancelled " + getClass().getName()));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before forwarding for the same reason as in runAnimationIn, so
                // Gauge.isAnimationOutDone() counts this delegate as done.
                mIsAnimationOutInProgress = false;
                if (endAnimationListener != null) {
                    endAnimationListener.onAnimationEnd(animation);
                }
                mAnimator = null;
            }
        });
    }
}
