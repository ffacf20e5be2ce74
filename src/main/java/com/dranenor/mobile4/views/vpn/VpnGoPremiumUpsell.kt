/*
 * Shows the same premium pitch as the go-premium dialog, but as an inline LinearLayout placed by
 * the layout it sits in rather than an overlay added to a parent. It starts GONE, so whatever
 * holds it decides when it appears. `mode` drives the title, intro visibility and legal text
 * together, and `price` fills the pricing line. Taps on the single upgrade button go to a
 * GoPremiumClickListener instead of a View.OnClickListener.
 */
package com.dranenor.mobile4.views.vpn

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.dranenor.mobile4.screens.main.vpn.GoPremiumClickListener
import org.syrario.android.speedtest.databinding.VpnGoPremiumUpsellBinding
import org.syrario.android.speedtest.gworld.R

class VpnGoPremiumUpsell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = VpnGoPremiumUpsellBinding.inflate(LayoutInflater.from(context), this, true)

    enum class Mode {
        STANDARD,
        CONNECTED,
        DATA_MAX
    }

    /**
     * Like the dialog, the STANDARD initializer skips the setter, so content is refreshed only on
     * the first explicit assignment.
     */
    var mode: Mode = Mode.STANDARD
        set(value) {
            field = value
            setTag(com.dranenor.appcommon.R.id.o2DebugTag, value.name)
            updateContent()
        }

    var price: String = ""
        set(value) {
            field = value
            // For example, assigning a formatted price such as "4.99" puts that text into the
            // pricing template's placeholder.
            binding.pricingTextViewUpsell.text = resources.getString(R.string.vpn_go_premium_dialog_pricing, value)
        }

    init {
        visibility = GONE
        // The footer links are built once; mode and price changes never touch them.
        linkTermsAndPrivacy(binding.vpnFooterUpsell)
    }

    /**
     * &nbsp; keeps each link label on one line. Terms fills the first placeholder and privacy the
     * second.
     */
    private fun linkTermsAndPrivacy(text: TextView) {
        val styledText: Spanned = HtmlCompat.fromHtml(
            context.getString(
                R.string.vpn_upsell_footer_terms_privacy,
                "<a href=\"${text.context.getString(R.string.dranenor_terms_of_use_url)}\">${text.context.getString(R.string.menu_policy_terms_of_use).replace(" ", "&nbsp;")}</a>",
                "<a href=\"${text.context.getString(com.dranenor.appcommon.R.string.dranenor_privacy_policy_url)}\">${text.context.getString(R.string.menu_policy_privacy_policy).replace(" ", "&nbsp;")}</a>"
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        text.text = styledText
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updateContent() {
        updateTitle()
        updatePriceIntro()
        updateSubscriptionDetailText()
    }

    private fun updatePriceIntro() {
        binding.vpnGoPremiumIntroUpsell.visibility = when(mode) {
            Mode.DATA_MAX -> VISIBLE
            else -> GONE
        }
    }

    private fun updateSubscriptionDetailText() {
        // CONNECTED picks the connected legalese, and every other mode the default; both name the
        // go-premium button.
        binding.vpnPremiumUpsellDetails.text = context.getString(when(mode) {
            Mode.CONNECTED -> R.string.vpn_upsell_message_legalese_connected
            else -> R.string.vpn_upsell_message_legalese
        },
            context.getString(R.string.vpn_go_premium_dialog_go_premium_button))
    }

    private fun updateTitle() {
        // Only DATA_MAX replaces the title with the quota-reached wording.
        binding.vpnPremiumUpsellTitle.text = context.getString(when(mode) {
            Mode.DATA_MAX -> R.string.vpn_max_quota_reached_title
            else -> R.string.vpn_go_premium_dialog_title
        })
    }

    fun setGoPremiumClickListener(listener: GoPremiumClickListener) {
        // Each tap calls onGoPremiumClicked with no arguments; a later call replaces the earlier
        // listener.
        binding.vpnPremiumUpsellUpgradeButton.setOnClickListener { listener.onGoPremiumClicked() }
    }
}
