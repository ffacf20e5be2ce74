/*
 * Holds a video-share test result as a mutable, serializable record. Every field is nullable and
 * defaults to null, so fields missing from the input are decoded as null.
 */
package com.dranenor.speedtestmobilereports.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoShareUserResult(var testQuality: TestQuality? = null,
                                var maxResolution: String? = null,
                                var stallPercentage: Float? = null,
                                var loadTimeMs: Int? = null,
                                var displayProvider: String? = null,
                                var connectionType: String? = null,
                                var resultDate: String? = null) {

    @Serializable
    enum class TestQuality {
        /**
         * With default kotlinx serialization, constants are written as their names, so the encoded
         * values are exactly "good" and "bad".
         */
        good,
        bad
    }

}
