/*
 * Serializable model of one indicator entry: amount, count, percentage, name and slug.
 */
package com.dranenor.downdetectorcore.data.api

import kotlinx.serialization.Serializable

@Serializable
data class IndicatorDTO(
    val amount: Int,
    val count: Int,
    val indicator: String,
    val percentage: Double,
    val slug: String,
)
