/*
 * Tier strings written into the cached account record to mark its type.
 */
package com.dranenor.speedtest.vpn

const val VPN_FREE = "VPN_FREE"

const val VPN_PAID = "VPN_PAID"

const val VPN_NONE = "VPN_NONE"
