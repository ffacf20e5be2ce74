/*
 * Lists six error kinds, with NO_ERROR marking their absence.
 */
package com.cyvano.vpn.module.strongswan.api.state

enum class ErrorState {
    NO_ERROR,
    AUTH_FAILED,
    PEER_AUTH_FAILED,
    LOOKUP_FAILED,
    UNREACHABLE,
    GENERIC_ERROR
}
