/*
 * Serializable config whose accessToken and countryInfo have no defaults, so decoding needs both
 * present.
 */
package com.dranenor.consumer.downdetector.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConsumerDowndetectorConfig(
    val accessToken: String,
    val countryInfo: ConsumerDowndetectorConfigCountryInfo,
)
