/*
 * A full-screen notification-permission pre-prompt that adds itself, hidden, to the given view
 * group when constructed and fills the base dialog's content and background from its inflated
 * layout. The prompt type only changes the primary button's label. Both buttons first report the
 * checkbox state to onButtonClicked and then run the listener the caller passed in.
 */
package com.dranenor.mobile4.app.data.notifications.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranenor.mobile4.views.InTabStandardDialog
import org.syrario.android.speedtest.databinding.NotificationPermissionDialogBinding
import org.syrario.android.speedtest.gworld.R

class NotificationPermissionRequestDialog(
    private val onButtonClicked: (Boolean) -> Unit,
    viewGroup: ViewGroup,
    context: Context,
    promptType: NotificationPermissionPrePromptType
) :
    InTabStandardDialog(context) {

    /**
     * Inflated with this view as parent and attached at once, so the layout exists before init
     * reads it.
     */
    private val binding = NotificationPermissionDialogBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the previous click handler, so the checkbox is reported once per tap.
     */
    public override fun setOnCancelButton(listener: OnClickListener) {
        binding.dialogSecondaryCta.setOnClickListener {
            onButtonClicked(binding.choiceCheckbox.isChecked)
            listener.onClick(it)
        }
    }

    public override fun setOnOkButton(listener: OnClickListener) {
        binding.dialogPrimaryCta.setOnClickListener {
            onButtonClicked(binding.choiceCheckbox.isChecked)
            listener.onClick(it)
        }
    }

    /**
     * Left empty, so tapping outside the dialog neither closes it nor reports the checkbox.
     */
    public override fun setOnBackgroundTapped(listener: OnClickListener) {}

    init {
        // Starts hidden.
        this.visibility = View.GONE
        viewGroup.addView(
            this,
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        dialog = binding.dialogContent
        background = binding.dialogBackground

        // Exhaustive over both enum values, so adding a type forces a new branch here.
        when (promptType) {
            NotificationPermissionPrePromptType.DEFAULT -> renderDefaultPermissionPrePrompt()
            NotificationPermissionPrePromptType.GO_TO_SETTINGS -> renderGoToSettingsPermissionPrePrompt()
        }
    }

    private fun renderDefaultPermissionPrePrompt() {
        binding.dialogPrimaryCta.setText(R.string.turn_on)
    }

    private fun renderGoToSettingsPermissionPrePrompt() {
        binding.dialogPrimaryCta.setText(R.string.go_to_settings)
    }

}
