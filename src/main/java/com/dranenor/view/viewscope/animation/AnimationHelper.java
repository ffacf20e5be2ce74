/*
 * Swaps a TextView's text with a two-phase fade. The view's property animator fades the text out,
 * the end callback sets the new text and fades it back in, and cancelAnimation stops whichever
 * phase is running.
 */
package com.dranenor.view.viewscope.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public class AnimationHelper {

    /**
     * Length of each fade phase in milliseconds, so a swap at the default takes about 200 ms in
     * total.
     */
    private final static long DEFAULT_DURATION = 100;

    public static void applyTextCrossFadeAnimation(final TextView textView, final CharSequence newText) {
        applyTextCrossFadeAnimation(textView, newText, DEFAULT_DURATION);
    }

    public static void cancelAnimation(TextView textView){
        textView.animate().cancel();
    }

    public static void applyTextCrossFadeAnimation(final TextView textView, final CharSequence newText, final long duration) {

        AnimatorListenerAdapter l = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                textView.setText(newText);
                // The listener is cleared first because the view's property animator keeps it
                // across runs; otherwise the fade-in's end would set the text and fade in again,
                // over and over.
                textView.animate().setListener(null).alpha(1.0f).setDuration(duration).start();
            }
        };

        textView.animate().alpha(0.f).setListener(l).setDuration(duration).start();
    }
}
