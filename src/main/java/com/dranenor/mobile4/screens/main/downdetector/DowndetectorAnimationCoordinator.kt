package com.dranenor.mobile4.screens.main.downdetector

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import com.dranenor.mobile4.views.fadeOut
import org.syrario.android.speedtest.databinding.FragmentDowndetectorBinding

/**
 * The Downdetector fragment animation coordinator handles various Downdetector life cycle changes.
 * A few methods available in the class will interact with the associated Lottie animation.
 * [unBind] releases the bound [FragmentDowndetectorBinding]. If an instance of this class is left unbound,
 * the instance of this class maintains a reference to the bound [FragmentDowndetectorBinding].
 * If this class has no bound [FragmentDowndetectorBinding], it will act as a no-op
 * to all the other calls.
 */
class DowndetectorAnimationCoordinator {

    /**
     * Null means unbound. Every public method returns early while it is null, so calls made before
     * bind or after unBind do nothing.
     */
    private var viewBinding: FragmentDowndetectorBinding? = null
    /**
     * Set by the first onFinishLoading and reset by bind or when the Lottie fade starts. Further
     * onFinishLoading calls are ignored while it is set.
     */
    private var isAnimatingOut = false

    private fun animateContentIn() {
        // Captured locally so the listener callbacks still reach this binding even if unBind later
        // clears the field.
        val viewBinding = viewBinding ?: return
        viewBinding.lottieAnimationDd.fadeOut(
                FADE_ANIM_DELAY,
                listener = object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        isAnimatingOut = false
                        // Content is made visible at fade start so it shows beneath the fading
                        // Lottie view.
                        viewBinding.siteListFragment?.visibility = View.VISIBLE
                        viewBinding.downdetectorNavHostFragment?.visibility = View.VISIBLE
                        viewBinding.siteListFragment?.visibility = View.VISIBLE
                        viewBinding.siteDetailsFragmentContainer?.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // INVISIBLE rather than GONE, so the Lottie view keeps its layout space.
                        viewBinding.lottieAnimationDd.visibility = View.INVISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) = Unit
                }
        )
    }

    private fun showContentImmediately() {
        with(viewBinding ?: return) {
            lottieAnimationDd.visibility = View.INVISIBLE
            siteListFragment?.visibility = View.VISIBLE
            downdetectorNavHostFragment?.visibility = View.VISIBLE
            siteListFragment?.visibility = View.VISIBLE
            siteDetailsFragmentContainer?.visibility = View.VISIBLE
        }
    }

    private fun showContentInAnimated() {
        with (viewBinding?.lottieAnimationDd ?: return) {
            setMaxFrame(FINISH_LOADING_END)
            // INFINITE is -1, so this is 0: the segment up to FINISH_LOADING_END plays once
            // without repeating.
            repeatCount = ValueAnimator.INFINITE.inc()
            // Starts the content fade as soon as the finishing segment begins playing.
            addAnimatorListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animateContentIn()
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            playAnimation()
        }
    }

    /**
     * The Lottie view is made visible before the binding is stored, so the loading animation is
     * ready for onStartLoading.
     */
    fun bind(binding: FragmentDowndetectorBinding) {
        val lottieView = binding.lottieAnimationDd
        lottieView.visibility = View.VISIBLE
        isAnimatingOut = false
        viewBinding = binding
    }

    /**
     * animateIn chooses between the Lottie finishing segment with fade and an immediate swap to
     * content.
     */
    fun onFinishLoading(animateIn: Boolean) {
        if (isAnimatingOut) {
            return
        }
        isAnimatingOut = true

        if (animateIn) {
            showContentInAnimated()
        } else {
            showContentImmediately()
        }
    }

    /**
     * Loops between the two markers until onFinishLoading replaces the max frame and repeat count.
     */
    fun onStartLoading() {
        val lottieAnimation = viewBinding?.lottieAnimationDd ?: return
        // Start looping animation
        lottieAnimation.setMinFrame(LOOP_LOADING_START)
        lottieAnimation.setMaxFrame(LOOP_LOADING_END)
        lottieAnimation.repeatCount = ValueAnimator.INFINITE
        lottieAnimation.playAnimation()
    }

    fun unBind() {
        with(viewBinding?.lottieAnimationDd ?: return) {
            // Cleared first so any other coordinator call made from here on is a no-op.
            viewBinding = null
            removeAllAnimatorListeners()
            removeAllUpdateListeners()
            cancelAnimation()
        }
    }

    /**
     * Marker names must exist in the Lottie composition.
     */
    private companion object {
        const val LOOP_LOADING_START = "connectingLoopStart"
        const val LOOP_LOADING_END = "connectingLoopEnd"
        const val FINISH_LOADING_END = "buttonShrinkEnd"
        /**
         * Passed to fadeOut as its delay.
         */
        const val FADE_ANIM_DELAY = 10L
    }
}
