/*
 * Links an indicator's numeric id to its display name and slug, all held as immutable values.
 */
package com.dranenor.downdetectorcore.domain

data class SiteIndicatorForReport(
    val indicatorId: Int,
    val indicatorName: String,
    val indicatorSlug: String
)
