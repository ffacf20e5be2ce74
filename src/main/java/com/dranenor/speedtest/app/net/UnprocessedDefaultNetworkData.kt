/*
 * Holds an immutable snapshot of a default network that is waiting to be processed: saveData
 * returns a copy with shouldProcess set and the given transport, network and capabilities, and
 * reset returns a copy in the same empty state that default() builds.
 */
package com.dranenor.speedtest.app.net

import android.net.Network
import android.net.NetworkCapabilities

/**
 * In states built by default() or reset(), shouldProcess is false, expectedTransport is -1, and
 * network and capabilities are null.
 */
data class UnprocessedDefaultNetworkData(val shouldProcess: Boolean,
                                         val expectedTransport: Int,
                                         val network: Network?,
                                         val capabilities: NetworkCapabilities?) {
    companion object {
        fun default(): UnprocessedDefaultNetworkData {
            return UnprocessedDefaultNetworkData(
                    false,
                    -1,
                    null,
                    null
            )
        }
    }

    fun reset(): UnprocessedDefaultNetworkData {
        return this.copy(shouldProcess = false,
                expectedTransport = -1,
                network = null,
                capabilities = null)
    }

    fun saveData(expectedTransport: Int,
                 network: Network,
                 capabilities: NetworkCapabilities): UnprocessedDefaultNetworkData {
        return this.copy(
                shouldProcess = true,
                expectedTransport = expectedTransport,
                network = network,
                capabilities = capabilities)
    }
}
