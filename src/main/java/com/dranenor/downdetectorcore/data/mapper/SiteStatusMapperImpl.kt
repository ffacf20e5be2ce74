/*
 * Translates the status text of a site DTO into the domain Status enum, where two different keys
 * both mean NORMAL and unlisted text throws UnsupportedOperationException.
 */
package com.dranenor.downdetectorcore.data.mapper

import com.dranenor.downdetectorcore.data.api.SiteDTO
import com.dranenor.downdetectorcore.domain.Status

class SiteStatusMapperImpl : SiteStatusMapper {

    override fun extractStatusFromSite(siteDto: SiteDTO): Status {
        with (siteDto) {
            return extractFromString(status)
        }
    }

    private fun extractFromString(status: String): Status {
        // Matching is exact and case-sensitive, e.g. "warning" gives WARNING but "Warning" falls
        // to the else branch.
        return when (status) {
            KEY_SITE_STATUS_WARNING -> Status.WARNING
            KEY_SITE_STATUS_OK -> Status.NORMAL
            KEY_SITE_STATUS_SUCCESS -> Status.NORMAL
            KEY_SITE_STATUS_DANGER -> Status.DANGER
            else -> throw UnsupportedOperationException("The status of the DTO is unknown. Status is $status ")
        }
    }

    /**
     * Keys compared against the DTO status text.
     */
    private companion object {
        const val KEY_SITE_STATUS_WARNING = "warning"
        const val KEY_SITE_STATUS_OK = "ok"
        const val KEY_SITE_STATUS_SUCCESS = "success"
        const val KEY_SITE_STATUS_DANGER = "danger"
    }
}
