/*
 * Turns a VpnConfiguration, login credentials and two notification configurations into a
 * Connection. Settings are read from the configuration up front, and a protocol for the server is
 * looked up through GetProtocols. Each protocol emitted is then combined with those settings and a
 * username/password authentication into a built Connection.
 */
package com.cyvano.vpn.core.connection

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.http.api.model.auth.LoginCredentials
import com.cyvano.vpn.http.interactor.get.GetProtocols
import com.cyvano.vpn.module.common.api.auth.VpnCredentialsAuthentication
import com.cyvano.vpn.module.common.api.configuration.notification.NotificationConfiguration
import javax.inject.Inject
import rx.Observable

class VpnConnectionFactory @Inject constructor(
    private val getProtocols: GetProtocols
) {

    /**
     * Returns a stream rather than a value: no Connection is built until a protocol is emitted,
     * and if neither lookup emits, the stream completes without one. Errors from either lookup
     * pass through unchanged, since neither switchIfEmpty nor map handles them.
     */
    fun getConnection(
        vpnConfiguration: VpnConfiguration,
        loginCredentials: LoginCredentials,
        notificationConfig: NotificationConfiguration,
        vpnRevokedNotification: NotificationConfiguration
    ): Observable<Connection> {
        // Runs when getConnection is called, not on subscription. Both lookup calls are also made
        // eagerly, since switchIfEmpty takes an already created Observable, but the fallback is
        // subscribed only if the first completes empty.
        TimberBreeze.d("[VPN Configuration] $vpnConfiguration")
        val connectionProtocol = vpnConfiguration.connectionProtocol
        val server = vpnConfiguration.server
        val reconnectOn = vpnConfiguration.reconnectOn
        val debugLevel = vpnConfiguration.debugLevel
        val port = vpnConfiguration.port.port
        val scrambleOn = vpnConfiguration.scrambleOn
        val protocolConfig = vpnConfiguration.protocol.protocol
        val splitTunnelApps = vpnConfiguration.splitTunnelApps
        val localLanEnabled = vpnConfiguration.isLocalLanAllowed
        // These are copied into locals here, so the map lambda uses what the configuration
        // returned at call time rather than reading it again.
        val shouldOverrideMtu = vpnConfiguration.shouldOverrideMobileMtu

        // Fall back to any protocol of the requested type when the exact match is unavailable
        return getProtocols.getSpecifiedProtocol(
            server, scrambleOn, port, protocolConfig, connectionProtocol.type
        )
            .switchIfEmpty(getProtocols.getSpecifiedProtocol(server, connectionProtocol.type))
            .map { protocol ->
                TimberBreeze.d("Connection is using protocol: $protocol")
                // Built inside map, so each emitted protocol gets its own authentication object.
                val credentialsAuthentication = VpnCredentialsAuthentication.builder()
                    .username(loginCredentials.username)
                    .password(loginCredentials.password)
                    .build()
                // protocol is the resolved lookup result, while protocolConfig is the requested
                // setting. The two can differ when the fallback lookup supplied the protocol.
                Connection.Builder()
                    .server(server)
                    .scramble(scrambleOn)
                    .reconnect(reconnectOn)
                    .port(port)
                    .protocol(protocol)
                    .protocolConfig(protocolConfig)
                    .authentication(credentialsAuthentication)
                    .notificationConfiguration(notificationConfig)
                    .connectionProtocol(connectionProtocol)
                    .debugLevel(debugLevel)
                    .splitTunnelApps(splitTunnelApps)
                    .isLocalLanEnabled(localLanEnabled)
                    .shouldOverrideMobileMtu(shouldOverrideMtu)
                    .vpnRevokedNotification(vpnRevokedNotification)
                    .build()
            }
    }
}
