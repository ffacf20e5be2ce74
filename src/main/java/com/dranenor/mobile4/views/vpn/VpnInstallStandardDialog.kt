/*
 * Builds a hidden full-screen dialog that asks the user to install the VPN, attached to the given
 * parent and registered with InTabStandardDialog through its card and backdrop views. Only a
 * continue button and backdrop taps can be wired; a cancel handler is accepted but dropped.
 */
package com.dranenor.mobile4.views.vpn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranenor.mobile4.views.InTabStandardDialog
import org.syrario.android.speedtest.databinding.VpnInstallDialogBinding

/**
 * Displays a standard dialog asking the user to install the VPN.
 */
class VpnInstallStandardDialog(context: Context, viewGroup: ViewGroup) : InTabStandardDialog(context) {

    private val binding = VpnInstallDialogBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = GONE
        viewGroup.addView(this, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        // The empty listener consumes taps on the card so they don't reach the backdrop listener.
        binding.vpnInstallDialog.setOnClickListener { }
        dialog = binding.vpnInstallDialog
        background = binding.vpnInstallDialogBackground
    }

    override fun setOnBackgroundTapped(listener: View.OnClickListener) {
        binding.vpnInstallDialogBackground.setOnClickListener(listener)
    }

    override fun setOnOkButton(listener: View.OnClickListener) {
        binding.continueButton.setOnClickListener(listener)
    }

    /**
     * The layout exposes no cancel button, so the listener is ignored.
     */
    override fun setOnCancelButton(listener: View.OnClickListener) {}

}
