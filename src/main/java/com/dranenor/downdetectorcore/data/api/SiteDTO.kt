/*
 * Serializable site record; JSON keys stats_24 and indicators fill chartStats and
 * reportIndicators, while other keys match property names.
 */
package com.dranenor.downdetectorcore.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SiteDTO(
    val id: Int,
    val name: String,
    @SerialName("stats_24")
    val chartStats: List<Int>,
    val status: String,
    val baseline: List<Int>,
    @SerialName("indicators")
    val reportIndicators: List<String>,
    val slug: String
)
