/*
 * Builds 400 ms alpha animations over the direct children of a root view and starts them through a
 * scoped animation runner. The hierarchy methods choose the children, always leaving out the app
 * top bar. They hand them to fadeInViews or fadeOutViews, which play one ObjectAnimator per view
 * together in an AnimatorSet. A null scope registers the run against the root view; otherwise it
 * is registered with the given scope.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import java.util.ArrayList;
import java.util.List;

import org.syrario.android.speedtest.gworld.R;

public class FadeAnimationViewHolderDelegate {

    private final ViewGroup mRootView;

    public FadeAnimationViewHolderDelegate(ViewGroup rootView) {
        mRootView = rootView;
    }

    /**
     * Every child except the top bar is faded in, whatever its current alpha, because each
     * animator starts explicitly from 0.
     */
    public void fadeInViewHierarchy(
            ViewScope  scope,
            Animator.AnimatorListener onFinished) {
        List<View> viewsToFadeIn = new ArrayList<>();
        for(int i = 0; i < mRootView.getChildCount(); i++) {
            View child = mRootView.getChildAt(i);
            if(child.getId() != R.id.app_top_bar) {
                viewsToFadeIn.add(child);
            }
        }
        fadeInViews(scope, onFinished, viewsToFadeIn.toArray(new View[viewsToFadeIn.size()]));
    }

    public void fadeInViews(
            ViewScope scope,
            Animator.AnimatorListener onFinished,
            View... views) {
        List<Animator> animations = new ArrayList<>();
        for(View view : views) {
            // The start value of 0 is explicit, so a view at alpha 0.5 first jumps to 0 and then
            // rises to 1.
            animations.add(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.playTogether(animations);
        // A null listener is accepted here and simply not attached.
        if (onFinished != null) {
            animatorSet.addListener(onFinished);
        }
        if (scope == null) {
            FFWdOnStopScopedAnimationRunner
                    .newBuilder()
                    .registerWithScopeForView(mRootView)
                    .manage(animatorSet)
                    .createAndStartAnimator();
        } else {
            FFWdOnStopScopedAnimationRunner
                    .newBuilder()
                    .registerWithScope(scope)
                    .manage(animatorSet)
                    .createAndStartAnimator();
        }
    }

    /**
     * Only children at exactly alpha 1 are faded out. For example, with three children (the top
     * bar, one at alpha 1 and one at 0.5 in mid-fade), only the one at alpha 1 is animated.
     */
    public void fadeOutViewHierarchy(ViewScope scope, Animator.AnimatorListener onFinished) {
        List<View> viewsToFadeOut = new ArrayList<>();
        for (int i = 0; i < mRootView.getChildCount(); i++) {
            View child = mRootView.getChildAt(i);
            if(child.getId()!= R.id.app_top_bar && child.getAlpha() == 1f) {
                viewsToFadeOut.add(child);
            }
        }
        fadeOutViews(scope, onFinished, viewsToFadeOut.toArray(new View[viewsToFadeOut.size()]));
    }

    public void fadeOutViews(ViewScope scope, Animator.AnimatorListener onFinished, View... views) {
        List<Animator> animations = new ArrayList<>();
        for(View view : views) {
            // Each view runs explicitly from 1 to 0, so it always ends fully transparent.
            animations.add(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f));
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.playTogether(animations);
        // The listener is attached before the runner starts the set, so the end of the animation
        // reaches it.
        animatorSet.addListener(onFinished);
        if (scope == null) {
            FFWdOnStopScopedAnimationRunner
                    .newBuilder()
                    .registerWithScopeForView(mRootView)
                    .manage(animatorSet)
                    .createAndStartAnimator();
        } else {
            FFWdOnStopScopedAnimationRunner
                    .newBuilder()
                    .registerWithScope(scope)
                    .manage(animatorSet)
                    .createAndStartAnimator();
        }
    }

}
