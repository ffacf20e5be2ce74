/*
 * Rx Func1 mapper that turns each database ServerJoin row into the SDK VpnServer model.
 */
package com.cyvano.vpn.sdk.mapper

import com.cyvano.vpn.db.sqlite.models.ServerJoin
import com.cyvano.vpn.sdk.model.VpnServer
import rx.functions.Func1

class ServerJoinToVpnServer : Func1<ServerJoin, VpnServer> {
    override fun call(serverJoin: ServerJoin): VpnServer {
        return VpnServer(serverJoin)
    }
}
