/*
 * A full-screen in-tab tutorial dialog that plays a Lottie animation explaining location
 * permissions. The raw animation resource is chosen by the PermissionsTutorialPrompt variant. Like
 * the other in-tab dialogs, it adds itself hidden to viewGroup and hands its content and container
 * to InTabStandardDialog. It binds next, close and background taps to the caller's listeners. The
 * animation starts during construction, while the view is still hidden.
 */
package com.dranenor.mobile4.screens.main.maps.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.accessibility.AccessibilityEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.dranenor.mobile4.views.InTabStandardDialog
import com.dranenor.speedtest.consumermapssdk.prompt.AndroidConsumerMapsPrompt
import com.dranenor.view.animation.lottie.O2FontAssetDelegate
import com.dranenor.view.animation.lottie.O2TextDelegate
import com.dranenor.view.gone
import org.syrario.android.speedtest.databinding.CoverageTutorialDialogBinding
import org.syrario.android.speedtest.gworld.R

class MapsTutorialDialog(
    context: Context,
    viewGroup: ViewGroup,
    prompt: AndroidConsumerMapsPrompt.PermissionsTutorialPrompt
) : InTabStandardDialog(context) {
    private val binding =
        CoverageTutorialDialogBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Hidden before being added so the dialog is attached to viewGroup without appearing yet.
        gone()
        viewGroup.addView(this, ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        dialog = binding.content
        background = binding.container

        with(binding.tutorialAnimation) {
            // The font and text delegates must be set before setAnimation, so the composition's
            // fonts and text are resolved through them as it loads.
            setFontAssetDelegate(O2FontAssetDelegate(binding.root.context))
            setTextDelegate(O2TextDelegate(binding.root.context, this))

            // Because the when is used as an expression over the sealed prompt type, it must cover
            // every variant, and each variant maps to exactly one animation.
            val resourceId = when (prompt) {
                is AndroidConsumerMapsPrompt.PermissionsTutorialPrompt.PermissionsTutorialWithoutPreciseLocationOption -> R.raw.loc_anim_a11
                is AndroidConsumerMapsPrompt.PermissionsTutorialPrompt.PermissionsTutorialWithPreciseLocationOn -> R.raw.loc_anim_a12_bg_only
                is AndroidConsumerMapsPrompt.PermissionsTutorialPrompt.PermissionsTutorialWithPreciseLocationOff -> R.raw.loc_anim_a12
            }
            setAnimation(resourceId)
            // Playback begins immediately, even though the dialog is still GONE at this point.
            playAnimation()
        }
    }

    override fun setOnOkButton(listener: View.OnClickListener) {
        binding.nextButton.setOnClickListener(listener)
    }

    override fun setOnCancelButton(listener: View.OnClickListener) {
        binding.closeButton.setOnClickListener(listener)
    }

    override fun setOnBackgroundTapped(listener: View.OnClickListener) {
        binding.container.setOnClickListener(listener)
    }

    override fun setAccessibilitySupport() {
        with(binding) {
            val nextButtonDescription = context.getString(R.string.coverage_accessibility_location_permission_tutorial)
            // Making the next button an accessibility pane with the tutorial description causes
            // the pane title to be announced. The hover event then gives accessibility services a
            // starting point on that button.
            ViewCompat.setAccessibilityPaneTitle(nextButton, nextButtonDescription)
            nextButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
        }
    }
}
