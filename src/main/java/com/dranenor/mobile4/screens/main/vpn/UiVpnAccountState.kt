/*
 * Three VPN account states: no account, free, or paid.
 */
package com.dranenor.mobile4.screens.main.vpn

enum class UiVpnAccountState {
    NO_ACCOUNT,
    FREE,
    PAID,
}
