/*
 * Wraps another Animation.AnimationListener and asks the ViewScope for its state on every
 * callback. If the scope leaves STARTED partway through an animation, the wrapped listener misses
 * the remaining callbacks, the end included.
 */
package com.dranenor.view.viewscope;

import android.view.animation.Animation;

/**
 * The {@link Animation} counterpart of {@link ScopedAnimatorListenerAdapter}: forwards callbacks
 * only while the scope is STARTED, and drops the others.
 */
public class ScopedAnimationListenerAdapter implements Animation.AnimationListener {

    private final ViewScope mViewScope;
    private final Animation.AnimationListener mWrapped;

    public ScopedAnimationListenerAdapter(
            ViewScope viewScope, Animation.AnimationListener wrapped) {
        mViewScope = viewScope;
        mWrapped = wrapped;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (isRegistered()) {
            mWrapped.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (isRegistered()) {
            mWrapped.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (isRegistered()) {
            mWrapped.onAnimationRepeat(animation);
        }
    }

    /**
     * Reads the state at call time rather than caching it, so any state other than STATE_STARTED
     * counts as not registered, including one the scope has not reached yet.
     */
    private boolean isRegistered() {
        return mViewScope.getState() == ViewScope.STATE_STARTED;
    }
}
