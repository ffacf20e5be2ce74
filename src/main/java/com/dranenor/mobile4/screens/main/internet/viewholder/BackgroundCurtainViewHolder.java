/*
 * Holds the background curtain and gauge views from the fragment's binding, and hides, shows or
 * fades in the curtain. At most one curtain fade is tracked in mBackgroundTransition. Each public
 * method cancels that fade first, so a leftover animation cannot keep changing the curtain's alpha
 * after a new state is set.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import org.syrario.android.speedtest.databinding.FragmentInternetBinding;

public class BackgroundCurtainViewHolder extends InternetFragmentViewHolderBase {

    View mBackground;
    View mGauge;
    /**
     * The fade started by startBackgroundTransition, or null when none is tracked.
     */
    protected ViewPropertyAnimator mBackgroundTransition;

    public BackgroundCurtainViewHolder(
            Context context,
            ViewGroup rootView,
            Resources resources) {
        super(context, rootView, resources);
        FragmentInternetBinding binding = FragmentInternetBinding.bind(rootView);
        mBackground = binding.backgroundCurtain;
        mGauge = binding.gauge;
    }

    /*package*/ ViewPropertyAnimator getViewPropertyAnimator(View view) {
        return view.animate();
    }

    /**
     * Returns at once when no fade is tracked, so every entry point can call it freely. Otherwise
     * the field is cleared before the animator is cancelled.
     */
    private void cancelAndCleanupTransition() {
        if (mBackgroundTransition == null) {
            return;
        }
        ViewPropertyAnimator transition = mBackgroundTransition;
        mBackgroundTransition = null;
        transition.cancel();
    }

    /**
     * The hidden state is alpha 0 and GONE. setBackgroundImmediate below is its opposite, at alpha
     * 1 and VISIBLE.
     */
    public void resetViews() {
        cancelAndCleanupTransition();
        mBackground.setAlpha(0);
        mBackground.setVisibility(View.GONE);
    }

    public void setBackgroundImmediate() {
        cancelAndCleanupTransition();
        mBackground.setAlpha(1f);
        mBackground.setVisibility(View.VISIBLE);
    }

    public void startBackgroundTransition(ViewScope scope, Runnable onEnd) {
        cancelAndCleanupTransition();
        // Visibility and alpha 0 are set before animating, so the fade always runs the full 0 to 1
        // over 500 ms, even if the curtain was already shown. onEnd is attached as the fade's end
        // action.
        mBackground.setVisibility(View.VISIBLE);
        mBackground.setAlpha(0f);
        mBackgroundTransition = mBackground.animate()
                .alpha(1f)
                .setDuration(500)
                .withEndAction(onEnd);
        // The fade is started through a runner registered with the caller's scope, not by the
        // animator itself.
        FFWdOnStopScopedAnimationRunner
                .newBuilder()
                .manage(mBackgroundTransition)
                .registerWithScope(scope)
                .createAndStartAnimator();
    }

}
