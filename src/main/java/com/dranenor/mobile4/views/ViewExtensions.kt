package com.dranenor.mobile4.views

import android.animation.Animator
import android.view.View
import org.syrario.android.speedtest.gworld.R
import kotlin.math.floor

/**
 * Fade the target view in from transparent. This extension function does not interfere with
 * a currently playing Animation on the target View and will simply modify the View to begin
 * a fade in immediately. Any View alpha property animations started before this call will be
 * canceled.
 *
 * @param startDelay - animation startDelay of the alpha fade
 * @param duration - optional animation duration of the alpha fade - default duration is resource int R.integer.standard_animation_duration
 */
fun View.fadeIn(
    startDelay: Long = 0,
    duration: Int = resources.getInteger(R.integer.standard_animation_duration),
    alphaEnd: Float = 1.0f,
) {
    // Alpha is zeroed before the view is made visible, so it does not flash at its old alpha.
    alpha = 0f
    visibility = View.VISIBLE
    animate()
        .setStartDelay(startDelay)
        .setDuration(duration.toLong())
        .alpha(alphaEnd)
        .setListener(null)
        .start()
}

/**
 * Fade the target view out to transparent. This extension function does not interfere with
 * a currently playing Animation on the target View and will simply modify the View to begin
 * a fade out immediately. Any View alpha property animations started before this call will be
 * canceled. The View visibility property will NOT be altered. It is the callers responsibility
 * to set the View GONE within optional provided AnimatorListener.Animation callbacks.
 *
 * @param startDelay - animation startDelay of the alpha fade
 * @param duration - optional animation duration of the alpha fade - default duration is resource int R.integer.standard_animation_duration
 * @param listener - optional animation listener to track completion
 */
fun View.fadeOut(
    startDelay: Long = 0,
    duration: Int = resources.getInteger(R.integer.standard_animation_duration),
    listener: Animator.AnimatorListener? = null,
) {
    animate()
        .setStartDelay(startDelay)
        .setDuration(duration.toLong())
        .alpha(0f)
        .setListener(listener)
        .start()
}

/**
 * Fade the target view in from transparent while attempting to conserve a current fade out
 * animation. This is similar to #fadeIn however while #fadeIn will restart the alpha animation from
 * a full transparent state, this method only takes a new fade in to the remaining available alpha.
 * If the View alpha is .2f, this method will calculate a scaled fade in time of 0.8 * duration.
 *
 * @param duration - optional animation duration of the alpha fade - default duration is resource int R.integer.standard_animation_duration
 */
fun View.preservingFadeIn(
    duration: Int = resources.getInteger(R.integer.standard_animation_duration),
) {
    // Alpha is read before the cancel below, so the remaining fade reflects where a running fade
    // stopped.
    val availableAlphaRemaining = 1 - alpha

    // With alpha 0.2 and a duration of 300, this gives 240 ms. At alpha 1 it gives 0.
    val scaledDuration = duration * availableAlphaRemaining

    // Stop any running fade so it no longer moves alpha away from the value read above.
    animate()
        .cancel()
    animate()
        .setStartDelay(0)
        .setDuration(floor(scaledDuration).toLong())
        .alpha(1f)
        .setListener(null)
        .start()
}

/**
 * Fade the target view out to transparent while attempting to conserve a current fade in
 * animation. This is similar to #fadeOut however while #fadeOut will restart the alpha animation
 * from a full alpha, this method only takes a new fade out to the current alpha location.
 *
 * If View alpha is .5f, this method will calculate a scaled fade out time of 0.5 * duration.
 *
 * The View visibility property will NOT be altered. It is the callers responsibility
 * to set the View GONE within optional provided AnimatorListener.Animation callbacks.
 *
 * @param startDelay - animation startDelay of the alpha fade
 * @param duration - optional animation duration of the alpha fade - default duration is resource int R.integer.standard_animation_duration
 * @param listener - optional animation listener to track completion
 */
fun View.preservingFadeOut(
    startDelay: Int = 0,
    duration: Int = resources.getInteger(R.integer.standard_animation_duration),
    listener: Animator.AnimatorListener? = null,
) {
    val availableAlphaRemaining = alpha

    // With alpha 0.5 and a duration of 300, this gives 150 ms. At alpha 0 it gives 0.
    val scaledDuration = duration * availableAlphaRemaining

    animate()
        .cancel()
    animate()
        .setStartDelay(startDelay.toLong())
        .setDuration(floor(scaledDuration).toLong())
        .alpha(0f)
        .setListener(listener)
        .start()
}
