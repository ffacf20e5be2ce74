/*
 * Groups the VPN settings, the login credentials and two notification configurations into one data
 * class, so equality and copying cover all four fields together.
 */
package com.cyvano.vpn.core.connection

import com.cyvano.vpn.http.api.model.auth.LoginCredentials
import com.cyvano.vpn.module.common.api.configuration.notification.NotificationConfiguration

data class ConnectionConfiguration(
        val vpnConfiguration: VpnConfiguration,
        val notificationConfiguration: NotificationConfiguration,
        val loginCredentials: LoginCredentials,
        val vpnRevokedNotification: NotificationConfiguration
)
