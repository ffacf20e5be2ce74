/*
 * Fades the cancel screen's view hierarchy in or out through the shared fade delegate and reports
 * when it finishes. Both methods pass a null scope, so the delegate registers the animation
 * against its own root view. Each method calls the listener with this holder when the animation
 * set ends.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.dranenor.framework.EventListener;

public class CancelOngoingSuiteViewHolder extends InternetFragmentViewHolderBase {

    private final FadeAnimationViewHolderDelegate mAnimationDelegate;

    public CancelOngoingSuiteViewHolder(
            Context context,
            ViewGroup rootView,
            Resources resources,
            FadeAnimationViewHolderDelegate animationDelegate) {
        super(context, rootView, resources);
        mAnimationDelegate = animationDelegate;
    }

    /**
     * The adapter forwards only the end callback to the listener; start and repeat callbacks are
     * ignored.
     */
    public void fadeInViewHierarchy(final EventListener<CancelOngoingSuiteViewHolder> onFinishedListener) {
        mAnimationDelegate.fadeInViewHierarchy(
            null,
            new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onFinishedListener.onEvent(CancelOngoingSuiteViewHolder.this);
                }
            }
        );
    }

    public void fadeOutViewHierarchy(final EventListener<CancelOngoingSuiteViewHolder> onFinishedListener) {
        mAnimationDelegate.fadeOutViewHierarchy(
                null,
            new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onFinishedListener.onEvent(CancelOngoingSuiteViewHolder.this);
                }
            }
        );
    }

}
