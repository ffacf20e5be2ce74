package com.dranenor.mobile4.views.vpn

import android.content.Context
import android.view.ViewGroup
import org.syrario.android.speedtest.gworld.R

/**
 * The VPN error dialog for a device id that the VPN service rejected.
 */
class VpnErrorRejectedIdDialog(context: Context, viewGroup: ViewGroup) :
    VpnErrorDialog(context, viewGroup, R.string.vpn_error_rejected_id_dialog_text)
