/*
 * True for both VPN exception hierarchies, the Exception one and the RuntimeException one.
 */
package com.dranenor.speedtest.vpn

fun Throwable.isVpnType(): Boolean {
    return this is VpnException || this is VpnRuntimeException
}
