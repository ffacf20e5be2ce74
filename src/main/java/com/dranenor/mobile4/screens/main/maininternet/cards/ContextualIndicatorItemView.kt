/*
 * Draws one contextual indicator: an icon next to a Lottie dots animation, where named marker
 * slices show either a loading loop or a score from one to five. During a test, callers play the
 * loading slice on repeat. Afterwards, playEotAnimation switches to the matching score slice,
 * plays it once, updates the spoken description of the dots and fades the icon tint from grey to
 * white. Views can be chained with setAnimationEndListener, so that the finished dots of one view
 * start the next. resetIconColor sets the tint back to grey before the next test.
 */
package com.dranenor.mobile4.screens.main.maininternet.cards

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dranenor.mobile4.screens.main.CIClassification
import com.dranenor.mobile4.views.preservingFadeIn
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner
import org.syrario.android.speedtest.StyleableAttrs
import org.syrario.android.speedtest.databinding.ContextualIndicatorItemBinding
import org.syrario.android.speedtest.gworld.R

/**
 * A ContextualIndicatorItemView contains an icon and lottieview
 * Use playEotAnimation to play the classification score (One to Five dots) and tint the icon
 * Use playInTestLoadingAnimation to play the looping loading animation
 * Use resetIconColor to reset the icon color to grey between tests
 */
class ContextualIndicatorItemView : ConstraintLayout {
    /**
     * Lottie marker names; each start and end pair bounds the frame slice for the loading loop or
     * for one score level.
     */
    companion object {
        const val LOADING_START = "loadingStart"
        const val LOADING_END = "loadingEnd"
        const val ONE_START = "1start"
        const val ONE_END = "1end"
        const val TWO_START = "2start"
        const val TWO_END = "2end"
        const val THREE_START = "3start"
        const val THREE_END = "3end"
        const val FOUR_START = "4start"
        const val FOUR_END = "4end"
        const val FIVE_START = "5start"
        const val FIVE_END = "5end"
    }

    private val binding: ContextualIndicatorItemBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ContextualIndicatorItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // Attributes come from a TypedArray that has to be recycled, which is why recycle sits in
        // the finally block. A missing icon attribute returns the -1 sentinel, and then no icon is
        // set.
        val styleAttributes =
            context.obtainStyledAttributes(attrs, StyleableAttrs.ContextualIndicatorItemView, defStyleAttr, 0)
        try {
            // Index 0: icon resource, index 1: icon content description
            styleAttributes.getResourceId(0, -1).let {
                if (it != -1) setIcon(it)
            }
            styleAttributes.getString(1)?.let {
                setIconContentDescription(it)
            }
        } finally {
            styleAttributes.recycle()
        }
    }

    private fun setDotsContentDescription(contentDescription: CharSequence) {
        binding.lottieContextualIndicatorDots.contentDescription = contentDescription
    }

    private fun setIcon(icon: Int) {
        binding.connectionTypeIcon.setImageResource(icon)
    }

    private fun setIconContentDescription(contentDescription: CharSequence) {
        binding.connectionTypeIcon.contentDescription = contentDescription
    }

    private fun setMinAndMaxFrame(lottieView: LottieAnimationView, minFrame: String, maxFrame: String) {
        // Clear any previous frame bounds before applying the named markers
        lottieView.setMinAndMaxFrame(Int.MIN_VALUE, Int.MAX_VALUE)
        // The reset matters because Lottie checks a new min against the current max. For example,
        // when moving from the one slice to the five slice, 5start would otherwise be applied
        // while 1end is still the max.
        lottieView.setMinFrame(minFrame)
        lottieView.setMaxFrame(maxFrame)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // The icon description and the current score text are joined by a space and reported as
        // the node text, so the item is announced as a single unit.
        val childrenDescription =
            StringBuilder().append(binding.connectionTypeIcon.contentDescription)
                .append(" ")
                .append(binding.lottieContextualIndicatorDots.contentDescription).toString()
        info?.contentDescription = childrenDescription
        info?.text = childrenDescription
    }

    fun playEotAnimation(classification: CIClassification) {
        // Only the five score levels change the dots description; any other classification plays
        // the loading slice once and keeps the previous description.
        var startState: String
        var endState: String
        when (classification) {
            CIClassification.ONE -> {
                setDotsContentDescription(context.getString(R.string.contextual_indicators_score1))
                startState = ONE_START
                endState = ONE_END
            }
            CIClassification.TWO -> {
                setDotsContentDescription(context.getString(R.string.contextual_indicators_score2))
                startState = TWO_START
                endState = TWO_END
            }
            CIClassification.THREE -> {
                setDotsContentDescription(context.getString(R.string.contextual_indicators_score3))
                startState = THREE_START
                endState = THREE_END
            }
            CIClassification.FOUR -> {
                setDotsContentDescription(context.getString(R.string.contextual_indicators_score4))
                startState = FOUR_START
                endState = FOUR_END
            }
            CIClassification.FIVE -> {
                setDotsContentDescription(context.getString(R.string.contextual_indicators_score5))
                startState = FIVE_START
                endState = FIVE_END
            }
            else -> {
                startState = LOADING_START
                endState = LOADING_END
            }
        }

        with(binding.lottieContextualIndicatorDots) {
            // Play the classification frame slice once, without repeating
            preservingFadeIn()
            setMinAndMaxFrame(this, startState, endState)
            // Setting repeatCount to 0 undoes the INFINITE value set by
            // playInTestLoadingAnimation, so this run ends and fires the listeners added by
            // setAnimationEndListener.
            repeatCount = 0
            playAnimation()
            this@ContextualIndicatorItemView.onAnimationEnd()
        }

        // Animates the icon's colorFilter from grey to white with ARGB interpolation, so the
        // frames in between blend the two colors; the runner built for this view creates and
        // starts the animator.
        with(ObjectAnimator.ofObject(
            binding.connectionTypeIcon,
            "colorFilter",
            ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.dranenor_grey),
            ContextCompat.getColor(context, R.color.whiteOT)
        )
        ) {
            FFWdOnStopScopedAnimationRunner.newBuilder().registerWithScopeForView(this@ContextualIndicatorItemView)
                .manage(this)
                .createAndStartAnimator()
        }
    }

    fun playInTestLoadingAnimation() {
        with(binding.lottieContextualIndicatorDots) {
            preservingFadeIn()
            setMinAndMaxFrame(this, LOADING_START, LOADING_END)
            // The infinite repeat keeps the loop running until playEotAnimation replaces the slice
            // and resets the repeat count.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        setDotsContentDescription(context.getString(R.string.contextual_indicators_score_calculating))
    }

    fun resetIconColor() {
        // Restores the grey that the tint animation in playEotAnimation starts from.
        binding.connectionTypeIcon.setColorFilter(
            ContextCompat.getColor(context, R.color.dranenor_grey)
        )
    }

    fun setAnimationEndListener(nextItemView: ContextualIndicatorItemView, classification: CIClassification) {
        // Each call adds one more listener, and none is removed here. With views A, B and C linked
        // A to B and B to C, the end of A's score slice plays B's, and the end of B's plays C's,
        // all with the same classification.
        binding.lottieContextualIndicatorDots.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                nextItemView.playEotAnimation(classification)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
}
