/*
 * Builds a domain Site from a site DTO, copying its fields, attaching the given timestamp and
 * delegating the status conversion to SiteStatusMapper.
 */
package com.dranenor.downdetectorcore.data.mapper

import com.dranenor.downdetectorcore.data.api.SiteDTO
import com.dranenor.downdetectorcore.domain.Site
import com.dranenor.downdetectorcore.domain.Status
import kotlinx.datetime.Instant

class SiteMapperImpl(private val statusMapper: SiteStatusMapper) : SiteMapper {

    private fun SiteDTO.toDomainSite(timestamp: Instant): Site {
        val domainStatus: Status = statusMapper.extractStatusFromSite(this)
        // An unknown status string makes the status mapper throw, so the whole mapping fails.
        return Site(id, name, chartStats, domainStatus, baseline, this.reportIndicators, timestamp, slug)
    }

    override fun mapDtoToSiteDomain(dto: SiteDTO, timestamp: Instant): Site = dto.toDomainSite(timestamp)
}
