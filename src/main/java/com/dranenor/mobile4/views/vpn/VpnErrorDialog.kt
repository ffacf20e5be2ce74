/*
 * Builds the VPN error dialog on the InTabStandardDialog base. The constructor inflates the
 * layout, attaches the dialog to the caller's view group, and fills the inherited dialog and
 * background fields from the binding. The setters wire click listeners to those views. Outside
 * subclasses, Builder is the only way to create an instance, always with the standard error text.
 */
package com.dranenor.mobile4.views.vpn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranenor.mobile4.views.InTabStandardDialog
import org.syrario.android.speedtest.databinding.VpnErrorDialogBinding
import org.syrario.android.speedtest.gworld.R

/**
 * In-tab dialog that tells the user the VPN failed, with one continue button. It adds itself to
 * the given view group at full size and starts hidden.
 */
open class VpnErrorDialog protected constructor(
    context: Context,
    viewGroup: ViewGroup,
    @StringRes text: Int
) : InTabStandardDialog(context) {

    private val binding = VpnErrorDialogBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The dialog is added already GONE, so attaching it does not show it.
        visibility = GONE
        // MATCH_PARENT in both directions lets the background cover the whole group, so a tap
        // outside the card lands on it.
        viewGroup.addView(this, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        binding.vpnErrorDialogText.setText(text)
        dialog = binding.vpnErrorDialog
        // The card consumes taps so they do not fall through to the background.
        dialog.setOnClickListener { }
        background = binding.vpnErrorDialogBackground
    }

    override fun setOnBackgroundTapped(listener: View.OnClickListener) {
        // Only taps outside the card reach this listener, since the card's empty listener consumes
        // its own taps.
        background.setOnClickListener(listener)
    }

    override fun setOnOkButton(listener: View.OnClickListener) {
        // Continue is the only button that acts.
        binding.vpnErrorDialogContinue.setOnClickListener(listener)
    }

    /**
     * The dialog has no cancel button.
     */
    override fun setOnCancelButton(listener: View.OnClickListener) {}

    class Builder(private val context: Context, private val viewGroup: ViewGroup) {
        /**
         * Each build adds a new dialog to the view group, so building twice attaches two.
         */
        fun build(): VpnErrorDialog = VpnErrorDialog(context, viewGroup, R.string.vpn_error_dialog_text)
    }
}
