/*
 * Serializable record of video test results; every field defaults to null, so any may be missing.
 */
package com.dranenor.speedtestmobilereports.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoUserResult(
    var testQuality: TestQuality? = null,
    var maxResolution: String? = null,
    var stallPercentage: Float? = null,
    var loadTimeMs: Int? = null,
) {

    /**
     * Serialized by constant name, so the values appear as lowercase good and bad.
     */
    @Serializable
    enum class TestQuality {
        good,
        bad
    }
}
