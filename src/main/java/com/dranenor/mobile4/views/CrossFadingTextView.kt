package com.dranenor.mobile4.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dranenor.speedtest.view.O2TextView
import org.syrario.android.speedtest.StyleableAttrs
import org.syrario.android.speedtest.gworld.R

/**
 * A view that renders the old version of text that is cross faded with another copy of the text when crossFadeText
 * is called.
 */

class CrossFadingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animationTime: Int = 0
    /**
     * Both children are built from the same attrs and style, so the outgoing copy matches the
     * incoming text's appearance.
     */
    private val mainTextView: O2TextView = O2TextView(context, attrs, defStyleAttr)
    private val auxTextView: O2TextView = O2TextView(context, attrs, defStyleAttr)
    internal var animator: ValueAnimator? = null

    init {
        addView(mainTextView)
        addView(auxTextView)
        mainTextView.id = R.id.cross_fading_text_view_main_text_view
        auxTextView.id = R.id.cross_fading_text_view_aux_text_view
        // The aux view stays hidden except during a cross-fade, when it holds the outgoing text.
        auxTextView.alpha = 0f

        if (null != attrs) {
            val value = context.obtainStyledAttributes(attrs, StyleableAttrs.CrossFadingTextView)
            animationTime = value.getInteger(R.styleable.CrossFadingTextView_crossFadeAnimationTime, 0)
            value.recycle()
        }
    }

    /**
     * Using cross-fading, update the text view's text.
     */
    fun crossFadeText(text: String) {
        // Cancelling a running fade triggers its cancel listener, which resets main to alpha 1 and
        // aux to 0 before the new fade copies the main text.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            // With no attribute given, the time stays 0 and the fade has zero length.
            duration = animationTime.toLong()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // At the very beginning of this animation, keep the existing main text by copying it
                    // into the aux text, and keep the mainTextView at zero alpha.
                    auxTextView.text = mainTextView.text
                    auxTextView.alpha = 1f
                    mainTextView.text = text
                    mainTextView.alpha = 0f
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // No matter what the animation ended at, these alpha values will do the trick.
                    mainTextView.alpha = 1f; auxTextView.alpha = 0f
                }

                override fun onAnimationCancel(animation: Animator) {}
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {
                    // No matter where the animation left off, this will default to normal.
                    mainTextView.alpha = 1f; auxTextView.alpha = 0f
                }
            })

            // Main alpha follows the animated fraction and aux takes the rest. For example, at
            // 0.25 main is 0.25 opaque and aux is 0.75.
            addUpdateListener {
                val k = it.animatedValue as Float
                mainTextView.alpha = k
                auxTextView.alpha = 1f - k
            }
            animator = this
            animator?.start()
        }
    }

    /**
     * This only affects later crossFadeText calls, because a running animator keeps the duration
     * it was created with.
     */
    fun setAnimationTime(time: Int) {
        this.animationTime = time
    }

    /**
     * The text changes with no fade. Any running fade is cancelled first so it cannot keep driving
     * the alphas afterwards.
     */
    fun setText(text: String) {
        animator?.cancel()
        mainTextView.text = text
    }
}
