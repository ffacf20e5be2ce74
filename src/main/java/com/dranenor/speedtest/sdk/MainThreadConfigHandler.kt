/*
 * Each callback is posted to the main looper's queue and returns at once; the delegate runs later
 * on the main thread. Posted calls run in posting order, so fetch and selection events keep their
 * sequence.
 */
package com.dranenor.speedtest.sdk

import android.os.Handler
import android.os.Looper
import com.dranenor.speedtest.sdk.config.ConfigHandler
import com.dranenor.speedtest.sdk.config.ValidatedConfig
import com.dranenor.speedtest.sdk.model.ServerSelection

// Wraps any config handler and ensures its methods are invoked on the main thread.
class MainThreadConfigHandler(val delegate: ConfigHandler) : Handler(Looper.getMainLooper()), ConfigHandler {
    override fun onConfigFetchStarted() {
        post { delegate.onConfigFetchStarted() }
    }

    override fun onConfigFetchFinished(config: ValidatedConfig?) {
        post { delegate.onConfigFetchFinished(config) }
    }

    /**
     * The bytes pass on unparsed; decoding is left to the delegate, such as ConfigHandlerBase.
     */
    override fun onConfigFetchFailedBinary(body: ByteArray) {
        post { delegate.onConfigFetchFailedBinary(body) }
    }

    override fun onServerSelectionStarted() {
        post { delegate.onServerSelectionStarted() }
    }

    override fun onSelectionFinished(servers: ArrayList<ServerSelection>) {
        post { delegate.onSelectionFinished(servers) }
    }

    override fun onSelectionFailed(servers: ArrayList<ServerSelection>) {
        post { delegate.onSelectionFailed(servers) }
    }
}
