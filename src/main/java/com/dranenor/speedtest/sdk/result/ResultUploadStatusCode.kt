/*
 * Lists the upload status codes with their wire strings and looks a code up from its string.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = ResultUploadStatusCodeSerializer::class)
enum class ResultUploadStatusCode(val value: String) {
    OK("ok"),
    ERROR("error");
    
    companion object {
        private val reverseValues = values().associateBy { it.value }

        internal fun enumValueOf(s: String): ResultUploadStatusCode {
            // An unknown string makes !! throw NullPointerException instead of returning null.
            return reverseValues[s]!!
        }
    }
}
