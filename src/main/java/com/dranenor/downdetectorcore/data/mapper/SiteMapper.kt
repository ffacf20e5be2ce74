/*
 * Converts a site DTO into a domain Site stamped with a caller-supplied time.
 */
package com.dranenor.downdetectorcore.data.mapper

import com.dranenor.downdetectorcore.data.api.SiteDTO
import com.dranenor.downdetectorcore.domain.Site
import kotlinx.datetime.Instant

interface SiteMapper {
    fun mapDtoToSiteDomain(dto: SiteDTO, timestamp: Instant): Site
}
