/*
 * Builds a full-screen coverage tutorial overlay. On construction it inflates its layout into
 * itself, stays hidden, attaches to the given parent at match-parent size, hands its content and
 * background views to InTabStandardDialog, and starts a Lottie animation chosen by the tutorial
 * type. The overrides only route the background, cancel and ok callbacks to this layout's
 * background, close and next views.
 */
package com.dranenor.mobile4.screens.main.coverage.prompt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranenor.mobile4.screens.main.coverage.DialogType
import com.dranenor.mobile4.views.InTabStandardDialog
import com.dranenor.view.gone
import com.dranenor.view.animation.lottie.O2FontAssetDelegate
import com.dranenor.view.animation.lottie.O2TextDelegate
import org.syrario.android.speedtest.R
import org.syrario.android.speedtest.databinding.DialogCoverageTutorialBinding

class TutorialDialog(
    context: Context,
    viewGroup: ViewGroup,
    dialogType: DialogType.Tutorial
) : InTabStandardDialog(context) {
    /**
     * Inflated with attachToParent true, so the layout's views are children of this dialog before
     * init runs.
     */
    private val binding = DialogCoverageTutorialBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        // Hidden first, so being added to the parent does not make it visible.
        gone()
        viewGroup.addView(this, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT))

        dialog = binding.coverageTutorialContent
        background = binding.coverageTutorialBackground

        binding.coverageTutorialAnimation.apply {
            setFontAssetDelegate(O2FontAssetDelegate(binding.root.context))
            setTextDelegate(O2TextDelegate(binding.root.context, binding.coverageTutorialAnimation))

            // The when is an expression over the Tutorial subtypes, so a new subtype fails to
            // compile until it gets a branch here; a background-only request picks its animation
            // by showPreciseBox.
            val animatiomRes = when (dialogType) {
                is DialogType.Tutorial.EnablePreciseAndBackgroundLocation -> R.raw.loc_anim_a12
                is DialogType.Tutorial.EnableBackgroundLocation -> if (dialogType.showPreciseBox) {
                    R.raw.loc_anim_a12_bg_only
                } else {
                    R.raw.loc_anim_a11
                }
            }
            this.setAnimation(animatiomRes)
        }
        binding.coverageTutorialAnimation.playAnimation()
    }
    override fun setOnBackgroundTapped(listener: View.OnClickListener) {
        binding.coverageTutorialBackground.setOnClickListener(listener)
    }

    override fun setOnCancelButton(listener: View.OnClickListener) {
        binding.coverageTutorialClose.setOnClickListener(listener)
    }

    override fun setOnOkButton(listener: View.OnClickListener) {
        binding.coverageTutorialNext.setOnClickListener(listener)
    }

}
