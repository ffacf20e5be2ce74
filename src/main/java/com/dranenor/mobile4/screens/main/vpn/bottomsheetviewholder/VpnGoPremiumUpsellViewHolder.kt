/*
 * Drives the go-premium upsell in the bottom sheet. updateUpsell copies the fetched price and
 * picks a mode from the connection state. Clicks go to the supplied listener. The visibility
 * property hides the upsell by removing it from the sheet's constraint layout and restores it by
 * re-adding it with the saved layout params.
 */
package com.dranenor.mobile4.screens.main.vpn.bottomsheetviewholder

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranenor.mobile4.screens.main.vpn.GoPremiumClickListener
import com.dranenor.mobile4.screens.main.vpn.UiState
import com.dranenor.mobile4.screens.main.vpn.UiVpnConnectionState
import com.dranenor.mobile4.screens.main.vpn.UiVpnPriceState
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout
import com.dranenor.mobile4.views.vpn.VpnGoPremiumUpsell
import org.syrario.android.speedtest.databinding.VpnServerDrawerBinding

class VpnGoPremiumUpsellViewHolder(
    context: Context,
    rootView: ViewGroup,
    resources: Resources,
    val listener: GoPremiumClickListener
) : BottomSheetCoordinatorLayout.ViewHolder(context, rootView, resources) {

    var binding: VpnServerDrawerBinding
    lateinit var goPremiumUpsell: VpnGoPremiumUpsell
    lateinit var goPremiumUpsellLayoutParams: ConstraintLayout.LayoutParams
    /**
     * The getter reports GONE from this flag alone.
     */
    private var isRemoved = false
    init {
        binding = VpnServerDrawerBinding.bind(rootView)
        goPremiumUpsell = binding.goPremiumUpsell

        goPremiumUpsell.setGoPremiumClickListener(listener)
    }

    private fun setPrice(vpnPrice: String) {
        goPremiumUpsell.price = vpnPrice
    }

    private fun setType(connectionState: UiVpnConnectionState) {
        goPremiumUpsell.mode =
            if (connectionState == UiVpnConnectionState.CONNECTED) {
                VpnGoPremiumUpsell.Mode.CONNECTED
            } else {
                VpnGoPremiumUpsell.Mode.STANDARD
            }
    }

    var visibility: Int
        get() = if (isRemoved) View.GONE else View.VISIBLE
        public set(value) {
            // Only VISIBLE and GONE are handled; any other value, such as INVISIBLE, returns with
            // no change.
            when (value) {
                View.VISIBLE -> {
                    goPremiumUpsell.visibility = View.VISIBLE
                    // The view is re-added only after an earlier GONE, which is what saves
                    // goPremiumUpsellLayoutParams.
                    if (isRemoved) {
                        bottomSheetConstraintLayout.addView(
                            goPremiumUpsell,
                            goPremiumUpsellLayoutParams
                        )
                    }
                    isRemoved = false
                }
                View.GONE -> {
                    goPremiumUpsell.visibility = View.GONE
                    if (!isRemoved) {
                        // The params are captured before removal so the view can be re-added with
                        // the same constraints. The removal is posted, so it runs on a later pass
                        // of the message queue rather than at once.
                        goPremiumUpsellLayoutParams =
                            goPremiumUpsell.layoutParams as ConstraintLayout.LayoutParams
                        bottomSheetConstraintLayout.post {
                            bottomSheetConstraintLayout.removeView(goPremiumUpsell)
                        }
                    }
                    isRemoved = true
                }
                else -> return
            }
        }

    fun onClick() {
        listener.onGoPremiumClicked()
    }

    fun updateUpsell(uiState: UiState) {
        // The state's vpnPrice must be FETCH_SUCCESS; any other price state makes this cast throw.
        val fetchItem = uiState.vpnPrice as UiVpnPriceState.FETCH_SUCCESS
        setPrice(fetchItem.price)
        setType(uiState.vpnState.connectionState)
    }
}
