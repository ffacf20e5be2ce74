/*
 * The single VpnAccount value that stands for having no VPN account.
 */
package com.dranenor.speedtest.vpn

object NoVpnAccount : VpnAccount()
