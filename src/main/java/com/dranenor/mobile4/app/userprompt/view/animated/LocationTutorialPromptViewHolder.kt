/*
 * Inflates the location tutorial dialog and fills in its title, its single button and its close
 * icon. It also plays a Lottie animation whose raw resource id is fixed when the holder is
 * constructed. The font and text delegates are attached before the animation is loaded and
 * started. The companion maps each supported tutorial type to its raw animation resource, and the
 * factory stores that id in the extras.
 */
package com.dranenor.mobile4.app.userprompt.view.animated

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranenor.mobile4.app.permission.PermissionTutorialPolicy
import com.dranenor.view.animation.lottie.O2FontAssetDelegate
import com.dranenor.view.animation.lottie.O2TextDelegate
import org.syrario.android.speedtest.databinding.LocationTutorialDialogBinding
import org.syrario.android.speedtest.gworld.R

class LocationTutorialPromptViewHolder (private val animationRawResId: Int) : AnimationPromptViewHolder {

    override fun build(
        title: CharSequence?,
        body: CharSequence?,
        primaryCtaTextRes: Int?,
        primaryCtaHandler: View.OnClickListener?,
        secondaryCtaTextRes: Int?,
        secondaryCtaHandler: View.OnClickListener?,
        dismissHandler: View.OnClickListener?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {

        val binding = LocationTutorialDialogBinding.inflate(inflater, container, false)

        binding.dialogTitle.setText(title)
        // The text resource is applied only when it is non-null, otherwise the layout's own text
        // stays. The click listener is assigned even when it is null.
        primaryCtaTextRes?.let { binding.dialogCta.setText(it) }
        binding.dialogCta.setOnClickListener(primaryCtaHandler)

        val context = binding.root.context
        // Both delegates are built from the inflated root's context. They are set before
        // setAnimation so they are in place when the composition is loaded and played.
        binding.dialogLottieAnimation.setFontAssetDelegate(O2FontAssetDelegate(context))
        binding.dialogLottieAnimation.setTextDelegate(O2TextDelegate(
            context, binding.dialogLottieAnimation))

        binding.dialogLottieAnimation.setAnimation(animationRawResId)
        binding.dialogLottieAnimation.playAnimation()

        // The close icon is the only element wired to the dismiss handler.
        binding.closeIcon.setOnClickListener(dismissHandler)

        return binding.root
    }

    companion object{

        /**
         * Only three tutorial types have an animation. Any other value throws
         * IllegalArgumentException, which also propagates out of buildExtraForLocationTutorial.
         */
        fun getAnimationRawResIdFor(tutorialType: PermissionTutorialPolicy.PermissionTutorialType) = when(tutorialType) {
            PermissionTutorialPolicy.PermissionTutorialType.SIMPLE -> R.raw.loc_anim_a11
            PermissionTutorialPolicy.PermissionTutorialType.PRECISE_REQUIRED -> R.raw.loc_anim_a12
            PermissionTutorialPolicy.PermissionTutorialType.PRECISE_ACQUIRED -> R.raw.loc_anim_a12_bg_only
            else -> throw IllegalArgumentException("Invalid tutorial type $tutorialType")
        }

    }
}
