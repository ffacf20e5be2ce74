/*
 * Internal VpnException subtype that adds no message, cause or fields of its own.
 */
package com.dranenor.speedtest.vpn

internal class VpnAccountNotFoundException : VpnException()
