/*
 * Gives all four Animator callbacks, cancel included, empty bodies. Being abstract, it is used
 * only through a subclass, which ignores every event it does not override.
 */
package com.dranenor.view.viewscope.animation;

import android.animation.Animator;

/**
 * A {@link SafeAnimatorListener} whose callbacks do nothing, so that a subclass overrides only the
 * ones it needs.
 */
public abstract class SafeAnimatorListenerAdapter implements SafeAnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
