/*
 * Builds the core ConnectionConfiguration that the connection layer takes by translating the SDK's
 * server, notification and connection settings into core types. The single function builds the
 * login credentials, a VpnConfiguration and two notification configurations separately, then
 * bundles them together. It keeps no state between calls.
 */
package com.cyvano.vpn.sdk.helper

import com.cyvano.vpn.core.configuration.VpnPort
import com.cyvano.vpn.core.connection.ConnectionConfiguration
import com.cyvano.vpn.core.connection.VpnConfiguration
import com.cyvano.vpn.http.api.model.auth.LoginCredentials
import com.cyvano.vpn.sdk.config.SdkConfig
import com.cyvano.vpn.sdk.model.VpnConnectionConfiguration
import com.cyvano.vpn.sdk.model.VpnNotification
import com.cyvano.vpn.sdk.model.VpnServer

fun getVpnConnectionConfiguration(
    server: VpnServer,
    notification: VpnNotification,
    vpnRevokedNotification: VpnNotification,
    configuration: VpnConnectionConfiguration,
    sdkConfig: SdkConfig
): ConnectionConfiguration {
    // The username is derived from the configuration using the SDK's authSuffix, while the
    // password is passed through unchanged.
    val userCreds = LoginCredentials(
        configuration.getVpnUsername(sdkConfig.authSuffix),
        configuration.password
    )

    // The port is rewrapped in the core VpnPort type, and protocol and connectionProtocol are read
    // out of their SDK values. The local-LAN flag maps from isLocalLanEnabled to
    // isLocalLanAllowed.
    val vpnConfiguration = VpnConfiguration(
        server = server.toServer(),
        scrambleOn = configuration.scrambleOn,
        reconnectOn = configuration.reconnectOn,
        port = VpnPort(configuration.port.port),
        protocol = configuration.protocol.protocol,
        connectionProtocol = configuration.connectionProtocol.connectionProtocol,
        debugLevel = configuration.debugLevel,
        splitTunnelApps = configuration.splitTunnelApps,
        isLocalLanAllowed = configuration.isLocalLanEnabled,
        shouldOverrideMobileMtu = configuration.shouldOverrideMobileMtu
    )

    val notificationConfiguration = notification.toNotificationConfiguration()
    val vpnRevokedNotificationConfiguration = vpnRevokedNotification.toNotificationConfiguration()

    return ConnectionConfiguration(
        vpnConfiguration = vpnConfiguration,
        notificationConfiguration = notificationConfiguration,
        loginCredentials = userCreds,
        vpnRevokedNotification = vpnRevokedNotificationConfiguration
    )
}
