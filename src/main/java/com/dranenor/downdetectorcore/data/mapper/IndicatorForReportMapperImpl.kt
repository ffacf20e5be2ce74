/*
 * Maps a report indicator DTO to a domain indicator with its id, slug and a display name chosen by
 * getIndicatorName.
 */
package com.dranenor.downdetectorcore.data.mapper

import com.dranenor.downdetectorcore.data.api.ReportIndicatorDTO
import com.dranenor.downdetectorcore.domain.SiteIndicatorForReport

class IndicatorForReportMapperImpl : IndicatorForReportMapper {

    private fun ReportIndicatorDTO.toDomainSite(): SiteIndicatorForReport{
        val indicatorName = getIndicatorName(translations, slug)
        return SiteIndicatorForReport(id, indicatorName, slug)
    }

    private fun getIndicatorName(translations: Map<String, String?>, slug: String): String
    {
        // toString turns a missing or null "en" entry into the text "null", which the next line
        // replaces with the slug.
        val indicatorName: String = translations["en"].toString()        // return english indicator name
        return if(indicatorName == "null") slug else indicatorName       // if there is no english name, return slug as indicator name
    }

    override fun mapDtoToDomain(dto: ReportIndicatorDTO): SiteIndicatorForReport = dto.toDomainSite()
}
