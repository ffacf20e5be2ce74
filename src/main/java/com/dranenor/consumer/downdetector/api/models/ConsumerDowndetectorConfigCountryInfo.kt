package com.dranenor.consumer.downdetector.api.models

import kotlinx.serialization.Serializable

/**
 * siteID and iso2 are required when decoding; name and countryID may be absent and become null.
 */
@Serializable
data class ConsumerDowndetectorConfigCountryInfo(
    /** The site ID of the country */
    val siteID: Long,
    /** The ISO 3166-1 alpha-2 code of the country */
    val iso2: String,
    /** The name of the country */
    val name: String? = null,
    /** An identifier for a given country. */
    val countryID: Long? = null,
)
