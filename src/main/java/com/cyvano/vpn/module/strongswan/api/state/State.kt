/*
 * Names four states: DISABLED, CONNECTING, CONNECTED and DISCONNECTED.
 */
package com.cyvano.vpn.module.strongswan.api.state

enum class State {
    DISABLED,
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}
