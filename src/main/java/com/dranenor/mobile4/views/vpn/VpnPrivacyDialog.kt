/*
 * Builds a hidden full-screen privacy disclosure dialog, attached to the given parent, with
 * continue and cancel buttons and a backdrop wired through InTabStandardDialog. The body is built
 * once in init from a formatted string resource rendered as HTML with working links. It also
 * offers an accessibility hook that announces its content.
 */
package com.dranenor.mobile4.views.vpn

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranenor.mobile4.views.InTabStandardDialog
import org.syrario.android.speedtest.databinding.VpnPrivacyDialogBinding
import org.syrario.android.speedtest.gworld.R

class VpnPrivacyDialog(context: Context, viewGroup: ViewGroup) : InTabStandardDialog(context) {

    private val binding = VpnPrivacyDialogBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = GONE
        viewGroup.addView(this, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        dialog = binding.vpnPrivacyDialog
        background = binding.vpnPrivacyDialogBackground
        updateTextLinks()
    }

    private fun updateTextLinks() {
        // The body template takes the policy link and the link's text as its two arguments. Blank
        // lines become two breaks because HTML rendering would otherwise collapse the newlines
        // into a space.
        binding.vpnPrivacyDialogMiddleText.text = Html.fromHtml(
            String.format(resources.getString(R.string.privacy_disclosure_body),
                resources.getString(R.string.dranenor_vpn_android_policy_link),
                resources.getString(R.string.privacy_disclosure_string_link))
                    .replace("\n\n", "<br /><br />"))

        binding.vpnPrivacyDialogMiddleText.movementMethod = LinkMovementMethod.getInstance()
        // Copying the rendered text into contentDescription lets screen readers read the whole
        // body as one item.
        binding.vpnPrivacyDialogMiddleText.contentDescription = binding.vpnPrivacyDialogMiddleText.text
        // Turning focus off here runs after the movement method is set, so the text view is not a
        // separate focus stop.
        binding.vpnPrivacyDialogMiddleText.isFocusable = false
    }

    override fun setOnOkButton(listener: View.OnClickListener) {
        binding.vpnPrivacyDialogContinue.setOnClickListener(listener)
    }

    override fun setOnCancelButton(listener: View.OnClickListener) {
        binding.vpnPrivacyDialogCancel.setOnClickListener(listener)
    }

    override fun setOnBackgroundTapped(listener: View.OnClickListener) {
        background.setOnClickListener(listener)
    }

    override fun setAccessibilitySupport() {
        // A hover-enter event on the content container prompts accessibility services to pick up
        // the dialog.
        binding.vpnPrivacyDialogContent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
    }

}
