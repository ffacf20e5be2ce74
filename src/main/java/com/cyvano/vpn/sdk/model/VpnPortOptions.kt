/*
 * Wraps one port number and offers six ready-made instances.
 */
package com.cyvano.vpn.sdk.model

import androidx.annotation.IntRange

/**
 * The IntRange bound is only checked by lint, not at runtime.
 */
data class VpnPortOptions(@IntRange(from = 0, to = 65535) val port: Int) {

    companion object {
        /**
         * JvmField lets Java read each as a plain static field.
         */
        @JvmField
        val PORT_53 = VpnPortOptions(53)

        @JvmField
        val PORT_123 = VpnPortOptions(123)

        @JvmField
        val PORT_443 = VpnPortOptions(443)

        @JvmField
        val PORT_1194 = VpnPortOptions(1194)

        @JvmField
        val PORT_3074 = VpnPortOptions(3074)

        @JvmField
        val PORT_8293 = VpnPortOptions(8293)
    }
}
