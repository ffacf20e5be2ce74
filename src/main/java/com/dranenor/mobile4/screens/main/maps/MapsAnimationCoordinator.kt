/*
 * Runs the maps screen's loading animation on a Lottie view from the bound layout. bind stores the
 * binding and hides header icons; onStartLoading loops between two markers; onFinishLoading lets
 * the running loop finish, then plays once up to the final marker, fading the attribution in and
 * the backdrop out, and calls back at the end. After unBind every call does nothing.
 */
package com.dranenor.mobile4.screens.main.maps

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import com.dranenor.mobile4.views.fadeIn
import com.dranenor.mobile4.views.fadeOut
import com.dranenor.view.invisible
import org.syrario.android.speedtest.databinding.FragmentMapsBinding

class MapsAnimationCoordinator {

    /**
     * Null before bind and after unBind; every method checks it, so calls outside that window do
     * nothing.
     */
    private var viewBinding: FragmentMapsBinding? = null

    internal fun animateMapIn() {
        viewBinding?.apply {
            coverageTopBar.attributionIcon.fadeIn(FADE_ANIM_DELAY)
            mapAnimationBgView.fadeOut(FADE_ANIM_DELAY)
        }
    }

    internal fun playEndLoading(onAnimationEndListener: () -> Unit) {
        viewBinding?.mapAnimation?.apply {
            // Only the upper bound moves, so the lower bound set by onStartLoading stays;
            // repeatCount 0 plays the segment once so onAnimationEnd fires.
            setMaxFrame(FINISH_LOADING_END)
            repeatCount = 0
            addAnimatorListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        onAnimationEndListener.invoke()
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // The fades begin when the end segment starts, not when it finishes.
                        animateMapIn()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // ignore
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // ignore
                    }
                }
            )
            playAnimation()
        }
    }

    private companion object {
        const val FADE_ANIM_DELAY = 1400L

        // Marker names in the Lottie animation
        const val LOOP_LOADING_START = "connectingLoopStart"

        const val LOOP_LOADING_END = "connectingLoopEnd"

        const val FINISH_LOADING_END = "buttonShrinkEnd"
    }

    fun bind(binding: FragmentMapsBinding) {
        viewBinding = binding

        binding.coverageTopBar.attributionIcon.invisible()
        binding.coverageTopBar.techTypeBestHeaderIcon.invisible()
        binding.coverageTopBar.techTypeMostCommonHeaderIcon.invisible()
        binding.mapAnimation.visibility = View.VISIBLE
    }

    fun unBind() {
        viewBinding?.mapAnimation?.apply {
            // The apply block still holds the animation view after the binding is cleared;
            // listeners are removed before cancelAnimation so cancelling cannot reach them.
            viewBinding = null
            removeAllAnimatorListeners()
            removeAllUpdateListeners()
            cancelAnimation()
        }
    }

    fun onStartLoading() {
        viewBinding
            ?.mapAnimation
            ?.apply {
                setMinFrame(LOOP_LOADING_START)
                setMaxFrame(LOOP_LOADING_END)
                // With infinite repeats each pass between the markers raises onAnimationRepeat,
                // which onFinishLoading waits for.
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
            }
    }

    fun onFinishLoading(onAnimationEndListener: () -> Unit) {
        // While the loading loop is running, play the end segment once the current loop finishes
        viewBinding
            ?.mapAnimation
            ?.apply {
                if (isAnimating) {
                    addAnimatorListener(
                        object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {
                                // Removing all listeners stops this wait from firing twice before
                                // playEndLoading adds its own listener.
                                removeAllAnimatorListeners()
                                playEndLoading(onAnimationEndListener)
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                removeAllAnimatorListeners()
                                playEndLoading(onAnimationEndListener)
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                // ignore
                            }

                            override fun onAnimationStart(animation: Animator) {
                                // ignore
                            }
                        }
                    )
                } else {
                    // Not animating means no repeat or end event will come, so the end segment
                    // starts at once.
                    playEndLoading(onAnimationEndListener)
                }
            }
    }
}
