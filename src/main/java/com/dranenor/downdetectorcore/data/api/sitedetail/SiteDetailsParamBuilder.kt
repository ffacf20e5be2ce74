/*
 * Contract for building the query map that reports one indicator, with optional coordinates.
 */
package com.dranenor.downdetectorcore.data.api.sitedetail

interface SiteDetailsParamBuilder {
    fun buildForReportIndicator(
        indicatorName: String,
        indicatorId: Int,
        latitude: Float?,
        longitude: Float?
    ): Map<String, String>
}
