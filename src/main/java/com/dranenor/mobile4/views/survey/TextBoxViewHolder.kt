/*
 * Draws one numbered box in a row of survey boxes that share the parent's width equally, with
 * rounded end pieces for the first and last box. Only the exact chosen value is selected. A change
 * animates just the old and the new box. The selected-background overlay grows or shrinks, and the
 * final visibility is applied when the animation ends.
 */
package com.dranenor.mobile4.views.survey

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.dranenor.commoncardsframework.survey.ResponseOption
import com.dranenor.mobile4.views.survey.SurveyView.SurveyResponseViewHolder
import com.dranenor.view.viewscope.ScopedAnimationListenerAdapter
import com.dranenor.view.viewscope.animation.SafeAnimationListenerAdapter
import org.syrario.android.speedtest.databinding.SurveyItemBoxBinding
import org.syrario.android.speedtest.gworld.R
import timber.log.Timber

internal class TextBoxViewHolder(itemView: View, parent: ViewGroup, private val itemCount: Int) : SurveyResponseViewHolder(itemView) {

    private val context: Context
    private val binding: SurveyItemBoxBinding

    init {
        context = itemView.context
        binding = SurveyItemBoxBinding.bind(itemView)

        // Sizing runs in the constructor, so the parent should already be measured and itemCount
        // must be above zero.
        setUpView(parent)
    }

    /**
     * These use adapterPosition, so they are only meaningful once the holder is bound. With one
     * item, the first-box look wins.
     */
    private val isFirst: Boolean
        get() = adapterPosition == 0

    private val isLast: Boolean
        get() = adapterPosition == itemCount - 1

    override fun bind(surveyOption: ResponseOption) {
        super.bind(surveyOption)

        if (isFirst) {
            binding.surveyItemBoxBackground.setBackgroundResource(R.drawable.survey_box_background_first)
            binding.surveyItemBoxSelectedBackground.setBackgroundResource(R.drawable.survey_box_selected_background_first)
        } else if (isLast) {
            binding.surveyItemBoxBackground.setBackgroundResource(R.drawable.survey_box_background_last)
            binding.surveyItemBoxSelectedBackground.setBackgroundResource(R.drawable.survey_box_selected_background_last)
        } else {
            binding.surveyItemBoxBackground.setBackgroundResource(R.drawable.survey_box_background_middle)
            binding.surveyItemBoxSelectedBackground.setBackgroundResource(R.drawable.survey_box_selected_background_middle)
        }

        // The value is formatted with %d, so it must be an integer type.
        binding.surveyItemBoxText.text = String.format("%d", surveyOption.value)
    }

    /**
     * The old and new boxes both get index 0, so they animate together with no stagger. Every
     * other box gets -1 and is left alone.
     */
    override fun getAnimationIndex(currentSelection: Int, newSelection: Int): Int {
        if (currentSelection == newSelection) {
            return -1
        }

        val value = surveyOption.value
        if (value == currentSelection) {
            return 0
        } else if (value == newSelection) {
            return 0
        }

        // No animation for the other boxes.
        return -1
    }

    /**
     * Unlike stars, only the box whose value equals the selection is selected.
     */
    override fun getSelectionState(selectedValue: Int): Int {
        // 1 = selected, 2 = deselected
        return if (value() == selectedValue) {
            1
        } else {
            2
        }
    }

    override fun setSelectionImmediate(state: Int) {
        binding.surveyItemBoxSelectedBackground.visibility = selectedVisibilityFor(state)

        // Marking the text selected lets its selected-state styling follow the overlay.
        binding.surveyItemBoxText.isSelected = state == 1
    }

    override fun setSelectionWithTransition(state: Int, animationIndex: Int) {
        Timber.d("Set selection state, position: $adapterPosition, state:$state, index: $animationIndex")
        if (animationIndex == -1) {
            return
        }

        val animationID = if (state == 1)
            R.anim.survey_item_text_box_grow
        else
            R.anim.survey_item_text_box_shrink

        // The overlay is made visible first so a shrink can be seen. Its end callback then hides
        // it through setSelectionImmediate.
        binding.surveyItemBoxSelectedBackground.visibility = View.VISIBLE

        val view = binding.surveyItemBoxSelectedBackground
        val animation = AnimationUtils.loadAnimation(context, animationID)
        // This fixed 200 ms duration overrides the resource's own timing.
        animation.setDuration(200)

        val scope = findScope(context, binding.surveyItemBoxSelectedBackground)
        animation.setAnimationListener(ScopedAnimationListenerAdapter(scope, object : SafeAnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation) {
                setSelectionImmediate(state)
            }
        }))

        view.startAnimation(animation)
    }

    fun setUpView(parent: ViewGroup) {
        Timber.d("Parent wid: " + parent.measuredWidth)
        val lParams = itemView.layoutParams
        // Each box gets an equal share of the width; for example, 1080 px across 5 items gives 216
        // px each.
        lParams.width = parent.measuredWidth / itemCount
        itemView.layoutParams = lParams
    }

    private fun selectedVisibilityFor(state: Int): Int {
        return if (state == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
