/*
 * Gives every Animation.AnimationListener callback an empty body. Being abstract, it is used only
 * through a subclass, and a subclass that overrides nothing ignores every event.
 */
package com.dranenor.view.viewscope.animation;

import android.view.animation.Animation;

/**
 * An {@link Animation.AnimationListener} whose callbacks do nothing, meant to be wrapped in a
 * {@link com.dranenor.view.viewscope.ScopedAnimationListenerAdapter}; a subclass overrides only the
 * callbacks it needs.
 */
public abstract class SafeAnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
