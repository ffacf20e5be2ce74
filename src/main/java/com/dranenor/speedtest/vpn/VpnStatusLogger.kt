/*
 * Base for consumers of SDK VpnState updates, tracking a first-item flag.
 */
package com.dranenor.speedtest.vpn

import io.reactivex.functions.Consumer

abstract class VpnStatusLogger : Consumer<com.cyvano.vpn.sdk.model.VpnState> {
    var isFirstItem = true
}
