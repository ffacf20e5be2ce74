/*
 * Builds a full-screen premium upsell dialog that adds itself, hidden, to the given parent and
 * hands its card and backdrop views to InTabStandardDialog through `dialog` and `background`.
 * Assigning `mode` re-picks the title, the intro's visibility and the legal detail text in one
 * pass, and tags the view with the mode name. Assigning `price` rewrites only the pricing line.
 * The footer's terms and privacy links are built once in init. The listener overrides connect the
 * upgrade button, cancel button and backdrop to callers' handlers.
 */
package com.dranenor.mobile4.views.vpn

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.dranenor.mobile4.views.InTabStandardDialog
import org.syrario.android.speedtest.databinding.VpnGoPremiumDialogBinding
import org.syrario.android.speedtest.gworld.R

class VpnGoPremiumDialog(context: Context, viewGroup: ViewGroup) : InTabStandardDialog(context) {

    /**
     * Inflating with attachToParent = true makes every binding view a child of this dialog.
     */
    private val binding = VpnGoPremiumDialogBinding.inflate(LayoutInflater.from(context), this, true)

    enum class Mode {
        STANDARD,
        CONNECTED,
        DATA_MAX
    }

    /**
     * The initializer does not run the setter, so until `mode` is first assigned the title, intro
     * and details keep whatever the layout defines.
     */
    var mode: Mode = Mode.STANDARD
        set(value) {
            field = value
            // The mode name goes under the o2DebugTag id, so STANDARD, CONNECTED or DATA_MAX can
            // be read back from the view.
            setTag(com.dranenor.appcommon.R.id.o2DebugTag, value.name)
            updateContent()
        }

    /**
     * The value is a ready-made display string placed into the pricing template; the initial ""
     * never reaches the setter, so the pricing text stays as laid out until a price is assigned.
     */
    var price: String = ""
        set(value) {
            field = value
            binding.pricingText.text = resources.getString(R.string.vpn_go_premium_dialog_pricing, value)
        }

    init {
        visibility = GONE
        // Match-parent params make the dialog and its backdrop cover the whole parent.
        viewGroup.addView(this, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        linkTermsAndPrivacy(binding.vpnUpsellFooter)
        dialog = binding.vpnGoPremiumDialog
        // An empty listener makes the card clickable, so taps on it are consumed and do not fall
        // through to the backdrop's dismiss handler.
        dialog.setOnClickListener { }
        background = binding.vpnGoPremiumDialogBackground
    }

    private fun linkTermsAndPrivacy(text: TextView) {
        // Spaces in the link labels become &nbsp; so a label cannot wrap across lines. The two
        // anchors fill the footer string's placeholders: terms first, then privacy.
        val styledText: Spanned = HtmlCompat.fromHtml(
            context.getString(
                R.string.vpn_upsell_footer_terms_privacy,
                "<a href=\"${text.context.getString(R.string.dranenor_terms_of_use_url)}\">${text.context.getString(R.string.menu_policy_terms_of_use).replace(" ", "&nbsp;")}</a>",
                "<a href=\"${text.context.getString(com.dranenor.appcommon.R.string.dranenor_privacy_policy_url)}\">${text.context.getString(R.string.menu_policy_privacy_policy).replace(" ", "&nbsp;")}</a>"
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        text.text = styledText
        // Without LinkMovementMethod the anchors render styled but taps on them do nothing.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Each step reads only `mode`, so the order does not matter; all three run on every mode
     * change.
     */
    private fun updateContent() {
        updateTitle()
        updatePriceIntro()
        updateSubscriptionDetailText()
    }

    private fun updatePriceIntro() {
        // Only DATA_MAX shows the intro; STANDARD and CONNECTED hide it, and GONE also frees its
        // layout space.
        binding.premiumIntro.visibility = when(mode) {
            Mode.DATA_MAX -> VISIBLE
            else -> GONE
        }
    }

    private fun updateSubscriptionDetailText() {
        // CONNECTED gets its own legalese; the other two modes share one. Both templates get the
        // go-premium button label as their format argument.
        binding.premiumDetails.text = context.getString(when(mode) {
            Mode.CONNECTED -> R.string.vpn_upsell_message_legalese_connected
            else -> R.string.vpn_upsell_message_legalese
        },
            context.getString(R.string.vpn_go_premium_dialog_go_premium_button))
    }

    private fun updateTitle() {
        // DATA_MAX swaps in the quota-reached title; STANDARD and CONNECTED share the standard
        // title.
        binding.premiumTitle.text = context.getString(when(mode) {
            Mode.DATA_MAX -> R.string.vpn_max_quota_reached_title
            else -> R.string.vpn_go_premium_dialog_title
        })
    }

    override fun setOnBackgroundTapped(listener: View.OnClickListener) {
        background.setOnClickListener(listener)
    }

    override fun setOnOkButton(listener: View.OnClickListener) {
        binding.upgradeButton.setOnClickListener(listener)
    }

    override fun setOnCancelButton(listener: View.OnClickListener) {
        binding.cancelButton.setOnClickListener(listener)
    }

    override fun setAccessibilitySupport() {
        // A hover-enter event on the content container lets accessibility services pick up the
        // dialog's content.
        binding.premiumDialogContent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
    }

}
