package com.dranenor.speedtest.app.privacy.privacyoverride

import kotlinx.serialization.Serializable

/**
 * Represents the "behavioralAds" block in a PrivacyOverrides instance.
 */
@Serializable
data class BehavioralAdsOverride(
    val default: Boolean,
    val prompt: Boolean,
)
