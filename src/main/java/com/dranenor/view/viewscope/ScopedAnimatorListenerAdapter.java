/*
 * Wraps a SafeAnimatorListener so animator callbacks reach it only while the given ViewScope is
 * STARTED; in any other state each callback is dropped. The scope's state is read at every
 * callback instead of the adapter registering with the scope, so nothing has to be removed when
 * the scope stops.
 */
package com.dranenor.view.viewscope;

import android.animation.Animator;

import com.dranenor.view.viewscope.animation.SafeAnimatorListener;

public class ScopedAnimatorListenerAdapter implements Animator.AnimatorListener {

    private final ViewScope mViewScope;
    private final SafeAnimatorListener mWrapped;

    public ScopedAnimatorListenerAdapter(
            ViewScope viewScope, SafeAnimatorListener wrapped) {
        mViewScope = viewScope;
        mWrapped = wrapped;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (!isRegistered()) {
            return;
        }
        mWrapped.onAnimationCancel(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!isRegistered()) {
            return;
        }
        mWrapped.onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (!isRegistered()) {
            return;
        }
        mWrapped.onAnimationRepeat(animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (!isRegistered()) {
            return;
        }
        mWrapped.onAnimationStart(animation);
    }

    /**
     * Reading the state on each call means a scope that stops mid-animation silences later
     * callbacks such as onAnimationEnd.
     */
    private boolean isRegistered() {
        return mViewScope.getState() == ViewScope.STATE_STARTED;
    }
}
