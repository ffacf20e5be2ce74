/*
 * Adapts a ViewPropertyAnimator to ManagedAnimation by passing start, end and cancel to one scoped
 * listener while attached. The null checks drop any event that arrives after unsetListener.
 */
package com.dranenor.view.viewscope.runner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

class ManagedViewPropertyAnimator extends AnimatorListenerAdapter implements FFWdOnStopScopedAnimationRunner.ManagedAnimation {

    private ViewScopedAnimationListener mScopedAnimationListener;
    private final ViewPropertyAnimator mPropertyAnimator;

    ManagedViewPropertyAnimator(ViewPropertyAnimator animator) {
        mPropertyAnimator = animator;
    }

    @Override
    public void end() {
        // ViewPropertyAnimator has no end(), so ending is done through cancel(), which leaves the
        // properties where they are instead of jumping to their targets.
        mPropertyAnimator.cancel();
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
        // A ViewPropertyAnimator holds a single listener, so this replaces any listener already
        // set on it.
        mPropertyAnimator.setListener(this);
    }

    @Override
    public void start() {
        mPropertyAnimator.start();
    }

    @Override
    public void unsetListener(ViewScopedAnimationListener listener) {
        mScopedAnimationListener = null;
        // Setting null clears whatever listener the animator holds at this point, not only this
        // adapter.
        mPropertyAnimator.setListener(null);
    }
}
