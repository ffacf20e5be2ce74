/*
 * Holds the strongSwan VPN profile and notification settings and acts as the factory for a
 * StrongSwanConnection. The caller supplies the context, state manager and network provider when
 * it creates the connection. The configuration passes itself along, so the connection reads
 * vpnProfile when it starts the service.
 */
package com.cyvano.vpn.module.strongswan.api.configuration

import android.content.Context
import com.cyvano.vpn.module.common.api.IVpnStateManager
import com.cyvano.vpn.module.common.api.configuration.IVpnConfiguration
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider
import com.cyvano.vpn.module.strongswan.api.connection.StrongSwanConnection
import com.cyvano.vpn.module.strongswan.api.model.VpnProfile

/**
 * Being a data class, equality and hashing cover both constructor properties, including the
 * private notificationConfiguration.
 */
data class StrongSwanConfiguration(
        val vpnProfile: VpnProfile,
        private val notificationConfiguration: INotificationConfiguration) :
        IVpnConfiguration<StrongSwanConnection> {

    override fun createVpnConnection(context: Context,
                                     vpnStateManager: IVpnStateManager,
                                     networkStateProvider: INetworkStateProvider): StrongSwanConnection {

        // Each call builds a new connection; nothing is cached.
        return StrongSwanConnection(context, vpnStateManager, networkStateProvider, notificationConfiguration, this)
    }
}
