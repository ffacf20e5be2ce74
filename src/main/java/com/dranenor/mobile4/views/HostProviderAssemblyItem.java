/*
 * Base class for layouts that own a ring image view, plus static helpers that fade any view. Each
 * helper builds a ViewPropertyAnimator that moves the view's alpha from its current value to a
 * target, optionally adds an end action, and hands the animator to a runner registered with the
 * given ViewScope, which starts it. The instance methods animate or set the alpha of whatever view
 * the subclass returns from getRingImageView().
 */
package com.dranenor.mobile4.views;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

abstract public class HostProviderAssemblyItem extends ConstraintLayout {

  final static float FINAL_RING_IMAGE_VIEW_ALHPA = 0.50f;

  public static void fadeInView(View view, final ViewScope viewScope) {
    fadeInViewWithEndAction(view, viewScope, null);
  }

  /**
   * Animates from the view's current alpha to the given alpha; a null endAction adds no end
   * action.
   */
  public static void fadeInViewToAlphaWithEndAction(View view, float alpha, final ViewScope viewScope, Runnable endAction) {
    ViewPropertyAnimator animator = view.animate()
            .alpha(alpha);
    if (endAction != null) {
      animator = animator.withEndAction(endAction);
    }
    FFWdOnStopScopedAnimationRunner.newBuilder()
            .manage(animator)
            .registerWithScope(viewScope)
            .createAndStartAnimator();
  }

  /**
   * Same as the method above with a fixed target of full opacity.
   */
  public static void fadeInViewWithEndAction(View view, final ViewScope viewScope, Runnable endAction) {
    ViewPropertyAnimator animator = view.animate()
            .alpha(1.0f);
    if (endAction != null) {
      animator = animator.withEndAction(endAction);
    }
    FFWdOnStopScopedAnimationRunner.newBuilder()
            .manage(animator)
            .registerWithScope(viewScope)
            .createAndStartAnimator();
  }

  public static void fadeOutView(View view, final ViewScope viewScope) {
    fadeOutViewWithEndAction(view, viewScope, null);
  }

  /**
   * Only alpha changes; the view keeps its visibility and still takes up its layout space.
   */
  public static void fadeOutViewWithEndAction(View view, final ViewScope viewScope, Runnable endAction) {
    ViewPropertyAnimator animator = view.animate()
            .alpha(0.0f);
    if (endAction != null) {
      animator = animator.withEndAction(endAction);
    }
    FFWdOnStopScopedAnimationRunner.newBuilder()
            .manage(animator)
            .registerWithScope(viewScope)
            .createAndStartAnimator();
  }

  public HostProviderAssemblyItem(Context context) {
    super(context);
  }

  public HostProviderAssemblyItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HostProviderAssemblyItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Called on each use by getIconAlphaAnimator and setIconAlphaTo, so those methods act on
   * whatever view the subclass returns at that moment.
   */
  abstract public RingImageView getRingImageView();

  /**
   * Builds but does not start a 600 ms pulse: alpha is firstEndValue at the start, fully opaque
   * halfway, and secondEndValue at the end, so arguments 0.5 and 0.5 go 0.5, then 1 at 300 ms,
   * then back to 0.5 at 600 ms.
   */
  public Animator getIconAlphaAnimator(float firstEndValue, float secondEndValue) {
    PropertyValuesHolder iconAlphaAnimation =
            PropertyValuesHolder.ofKeyframe(View.ALPHA,
                    Keyframe.ofFloat(0, firstEndValue),
                    Keyframe.ofFloat(0.5f, 1f),
                    Keyframe.ofFloat(1f, secondEndValue));
    return ObjectAnimator
            .ofPropertyValuesHolder(getRingImageView(), iconAlphaAnimation)
            .setDuration(600);
  }

  public void setIconAlphaTo(float alphaValue) {
    getRingImageView().setAlpha(alphaValue);
  }

}
