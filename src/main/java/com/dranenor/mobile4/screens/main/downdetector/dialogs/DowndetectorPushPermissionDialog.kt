/*
 * A full-size dialog view that inflates a notification-permission layout into itself, starts
 * hidden and attaches itself to the given view group. Its checkbox reports each change to the
 * callback passed in, and the listener setters route each button and the background tap to a view
 * in the binding.
 */
package com.dranenor.mobile4.screens.main.downdetector.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranenor.mobile4.views.InTabStandardDialog
import org.syrario.android.speedtest.databinding.NotificationPermissionDialogBinding2

class DowndetectorPushPermissionDialog(
    private val onCheckBoxChecked: (Boolean) -> Unit,
    context: Context,
    viewGroup: ViewGroup
) :
    InTabStandardDialog(context) {

    private val binding =
        NotificationPermissionDialogBinding2.inflate(LayoutInflater.from(context), this, true)

    init {
        // Hidden at first, so adding it to the view group below does not show it yet.
        this.visibility = View.GONE
        // MATCH_PARENT in both directions, so the dialog covers the whole view group.
        viewGroup.addView(this, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))

        dialog = binding.dialogHolder
        background = binding.dialogBackground
        // Fires on both checking and unchecking, and passes the new state straight to the
        // callback.
        binding.choiceCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckBoxChecked(isChecked)
        }
    }

    override fun setOnBackgroundTapped(listener: OnClickListener) {
        binding.dialogBackground.setOnClickListener(listener)
    }

    override fun setOnCancelButton(listener: OnClickListener) {
        binding.closeButton.setOnClickListener(listener)
    }

    override fun setOnOkButton(listener: OnClickListener) {
        binding.primaryButton.setOnClickListener(listener)
    }

    override fun setOnSecondaryButton(listener: OnClickListener) {
        binding.secondaryButton.setOnClickListener(listener)
    }
}
