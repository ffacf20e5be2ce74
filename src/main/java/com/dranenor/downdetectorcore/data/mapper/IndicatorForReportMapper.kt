/*
 * Converts a report indicator DTO into the domain indicator used when reporting a site.
 */
package com.dranenor.downdetectorcore.data.mapper

import com.dranenor.downdetectorcore.data.api.ReportIndicatorDTO
import com.dranenor.downdetectorcore.domain.SiteIndicatorForReport

interface IndicatorForReportMapper {
    fun mapDtoToDomain(dto: ReportIndicatorDTO): SiteIndicatorForReport
}
