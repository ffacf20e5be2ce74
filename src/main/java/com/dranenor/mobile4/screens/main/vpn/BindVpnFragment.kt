/*
 * Binds an already inflated VPN screen view to its generated ViewVpnBinding.
 */
package com.dranenor.mobile4.screens.main.vpn

import android.view.View
import org.syrario.android.speedtest.databinding.ViewVpnBinding

internal fun bindVpnFragment(view: View): ViewVpnBinding {
    return ViewVpnBinding.bind(view)
}
