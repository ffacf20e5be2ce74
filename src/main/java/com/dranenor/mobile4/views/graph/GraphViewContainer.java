/*
 * Defines the calls a graph host has to implement (progress, recolor, scale, stages and reset) and
 * supplies a shared fade-out. performOutAnimations fades the view's alpha to 0 and records in
 * mIsAnimationOutDone whether the fade has finished. It also passes start and end events on to the
 * caller's listener. The progress-history and back-animation hooks default to doing nothing and
 * returning false.
 */
package com.dranenor.mobile4.views.graph;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import java.util.List;

public abstract class GraphViewContainer extends FrameLayout {

    private ObjectAnimator mOutAnimator;
    /**
     * Set to false when a fade starts and to true when it ends; it stays false until the first
     * fade completes.
     */
    private boolean mIsAnimationOutDone;

    public GraphViewContainer(Context context) {
        super(context);
    }

    public GraphViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GraphViewContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Keep
    abstract public float getProgress();

    abstract public void recolor(int connectionModeId, boolean animate);

    abstract public void setCurrentScale(long scale);

    abstract public void setProgress(float progress, long timeStable);

    abstract public void activateStage1(boolean animate);

    abstract public void activateStage2(boolean animate);

    abstract public void reset(boolean animate);

    @Keep
    abstract public void setProgress(float v);

    public void setProgressHistory(
            List<Float> x1History,
            List<Long> x1TimesOnGraph,
            List<Float> x2History,
            List<Long> x2TimesOnGraph,
            boolean animate
    ) {
        // Default means you don't care about the history.
    }

    public boolean performsBackAnimation() {
        return false;
    }

    public boolean isAnimationOutDone() {
        return mIsAnimationOutDone;
    }

    public void performOutAnimations(long duration, long startDelay,
            final Animator.AnimatorListener listener) {
        // Only one fade may run at a time; a finished fade, or one that never started, may be
        // replaced by a new one.
        if (mOutAnimator != null && mOutAnimator.isRunning()) {
            throw new IllegalStateException("Out animation is already running");
        }
        // Animates from the current alpha to 0, so a second fade after a completed one has nothing
        // left to change.
        mOutAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f);
        mOutAnimator.setDuration(duration);
        mOutAnimator.setStartDelay(startDelay);
        mOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mIsAnimationOutDone = true;
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                mIsAnimationOutDone = false;
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }
        });

        // start() is never called directly here; the runner built here, registered against this
        // view, manages the animator and starts it.
        FFWdOnStopScopedAnimationRunner.newBuilder()
                .registerWithScopeForView(this)
                .manage(mOutAnimator)
                .createAndStartAnimator();

    }
}
