/*
 * Holds the settings for one VPN connection as read-only values, filled in only through the nested
 * Builder. A caller creates a Builder and chains setter methods, each of which stores one value
 * and returns the same Builder. It then calls build, which copies each Builder field into the
 * matching Connection property once. To vary a finished Connection, pass it to the Builder's copy
 * constructor, change fields and build again; the original is not altered. Nullable fields stay
 * null, and the other fields keep their Builder defaults, when no setter is called.
 */
package com.cyvano.vpn.core.connection

import com.cyvano.vpn.core.configuration.VpnConnectionProtocol
import com.cyvano.vpn.models.Protocol
import com.cyvano.vpn.models.Server
import com.cyvano.vpn.module.common.api.auth.ICredentialsAuthentication
import com.cyvano.vpn.module.common.api.configuration.notification.NotificationConfiguration

/**
 * This represents the connection that you will need to form that connection.
 *
 * You need to specify your authentication information as well as your server.
 */
class Connection private constructor(builder: Builder) {

    /**
     * Null when server was never called on the Builder; build does not check it.
     */
    val server: Server? = builder.server

    val credentialsAuthentication: ICredentialsAuthentication? = builder.credentialsAuthentication

    val isScrambleOn: Boolean = builder.isScramble

    /**
     * Zero unless port was set on the Builder, and build does not check the range.
     */
    val port: Int = builder.port

    val protocol: Protocol? = builder.protocol

    val notificationConfiguration: NotificationConfiguration? = builder.notificationConfiguration

    val vpnRevokedNotification: NotificationConfiguration? = builder.vpnRevokedNotification

    val protocolConfig: String? = builder.protocolConfig

    val connectionProtocol : VpnConnectionProtocol = builder.connectionProtocol

    /**
     * Defaults to 3 from the Builder when debugLevel is never called.
     */
    val debugLevel: Int = builder.debugLevel

    /**
     * This is the same list instance the Builder held. When it is unset, it is the Builder's empty
     * ArrayList, so it is never null.
     */
    val splitTunnelApps: List<String> = builder.splitTunnelApps

    val isLocalLanAllowed: Boolean = builder.isLocalLanEnabled

    /**
     * Whether the default MTU should be overridden on mobile networks.
     */
    val shouldOverrideMobileMtu: Boolean = builder.shouldOverrideMobileMtu

    /**
     * Indicates if the connection should reconnect.
     */
    val isReconnectOn: Boolean = builder.isReconnectOn

    /**
     * Most properties have private setters, so they change only through the fluent methods.
     * splitTunnelApps, isLocalLanEnabled and shouldOverrideMobileMtu also have public setters and
     * can be assigned directly.
     */
    class Builder() {

        var vpnRevokedNotification: NotificationConfiguration? = null
            private set
        /**
         * OPENVPN unless connectionProtocol is called, so a Connection built without it uses
         * OpenVPN.
         */
        var connectionProtocol : VpnConnectionProtocol = VpnConnectionProtocol.OPENVPN
            private set

        var debugLevel: Int = 3
            private set

        /**
         * Stores the caller's list reference, so later changes to a mutable list passed in show up
         * in the built Connection.
         */
        var splitTunnelApps: List<String> = ArrayList()

        var credentialsAuthentication: ICredentialsAuthentication? = null
            private set

        var notificationConfiguration: NotificationConfiguration? = null
            private set

        var server: Server? = null
            private set

        var isScramble = false
            private set

        var port: Int = 0
            private set

        var protocolConfig: String? = null
            private set

        var protocol: Protocol? = null
            private set

        var isReconnectOn: Boolean = false
            private set

        var isLocalLanEnabled: Boolean = false

        var shouldOverrideMobileMtu: Boolean = false

        fun authentication(credentialsAuthentication: ICredentialsAuthentication): Builder {
            this.credentialsAuthentication = credentialsAuthentication
            return this
        }

        fun vpnRevokedNotification(vpnRevokedNotification: NotificationConfiguration): Builder {
            this.vpnRevokedNotification = vpnRevokedNotification
            return this
        }

        fun connectionProtocol(connectionProtocol: VpnConnectionProtocol) : Builder {
            this.connectionProtocol = connectionProtocol
            return this
        }

        fun debugLevel(debugLevel: Int): Builder {
            this.debugLevel = debugLevel
            return this
        }

        fun splitTunnelApps(splitTunnelApps: List<String>): Builder {
            this.splitTunnelApps = splitTunnelApps
            return this
        }

        /**
         * Performs no validation, so server, authentication, protocol and the notifications may
         * still be null in the result. Each call yields a new Connection from the current field
         * values.
         */
        fun build(): Connection {
            return Connection(this)
        }

        /**
         * Copies all fourteen Connection properties, so building right away gives a Connection
         * with equal values. The split tunnel list is shared, not copied.
         */
        constructor(connection: Connection):this() {
            this.credentialsAuthentication = connection.credentialsAuthentication
            this.notificationConfiguration = connection.notificationConfiguration
            this.vpnRevokedNotification = connection.vpnRevokedNotification
            this.server = connection.server
            this.isScramble = connection.isScrambleOn
            this.port = connection.port
            this.protocolConfig = connection.protocolConfig
            this.protocol = connection.protocol
            this.isReconnectOn = connection.isReconnectOn
            this.connectionProtocol = connection.connectionProtocol
            this.debugLevel = connection.debugLevel
            this.splitTunnelApps = connection.splitTunnelApps
            this.isLocalLanEnabled = connection.isLocalLanAllowed
            this.shouldOverrideMobileMtu = connection.shouldOverrideMobileMtu
        }

        fun notificationConfiguration(notificationConfiguration: NotificationConfiguration): Builder {
            this.notificationConfiguration = notificationConfiguration
            return this
        }

        /**
         * Stored as isScramble and exposed on the Connection as isScrambleOn.
         */
        fun scramble(scramble: Boolean): Builder {
            this.isScramble = scramble
            return this
        }

        fun server(server: Server): Builder {
            this.server = server
            return this
        }

        fun port(port: Int): Builder {
            this.port = port
            return this
        }

        fun protocol(protocol: Protocol): Builder {
            this.protocol = protocol
            return this
        }

        fun protocolConfig(protocolConfig: String): Builder {
            this.protocolConfig = protocolConfig
            return this
        }

        fun reconnect(reconnect: Boolean): Builder {
            this.isReconnectOn = reconnect
            return this
        }

        /**
         * Maps to isLocalLanAllowed on the built Connection.
         */
        fun isLocalLanEnabled(isLocalLanEnabled: Boolean): Builder {
            this.isLocalLanEnabled = isLocalLanEnabled
            return this
        }

        fun shouldOverrideMobileMtu(shouldOverrideMobileMtu: Boolean): Builder {
            this.shouldOverrideMobileMtu = shouldOverrideMobileMtu
            return this
        }
    }
}
