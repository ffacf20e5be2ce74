/*
 * Screen name and reconnect delay constants for the VPN presenter, exposed to Java as
 * VpnPresenterImplKt.
 */
@file:JvmName("VpnPresenterImplKt")

package com.dranenor.mobile4.screens.main.vpn

const val SCREEN_NAME_VPN = "vpn"
const val RECONNECT_DELAY_VPN = 1L
