/*
 * Drives the coverage map's loading animation on the animation view of a bound
 * ViewCoverageBinding. Call order matters. bind stores the binding and hides the header icons.
 * onStartLoading loops a segment between two named markers without end. onFinishLoading arms a
 * listener so that, at the next loop wrap, playEndLoading plays once to the end marker while
 * animateMapIn fades the map in. unBind drops the binding and stops playback.
 */
package com.dranenor.mobile4.screens.main.coverage

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import com.dranenor.mobile4.views.fadeIn
import com.dranenor.mobile4.views.fadeOut
import com.dranenor.view.invisible
import org.syrario.android.speedtest.databinding.ViewCoverageBinding

class CoverageAnimationCoordinator {

    private companion object {
        const val LOOP_LOADING_START = "connectingLoopStart"
        const val LOOP_LOADING_END = "connectingLoopEnd"
        const val FINISH_LOADING_END = "buttonShrinkEnd"
        /**
         * Passed to both fades so the attribution icon appearing and the backdrop disappearing
         * happen together.
         */
        const val FADE_ANIM_DELAY = 1400L
    }

    /**
     * Null before bind and after unBind; every method does nothing while it is null.
     */
    private var viewBinding: ViewCoverageBinding? = null

    internal fun animateMapIn() {
        viewBinding?.apply {
            coverageTopBar.attributionIcon.fadeIn(FADE_ANIM_DELAY)
            mapAnimationBgView.fadeOut(FADE_ANIM_DELAY)
        } ?: return
    }

    internal fun playEndLoading(onAnimationEndListener: () -> Unit) {
        viewBinding?.lottieAnimationMap?.apply {
            // Only the maximum changes; the minimum stays at the loop start marker, and
            // repeatCount 0 makes this the single final pass.
            setMaxFrame(FINISH_LOADING_END)
            repeatCount = 0
            // onFinishLoading has already removed its own listener, so this one alone fires: start
            // triggers the map fade-in and end calls back to the caller.
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animateMapIn()
                }

                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEndListener()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            playAnimation()
        } ?: return
    }

    fun bind(binding: ViewCoverageBinding) {
        viewBinding = binding
        // The header icons start hidden; only the attribution icon is shown again by this class,
        // in animateMapIn.
        binding.coverageTopBar.attributionIcon.invisible()
        binding.coverageTopBar.techTypeBestHeaderIcon.invisible()
        binding.coverageTopBar.techTypeMostCommonHeaderIcon.invisible()
        binding.lottieAnimationMap.visibility = View.VISIBLE
    }

    fun onFinishLoading(onAnimationEndListener: () -> Unit) {
        viewBinding?.lottieAnimationMap?.apply {
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}

                // Fires at the next loop wrap, so the finish waits for the current pass. If the
                // animation never repeats, the callback is never reached.
                override fun onAnimationRepeat(animation: Animator) {
                    // We don't need it anymore, otherwise it will be called every time
                    removeAllAnimatorListeners()
                    playEndLoading(onAnimationEndListener)
                }

            })
        } ?: return
    }

    fun onStartLoading() {
        viewBinding?.lottieAnimationMap?.apply {
            // Loops between two named markers until onFinishLoading switches to the finishing
            // segment.
            setMinFrame(LOOP_LOADING_START)
            setMaxFrame(LOOP_LOADING_END)
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        } ?: return
    }

    fun unBind() {
        viewBinding?.lottieAnimationMap?.apply {
            // The binding is cleared first, but the rest of the block still acts on the animation
            // view captured by apply.
            viewBinding = null
            removeAllAnimatorListeners()
            removeAllUpdateListeners()
            cancelAnimation()
        } ?: return
    }
}
