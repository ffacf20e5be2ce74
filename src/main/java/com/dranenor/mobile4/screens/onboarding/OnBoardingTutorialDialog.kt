/*
 * Shows a modal dialog that plays one of three Lottie animations, chosen by a tutorial type stored
 * as an ordinal in the fragment arguments, and forwards the user's choices to
 * OnBoardingUserIntents. Callers build it through create, which writes the ordinal that
 * readTutorialType later reads back. Injector fills userIntents in onAttach, which runs before
 * onCreateDialog and onCancel use it. Closing and cancelling both report onTutorialClosed, while
 * the Next button reports onTutorialCompleted.
 */
package com.dranenor.mobile4.screens.onboarding

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.dranenor.framework.FindInContextChain
import com.dranenor.mobile4.app.data.onboarding.OnBoardingTutorialType
import com.dranenor.mobile4.views.PillButtonV2
import com.dranenor.view.animation.lottie.O2FontAssetDelegate
import com.dranenor.view.animation.lottie.O2TextDelegate
import javax.inject.Inject
import org.syrario.android.speedtest.gworld.R

class OnBoardingTutorialDialog : DialogFragment() {
    /**
     * Set by Injector in onAttach; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var userIntents: OnBoardingUserIntents

    /**
     * The layout is inflated with a null parent because AlertDialog supplies the container, which
     * is the case the InflateParams suppression covers.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        recordOpenScreen("onboardingBgLocationModal")

        val builder = AlertDialog.Builder(activity)
        val view =
            activity.layoutInflater.inflate(R.layout.fragment_onboarding_tutorial, null)

        val lottieAnimationView = view.findViewById<LottieAnimationView>(R.id.dialog_lottie_animation)
        // Throws if the fragment was made without create, since the arguments then hold no
        // ordinal.
        val type = readTutorialType()
        lottieAnimationView.setFontAssetDelegate(O2FontAssetDelegate(requireContext()))
        lottieAnimationView.setTextDelegate(O2TextDelegate(requireContext(), lottieAnimationView))
        lottieAnimationView.setAnimation(getLottieResource(type))
        lottieAnimationView.playAnimation()

        val closeView = view.findViewById<ImageView>(R.id.dialog_close_icon)
        // Reports the close and then dismisses; dismiss does not trigger onCancel, so this path
        // reports onTutorialClosed once.
        closeView.setOnClickListener {
            userIntents.onTutorialClosed()
            dismiss()
        }

        builder.setView(view)
        // Only reports completion and does not dismiss the dialog itself.
        view.findViewById<PillButtonV2>(R.id.dialog_next).setOnClickListener {
            userIntents.onTutorialCompleted()
        }

        ViewCompat.setAccessibilityPaneTitle(view, getString(R.string.coverage_accessibility_location_permission_tutorial))

        return builder.create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.inject(this)
    }

    /**
     * Back press or an outside tap cancels the dialog, and this is reported the same way as the
     * close icon.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        userIntents.onTutorialClosed()
    }

    /**
     * The when is exhaustive over the enum, so adding a tutorial type fails to compile until it is
     * given an animation.
     */
    private fun getLottieResource(onBoardingTutorialType: OnBoardingTutorialType): Int {
        return when (onBoardingTutorialType) {
            OnBoardingTutorialType.SIMPLE -> R.raw.loc_anim_a11
            OnBoardingTutorialType.PRECISE -> R.raw.loc_anim_a12_bg_only
            OnBoardingTutorialType.APPROXIMATE -> R.raw.loc_anim_a12
        }
    }

    /**
     * For example, create(PRECISE) stores PRECISE.ordinal; this method finds PRECISE by that
     * ordinal and getLottieResource maps it to loc_anim_a12_bg_only. A missing key gives -1 and
     * the first exception, and an int matching no entry gives the second.
     */
    private fun readTutorialType(): OnBoardingTutorialType {
        val ordinalType = arguments?.getInt(ARGS_KEY_ORDINAL_TYPE, NO_ORDINAL_TYPE) ?: NO_ORDINAL_TYPE
        if (ordinalType == NO_ORDINAL_TYPE) throw IllegalStateException("You need to have a type associated with the fragment")
        return OnBoardingTutorialType.values().firstOrNull { it.ordinal == ordinalType }
            ?: throw IllegalStateException("The ordinal specified is invalid")
    }

    companion object {
        const val ARGS_KEY_ORDINAL_TYPE = "args_key_ordinal_type"
        const val NO_ORDINAL_TYPE = -1

        /**
         * Stores the enum as its Int ordinal, which readTutorialType maps back by position in
         * values().
         */
        fun create(type: OnBoardingTutorialType): OnBoardingTutorialDialog {
            val dialog = OnBoardingTutorialDialog()
            val args = Bundle().apply {
                putInt(ARGS_KEY_ORDINAL_TYPE, type.ordinal)
            }
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Looks up the subcomponent provider along the dialog's context chain, creates a subcomponent
     * for this dialog, and injects it. It needs a non-null context, which is why it is called from
     * onAttach.
     */
    object Injector {
        private val sInject: (OnBoardingTutorialDialog) -> Unit = {
            FindInContextChain.findContextWith(
                it.context,
                OnBoardingFragmentSubComponent.OnBoardingFragmentSubComponentProvider::class.java
            ).createOnBoardingFragmentSubComponent(it).inject(it)
        }

        fun inject(target: OnBoardingTutorialDialog) {
            sInject(target)
        }
    }
}
