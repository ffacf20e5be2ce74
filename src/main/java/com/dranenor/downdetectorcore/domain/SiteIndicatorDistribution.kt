/*
 * One indicator's share of reports: an amount, a count and a Double percentage, identified by name
 * and slug.
 */
package com.dranenor.downdetectorcore.domain

data class SiteIndicatorDistribution(
    val amount: Int,
    val count: Int,
    val name: String,
    val percentage: Double,
    val slug: String,
)
