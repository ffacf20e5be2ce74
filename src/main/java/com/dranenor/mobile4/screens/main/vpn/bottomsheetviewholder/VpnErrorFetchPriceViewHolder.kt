/*
 * Bottom-sheet holder for the panel shown when the price fetch fails. Its visibility property
 * forwards to the error panel, and the continue button collapses the bottom sheet.
 */
package com.dranenor.mobile4.screens.main.vpn.bottomsheetviewholder

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout
import org.syrario.android.speedtest.databinding.VpnServerDrawerBinding

class VpnErrorFetchPriceViewHolder(
    context: Context,
    rootView: ViewGroup,
    resources: Resources
) : BottomSheetCoordinatorLayout.ViewHolder(context, rootView, resources) {

    var binding: VpnServerDrawerBinding
    lateinit var goPremiumError: LinearLayout

    init {
        binding = VpnServerDrawerBinding.bind(rootView)
        goPremiumError = binding.goPremiumError
        binding.errorContinueButton.setOnClickListener { this.onClick() }
    }

    var visibility: Int = 0
        get() = field
        /**
         * The setter stores the value and applies it to goPremiumError. The getter returns only
         * the stored value, which starts at 0 (View.VISIBLE).
         */
        public set(value) {
            field = value
            goPremiumError.visibility = value
        }

    fun onClick() {
        showBottomSheetCollapsed()
    }
}
