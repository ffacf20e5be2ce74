/*
 * Rx Func1 mapper that wraps each database PopJoin row in an SDK VpnPop.
 */
package com.cyvano.vpn.sdk.mapper

import com.cyvano.vpn.db.sqlite.models.PopJoin
import com.cyvano.vpn.sdk.model.VpnPop
import rx.functions.Func1

class PopJoinToVpnPop :Func1<PopJoin, VpnPop> {
    override fun call(popJoin: PopJoin): VpnPop {
        return VpnPop(popJoin)
    }
}
