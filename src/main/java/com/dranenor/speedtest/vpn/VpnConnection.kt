/*
 * Helpers that translate between the VPN SDK and this package: they build the starting
 * InternalVpnState from the SDK's live status, map internal states onto public VpnState subtypes,
 * and wrap arbitrary throwables into the package's exception types.
 */
package com.dranenor.speedtest.vpn

import androidx.annotation.VisibleForTesting
import com.cyvano.vpn.sdk.IVpnSdk
import com.cyvano.vpn.sdk.model.VpnConnectionInfo
import java.util.concurrent.TimeoutException
import com.cyvano.vpn.sdk.model.VpnState as SdkVpnState

/**
 * Reads isConnected twice, and asks for connectionInfo only when connected.
 */
internal fun createInitialState(vpnSdk: IVpnSdk, vpnNeverConnected: Boolean): InternalVpnState {
    val state = if (vpnSdk.isConnected) {
        VpnConnectionState.CONNECTED
    } else {
        VpnConnectionState.DISCONNECTED
    }
    val server = if (vpnSdk.isConnected) vpnSdk.connectionInfo.toVpnServer() else null
    return InternalVpnState(state, vpnNeverConnected, server, error = null)
}

internal fun SdkVpnState.stateName(): String = sdkVpnStateName(connectionState)

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
const val errorMessageDataUsageMaxedOut = "Authentication failure"

/**
 * Order matters: expected SDK failures come first, then timeouts, then exceptions already of a VPN
 * type pass through unchanged, and anything else is wrapped.
 */
internal fun Throwable.toExternalConnectException(): Exception =
    when {
        isExpectedVpnSdkError() -> VpnConnectFailedException(cause = this)
        this is TimeoutException -> VpnConnectException(cause = this)
        isVpnType() -> this as Exception
        else -> VpnRuntimeException(cause = this)
    }

fun VpnConnectionInfo.toVpnServer() = VpnServer(
        city = city,
        countryCode = countryCode,
        ipAddress = ipAddress,
        name = name)

internal fun InternalVpnState.toVpnState(): VpnState {
    return when (connectionState) {
        VpnConnectionState.DISCONNECTED -> VpnDisconnected(
                neverConnected = neverConnected,
                error = error)
        VpnConnectionState.CONNECTING -> VpnConnecting(
                neverConnected = neverConnected)
        // Relies on a CONNECTED state always carrying a server, since a null server throws here.
        VpnConnectionState.CONNECTED -> VpnConnected(
                server = server!!)
        VpnConnectionState.DISCONNECTING -> VpnDisconnecting(server)
    }
}

// Maps the SDK's integer connection state to a readable name
@VisibleForTesting
fun sdkVpnStateName(sdkVpnState: Int): String = when (sdkVpnState) {
    // Codes outside 0 to 3 yield UNKNOWN.
    0 -> "DISCONNECTED"
    1 -> "CONNECTING"
    2 -> "CONNECTED"
    3 -> "DISCONNECTED_ERROR"
    else -> "UNKNOWN"
}
