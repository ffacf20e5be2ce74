/*
 * Builds a full-screen in-tab dialog from DowndetectorDialogBinding, adds itself to the given
 * ViewGroup at creation and starts hidden. Three content setters fill the shared title, subtitle,
 * body and button views with introduction, signed-out push notification or mini onboarding text.
 * The four overridden setters route click listeners to the close button, the background, the
 * primary button and the secondary button.
 */
package com.dranenor.mobile4.screens.main.downdetector.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranenor.mobile4.views.InTabStandardDialog
import com.dranenor.mobile4.views.PillButtonV2
import org.syrario.android.speedtest.databinding.DowndetectorDialogBinding
import org.syrario.android.speedtest.gworld.R

class DowndetectorDialog(context: Context, viewGroup: ViewGroup) : InTabStandardDialog(context) {

    private val binding: DowndetectorDialogBinding
    init {
        // Inflating with attachToRoot set to true puts the layout inside this view, so the
        // binding's views are children of the dialog itself.
        binding = DowndetectorDialogBinding.inflate(LayoutInflater.from(context), this, true)
        // Starts GONE so the full-size overlay added next does not cover the tab as soon as the
        // dialog is constructed.
        visibility = View.GONE

        // The dialog adds itself to viewGroup, so constructing one is enough to place it in the
        // tree, and each new instance adds another child.
        viewGroup.addView(this, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
        ))
        val dialogHolderView = binding.dialogHolder
        // Hands the inflated holder and background views to the dialog and background properties
        // inherited from InTabStandardDialog.
        dialog = dialogHolderView

        val dialogBackground = binding.dialogBackground
        background = dialogBackground
    }

    fun setDDIntroductionUi() {
        binding.dialogTitle.text = context.getText(R.string.dd_push_launch_modal_title)
        binding.dialogSubtitle.text = context.getText(R.string.dd_push_launch_modal_subtitle)
        binding.bodyText.text = context.getText(R.string.dd_push_launch_modal_body)
        // Hiding the secondary button leaves a single OK action. The other two setters make it
        // VISIBLE again, so one instance can switch between these layouts.
        binding.secondaryButton.visibility = View.GONE
        binding.primaryButton.text = context.getText(android.R.string.ok)
        binding.primaryButton.mode = PillButtonV2.Mode.FILLED
    }

    fun setDDPushNotificationSignedOutUi(){
        binding.dialogTitle.text = context.getText(R.string.dd_push_signed_out_dialog_title)
        binding.dialogSubtitle.text = context.getText(R.string.dd_push_signed_out_dialog_subtitle)
        binding.bodyText.text = context.getText(R.string.dd_push_signed_out_dialog_body)
        binding.secondaryButton.visibility = View.VISIBLE
        binding.secondaryButton.text = context.getText(R.string.menu_sign_in)
        binding.secondaryButton.mode = PillButtonV2.Mode.TEXT
        binding.primaryButton.text = context.getText(R.string.dranenor_speedtest_create_account)
        binding.primaryButton.mode = PillButtonV2.Mode.FILLED
    }

    fun setMiniOnboardingUi() {
        binding.dialogTitle.text = context.getText(R.string.dranenor_mini_onboarding_title)
        binding.dialogSubtitle.text = context.getText(R.string.dranenor_mini_onboarding_subtitle)
        binding.bodyText.text = context.getText(R.string.dranenor_mini_onboarding_text)
        binding.secondaryButton.visibility = View.VISIBLE
        binding.secondaryButton.text = context.getText(com.dranenor.engine.R.string.app_name)
        binding.secondaryButton.mode = PillButtonV2.Mode.OUTLINE

        binding.primaryButton.text = context.getText(R.string.downdetector)
        binding.secondaryButton.mode = PillButtonV2.Mode.OUTLINE
    }

    override fun setOnCancelButton(listener: OnClickListener) {
        binding.closeButton.setOnClickListener(listener)
    }

    override fun setOnBackgroundTapped(listener: OnClickListener) {
        binding.dialogBackground.setOnClickListener(listener)
    }

    override fun setOnOkButton(listener: OnClickListener) {
        binding.primaryButton.setOnClickListener(listener)
    }

    override fun setOnSecondaryButton(listener: OnClickListener) {
        binding.secondaryButton.setOnClickListener(listener)
    }
}
