/*
 * Decodes native result-fetch callbacks for a Kotlin lambda: success bytes go through
 * StoredResult.parse and failure bytes through DranenorError.parse, and any RuntimeException from
 * either becomes a local parse error.
 */
package com.dranenor.speedtest.sdk

import com.dranenor.speedtest.sdk.internal.ResultFetchHandler
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.ErrorType
import com.dranenor.speedtest.sdk.result.StoredResult

/**
 * Turns the JSON of a fetched result into a StoredResult, or its error into a DranenorError, and
 * hands exactly one of them to the callback.
 */
internal class ResultFetchHandlerImpl(
    private val callback: (StoredResult?, DranenorError?) -> Unit
) : ResultFetchHandler {

    override fun onResultFetchFinishedBinary(json: ByteArray) {
        val result = try {
            StoredResult.parse(json)
        } catch (exception: RuntimeException) {
            callback(null, parseError(exception))
            // Returning here keeps the success call below from also running.
            return
        }
        callback(result, null)
    }

    override fun onResultFetchFailedBinary(error: ByteArray) {
        val sdkError = try {
            DranenorError.parse(error)
        } catch (exception: RuntimeException) {
            parseError(exception)
        }
        callback(null, sdkError)
    }

    /**
     * Shared by both paths, so a bad success payload and a bad error payload produce the same code
     * -1 error, differing only in the exception text.
     */
    private fun parseError(exception: RuntimeException) =
        DranenorError(-1, ErrorType.NATIVE_JSON_PARSE_FAILED, "Failed to parse JSON: $exception")
}
