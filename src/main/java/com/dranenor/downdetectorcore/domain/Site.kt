/*
 * Snapshot of one site's Status, chart and baseline integer series and report indicators at a
 * single kotlinx Instant.
 */
package com.dranenor.downdetectorcore.domain

import kotlinx.datetime.Instant

data class Site(
    val id: Int,
    val name: String,
    val chartStats: List<Int>,
    val status: Status,
    val baseline: List<Int>,
    val reportIndicators: List<String>,
    val timestamp: Instant,
    val slug: String,
)
