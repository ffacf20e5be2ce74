/*
 * Wraps one port number, annotated to the 0–65535 range.
 */
package com.cyvano.vpn.core.configuration

import androidx.annotation.IntRange

data class VpnPort(@IntRange(from = 0, to = 65535) val port: Int)
