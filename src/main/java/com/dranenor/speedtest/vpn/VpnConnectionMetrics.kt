/*
 * Reports VPN analytics through O2EventLog. It logs events for connection, disconnection, connect
 * failures, tunnel connect errors and data-quota renewal, and sets attributes for the VPN tier and
 * the tunnel error. Each method makes its logging calls and keeps no state between calls.
 */
package com.dranenor.speedtest.vpn

import com.dranenor.mobile4.app.analytics.attrMapOf
import com.dranenor.mobile4.app.analytics.vpnErrorMessageOrOk
import com.dranenor.framework.OpenForTesting
import com.google.common.base.Throwables
import com.dranenor.speedtestcommon.logger.LogUtils
import com.dranenor.tools.logging.O2EventLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@OpenForTesting
open class VpnConnectionMetrics {

    /**
     * Walks from the given throwable through each nested cause to the root, formats every link
     * with LogUtils and joins them with "/". An error wrapping one cause therefore yields two
     * segments.
     */
    private fun getCantConnectValue(throwable: Throwable): String {
        val causalChain = Throwables.getCausalChain(throwable)

        return causalChain.joinToString("/") { t ->
            LogUtils.formatTypeColonMessageOrStrNull(t)
        }
    }

    /**
     * Uses the same vpnTier key as logVpnSubscriptionTier, with the free value.
     */
    open fun logVpnBandwidthTier() {
        O2EventLog.addAttr("vpnTier", "vpn-free")
    }

    open fun logVpnCantConnect(throwable: Throwable) {
        O2EventLog.addEvent(
            "vpnCantConnectError",
            attrMapOf("cantConnectCause", getCantConnectValue(throwable))
        )
    }

    /**
     * A null date becomes an empty string, and any other date is formatted as yyyyMMdd in the US
     * locale. Megabyte values are divided by 1000, so usage 2500.0 is logged as "2.5" and max
     * 10000.0 as "10.0".
     */
    open fun logVpnDataRenewalInfo(date: Date?, usageMegabytes: Double, maxMegabytes: Double) {
        val dateStr = date?.let {
            SimpleDateFormat("yyyyMMdd", Locale.US).format(it)
        }.orEmpty()

        // Quota values are reported in gigabytes
        O2EventLog.addEvent(
            "vpnDataRenewalInfo",
            attrMapOf(
                "vpnDataRenewDate", dateStr,
                "vpnDataQuotaUsed", (usageMegabytes / 1000).toString(),
                "vpnDataQuotaMax", (maxMegabytes / 1000).toString()
            )
        )
    }

    open fun logVpnIsConnected() {
        O2EventLog.addEvent("vpnConnected")
    }

    open fun logVpnIsDisconnected(cause: String?) {
        O2EventLog.addEvent(
            "vpnDisconnected",
            mapOf(
                "vpnDisconnectionCause" to vpnErrorMessageOrOk(
                    cause
                )
            )
        )
    }

    open fun logVpnSubscriptionTier() {
        O2EventLog.addAttr("vpnTier", "vpn-paid")
    }

    open fun logVpnTunnelConnectError() {
        O2EventLog.addEvent("vpnTunnelConnectError")
    }

    /**
     * A null error is recorded as an empty string.
     */
    open fun logVpnTunnelError(error: String?) {
        O2EventLog.addAttr("vpnTunnelError", error.orEmpty())
    }
}
