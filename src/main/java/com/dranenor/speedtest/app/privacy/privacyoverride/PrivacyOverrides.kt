/*
 * Holds the parsed privacy overrides document, whose only block is behavioralAds.
 */
package com.dranenor.speedtest.app.privacy.privacyoverride

import com.dranenor.speedtestengine.reporting.models.nonStrictJson
import kotlinx.serialization.Serializable

/**
 * Represents the privacy overrides document, parsed from JSON.
 */
@Serializable
data class PrivacyOverrides(
    val behavioralAds: BehavioralAdsOverride,
) {
    companion object {
        /**
         * Malformed input throws from decodeFromString, which PrivacyOverridesConfigListener
         * catches and reports.
         */
        fun fromJson(json: String): PrivacyOverrides =
            nonStrictJson().decodeFromString(serializer(), json)
    }
}
