/*
 * Declares the four Animator callbacks (start, end, cancel and repeat), each taking the animator
 * that fired it.
 */
package com.dranenor.view.viewscope.animation;

import android.animation.Animator;

public interface SafeAnimatorListener {

    void onAnimationStart(Animator animation);

    void onAnimationEnd(Animator animation);

    void onAnimationCancel(Animator animation);

    void onAnimationRepeat(Animator animation);

}
