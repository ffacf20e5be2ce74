/*
 * Gives each ConfigHandler callback an empty body so subclasses override only what they use, and
 * decodes raw fetch-failure bytes before passing them on. The binary failure callback is final, so
 * subclasses see failures only through onConfigFetchFailed, always with a DranenorError.
 */
package com.dranenor.speedtest.sdk

import com.dranenor.speedtest.sdk.config.ConfigHandler
import com.dranenor.speedtest.sdk.config.ValidatedConfig
import com.dranenor.speedtest.sdk.model.ServerSelection
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.ErrorType

/**
 * Default, empty ConfigHandler callbacks, so a subclass overrides only what it needs. A failed fetch
 * arrives as a parsed DranenorError.
 */
abstract class ConfigHandlerBase : ConfigHandler {
    override fun onConfigFetchStarted() {}

    override fun onConfigFetchFinished(config: ValidatedConfig?) {}

    open fun onConfigFetchFailed(error: DranenorError) {}

    /**
     * An error body that does not parse is reported as a parse failure.
     */
    final override fun onConfigFetchFailedBinary(body: ByteArray) {
        val error = try {
            DranenorError.parse(body)
        } catch (exception: RuntimeException) {
            DranenorError(-1, ErrorType.NATIVE_JSON_PARSE_FAILED, "Failed to parse JSON: $exception")
        }
        onConfigFetchFailed(error)
    }

    override fun onServerSelectionStarted() {}

    override fun onSelectionFinished(servers: ArrayList<ServerSelection>) {}

    override fun onSelectionFailed(servers: ArrayList<ServerSelection>) {}
}
