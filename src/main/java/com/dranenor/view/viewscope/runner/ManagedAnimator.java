/*
 * Adapts an Animator to ManagedAnimation by adding itself as one of the animator's listeners and
 * passing start, end and cancel to a single scoped listener while attached. The null checks drop
 * any event that arrives after unsetListener.
 */
package com.dranenor.view.viewscope.runner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ManagedAnimator extends AnimatorListenerAdapter implements FFWdOnStopScopedAnimationRunner.ManagedAnimation {

    private ViewScopedAnimationListener mScopedAnimationListener;
    private final Animator mAnimator;

    public ManagedAnimator(Animator animator) {
        mAnimator = animator;
    }

    @Override
    public void end() {
        // Animator.end() jumps to the final values and fires the end callbacks.
        mAnimator.end();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (mScopedAnimationListener != null) {
            mScopedAnimationListener.onAnimationCancel();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (mScopedAnimationListener != null) {
            mScopedAnimationListener.onAnimationEnd();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (mScopedAnimationListener != null) {
            mScopedAnimationListener.onAnimationStart();
        }
    }

    @Override
    public void setListener(ViewScopedAnimationListener listener) {
        mScopedAnimationListener = listener;
        // addListener keeps any other listeners the animator already has; removeListener below
        // removes only this adapter.
        mAnimator.addListener(this);
    }

    @Override
    public void start() {
        mAnimator.start();
    }

    @Override
    public void unsetListener(ViewScopedAnimationListener listener) {
        mScopedAnimationListener = null;
        mAnimator.removeListener(this);
    }
}
