package com.dranenor.speedtest.vpn.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dranenor.mobile4.screens.main.MainViewActivity
import org.syrario.android.speedtest.R

/**
 * Another way to make sure we don't have colliding notification IDs within our app.
 */
private const val VPN_CONNECTION_NOTIFICATION_ID = 3399
private const val VPN_REVOKED_NOTIFICATION_ID = 9933
private const val VPN_NOTIFICATION_CONNECTION_CHANNEL = "VpnNotificationChannel"

private fun buildVpnNotificationUri(context: Context): String {
    return String.format(
        "%s://%s",
        context.getString(R.string.deep_link_custom_uri_scheme),
        context.getString(R.string.deep_link_path_vpn)
    )
}

/**
 * Opens the main screen through the VPN deep link.
 */
internal fun pendingIntentToVpnTab(context: Context): PendingIntent {
    // Deep link into the VPN tab by hand through the intent data.
    val pendingIntent = Intent(context, MainViewActivity::class.java)
    pendingIntent.action = Intent.ACTION_VIEW
    pendingIntent.data = Uri.parse(buildVpnNotificationUri(context))
    // Request code 0 with FLAG_UPDATE_CURRENT makes every call share one PendingIntent, whose
    // extras are updated from the latest intent.
    return PendingIntent.getActivity(
        context,
        0,
        pendingIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}
