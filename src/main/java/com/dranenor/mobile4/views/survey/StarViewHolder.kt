/*
 * Draws one star in a star-rating survey row and animates it when the selected rating changes. The
 * caller first gets a staggered index from getAnimationIndex and the target state from
 * getSelectionState, then passes both to setSelectionWithTransition, or uses setSelectionImmediate
 * to jump straight to the final look. Stars up to the selected value are shown filled. A star only
 * swaps its drawable when its scoped "explode" animation ends, so a wave of stars fills or empties
 * one after another.
 */
package com.dranenor.mobile4.views.survey

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.dranenor.mobile4.views.survey.SurveyView.SurveyResponseViewHolder
import com.dranenor.view.viewscope.ScopedAnimationListenerAdapter
import com.dranenor.view.viewscope.animation.SafeAnimationListenerAdapter
import org.syrario.android.speedtest.databinding.ImageViewBinding
import org.syrario.android.speedtest.gworld.R

internal class StarViewHolder(itemView: View) : SurveyResponseViewHolder(itemView) {

    private val context: Context
    private val binding: ImageViewBinding

    init {
        context = itemView.context
        binding = ImageViewBinding.bind(itemView)
    }

    /**
     * Returns -1 for stars outside the changed range, and otherwise a position in the wave. Going
     * up from 2 to 4, star 3 gets 3-2+1=2 and star 4 gets 3. Going down from 4 to 1, star 4 gets
     * 0, star 3 gets 1 and star 2 gets 2, so the top star empties first.
     */
    override fun getAnimationIndex(currentSelection: Int, newSelection: Int): Int {

        if (currentSelection == newSelection) {
            return -1
        }

        if (currentSelection < newSelection) {
            if (value() <= currentSelection) {
                return -1
            } else if (value() > newSelection) {
                return -1
            }

            return value() - currentSelection + 1
        } else {
            if (value() <= newSelection) {
                return -1
            } else if (value() > currentSelection) {
                return -1
            }

            return currentSelection - value()
        }
    }

    /**
     * A star counts as selected when its value is at or below the chosen rating, so picking 3
     * fills stars 1 to 3.
     */
    override fun getSelectionState(selectedValue: Int): Int {
        // 1 = selected, 2 = deselected
        return if (value() <= selectedValue) {
            1
        } else {
            2
        }
    }

    override fun setSelectionImmediate(state: Int) {
        if (state == 1) {
            selectImmediate()
        } else {
            deselectImmediate()
        }

    }

    /**
     * The index sets the stagger at 50 ms per step, so index 2 starts after 100 ms.
     */
    override fun setSelectionWithTransition(state: Int, animationIndex: Int) {
        if (animationIndex == -1) {
            // Do nothing.
            return
        }

        if (state == 1) {
            selectWithTransition(animationIndex * 50L)
        } else {
            deselectWithTransition(animationIndex * 50L)
        }

    }

    /**
     * Clearing the animation first stops a running transition before the final image is set.
     */
    private fun selectImmediate() {
        binding.surveyItemStar.clearAnimation()
        binding.surveyItemStar.setImageResource(R.drawable.ic_survey_star_selected)
    }

    private fun selectWithTransition(animationDelay: Long) {
        val view = binding.surveyItemStar
        val animation = AnimationUtils
            .loadAnimation(
                context,
                R.anim.explode
            )
        // The start offset and 50 ms duration set here override whatever the animation resource
        // defines.
        animation.startOffset = animationDelay
        animation.setDuration(50)

        val scope = findScope(context, binding.surveyItemStar)
        animation.setAnimationListener(ScopedAnimationListenerAdapter(scope, object : SafeAnimationListenerAdapter() {
            // The drawable changes only at the end, so the star keeps its old image during the
            // delay.
            override fun onAnimationEnd(animation: Animation) {
                binding.surveyItemStar.setImageResource(R.drawable.ic_survey_star_selected)
            }
        }))

        view.startAnimation(animation)
    }

    private fun deselectImmediate() {
        binding.surveyItemStar.clearAnimation()
        binding.surveyItemStar.setImageResource(R.drawable.ic_survey_star_not_selected)
    }

    private fun deselectWithTransition(animationDelay: Long) {
        val view = binding.surveyItemStar
        val animation = AnimationUtils.loadAnimation(context, R.anim.explode)
        animation.startOffset = animationDelay
        animation.setDuration(50)

        val scope = findScope(context, binding.surveyItemStar)
        animation.setAnimationListener(ScopedAnimationListenerAdapter(scope, object : SafeAnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation) {
                binding.surveyItemStar.setImageResource(R.drawable.ic_survey_star_not_selected)
            }
        }))

        view.startAnimation(animation)
    }
}
