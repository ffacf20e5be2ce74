/*
 * Models the states of a site detail screen as a closed hierarchy: Idle carries no site, while
 * Loading, Error and DoneLoading pass their site id to selectedSiteId, so it can be read without
 * matching the subtype.
 */
package com.dranenor.downdetectorcore.business.sitedetail

import com.dranenor.downdetectorcore.domain.Site
import com.dranenor.downdetectorcore.domain.SiteIndicatorDistribution
import com.dranenor.downdetectorcore.domain.SiteIndicatorForReport

sealed class SiteDetailState(val selectedSiteId: Int? = null) {
    object Idle : SiteDetailState()
    data class Loading(val siteId: Int) : SiteDetailState(siteId)

    data class Error(
        val siteId: Int,
        val siteName: String,
        val slug: String,
        val exception: Throwable
    ) : SiteDetailState(siteId)

    data class DoneLoading(
        val site: Site,
        val indicatorsDistribution: List<SiteIndicatorDistribution>,
        val indicatorsToReport: List<SiteIndicatorForReport>,
        val fromPush: Boolean
    ) : SiteDetailState(site.id)
}
