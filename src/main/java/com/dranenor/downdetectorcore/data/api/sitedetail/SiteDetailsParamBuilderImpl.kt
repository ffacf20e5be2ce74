/*
 * Builds the query map for an indicator report: the indicator name and id are always included, and
 * latitude and longitude only when both are non-null.
 */
package com.dranenor.downdetectorcore.data.api.sitedetail

class SiteDetailsParamBuilderImpl : SiteDetailsParamBuilder {

    override fun buildForReportIndicator(
        indicatorName: String,
        indicatorId: Int,
        latitude: Float?,
        longitude: Float?,
    ): Map<String, String> {
        // If either coordinate is null, both are dropped; for example, lat 1.5 with a null lng
        // yields only the indicator and i entries.
        if (latitude != null && longitude != null) {
            return mapOf(
                PARAM_INDICATOR to indicatorName,
                PARAM_INDICATOR_ID to indicatorId.toString(),
                PARAM_LATITUDE to latitude.toString(),
                PARAM_LONGITUDE to longitude.toString()
            )
        } else {
            return mapOf(
                PARAM_INDICATOR to indicatorName,
                PARAM_INDICATOR_ID to indicatorId.toString()
            )
        }
    }

    private companion object {
        const val PARAM_INDICATOR = "indicator"
        const val PARAM_INDICATOR_ID = "i"
        const val PARAM_LATITUDE = "lat"
        const val PARAM_LONGITUDE = "lng"
    }
}
