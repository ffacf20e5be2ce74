/*
 * Converts the engine's VPN state, account, server and country models into the UI state types that
 * the VPN screen shows. VpnState.toUiState picks the connection state for each subtype and takes
 * usage and account state from the account it is given. The smaller extensions convert individual
 * fields.
 */
package com.dranenor.mobile4.screens.main.vpn

import com.dranenor.speedtest.vpn.FreeVpnAccount
import com.dranenor.speedtest.vpn.VpnAccount
import com.dranenor.speedtest.vpn.VpnAccountUsage
import com.dranenor.speedtest.vpn.VpnConnected
import com.dranenor.speedtest.vpn.VpnConnecting
import com.dranenor.speedtest.vpn.VpnCountry
import com.dranenor.speedtest.vpn.VpnDisconnected
import com.dranenor.speedtest.vpn.VpnDisconnecting
import com.dranenor.speedtest.vpn.VpnServer
import com.dranenor.speedtest.vpn.VpnServersState
import com.dranenor.speedtest.vpn.VpnState
import com.dranenor.speedtest.vpn.toUiVpnAccountState
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Returns true only when usage exists and has an expiry date; null usage or a null expireDate both
 * give false.
 */
fun UiVpnState.isDataUsageInfoReady(): Boolean = usage?.expireDate != null

/**
 * vpnNeverConnected comes from the state only for disconnected and connecting; connected and
 * disconnecting always report false. A server is mapped only for connected and disconnecting.
 */
fun VpnState.toUiState(
    account: VpnAccount,
    vpnWarning: Boolean
) = when (this) {
    is VpnConnected -> {
        UiVpnState(
            connectionState = UiVpnConnectionState.CONNECTED,
            vpnNeverConnected = false,
            server = server.toUiState(),
            usage = account.usage.toUiUsage(),
            accountState = account.toUiVpnAccountState(),
            vpnWarning = vpnWarning
        )
    }
    is VpnDisconnected -> {
        UiVpnState(
            connectionState = UiVpnConnectionState.DISCONNECTED,
            vpnNeverConnected = neverConnected,
            server = null,
            usage = account.usage.toUiUsage(),
            accountState = account.toUiVpnAccountState(),
            vpnWarning = vpnWarning
        )
    }
    is VpnConnecting -> {
        UiVpnState(
            connectionState = UiVpnConnectionState.CONNECTING,
            vpnNeverConnected = neverConnected,
            server = null,
            usage = account.usage.toUiUsage(),
            accountState = account.toUiVpnAccountState(),
            vpnWarning = vpnWarning
        )
    }
    is VpnDisconnecting -> {
        UiVpnState(
            connectionState = UiVpnConnectionState.DISCONNECTING,
            vpnNeverConnected = false,
            server = server?.toUiState(),
            usage = account.usage.toUiUsage(),
            accountState = account.toUiVpnAccountState(),
            vpnWarning = vpnWarning
        )
    }
}

/**
 * Returns 0.0 for any account other than FreeVpnAccount, and for a free account with no usage.
 */
fun VpnAccount.dataUsedOrZero(): Double {
    return (this as? FreeVpnAccount)?.usage?.dataUsedMB ?: 0.0
}

/**
 * Only FreeVpnAccount exposes usage; every other account type gives null.
 */
val VpnAccount.usage: VpnAccountUsage?
    get() = (this as? FreeVpnAccount)?.usage

/**
 * Null usage maps to null. The expiry date is moved forward by one day, so midnight on the 10th
 * becomes midnight on the 11th.
 */
fun VpnAccountUsage?.toUiUsage(): UiUsageData? {
    return this?.let {
        UiUsageData(
            it.dataTotalMB,
            it.dataUsedMB,
            it.expireDate?.time?.let { timeMillis ->
                Date(timeMillis + TimeUnit.DAYS.toMillis(1))
            }
        )
    }
}

fun VpnCountry.toUiVpnCountry() = UiVpnCountry(countryCode)

fun VpnServer.toUiState(): UiVpnServer {
    return UiVpnServer(countryCode, city)
}

/**
 * AUTO_SELECT always comes first, followed by the countries in their given order, so two countries
 * give three entries. The selection is null when the current selection has no country.
 */
fun VpnServersState.toUiState(): UiVpnServersState {
    return UiVpnServersState(
        listOf(UiVpnCountry.AUTO_SELECT, *countries.map { it.toUiVpnCountry() }.toTypedArray()),
        currentSelection.country?.toUiVpnCountry()
    )
}
