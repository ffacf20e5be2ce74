/*
 * Derives a domain Status from the status carried by a site DTO.
 */
package com.dranenor.downdetectorcore.data.mapper

import com.dranenor.downdetectorcore.data.api.SiteDTO
import com.dranenor.downdetectorcore.domain.Status

interface SiteStatusMapper {
    fun extractStatusFromSite(siteDto: SiteDTO): Status
}
