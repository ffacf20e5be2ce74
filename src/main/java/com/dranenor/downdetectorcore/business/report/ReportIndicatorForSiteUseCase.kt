/*
 * Contract for reporting an indicator on a site, with the report's progress published as an
 * observable state.
 */
package com.dranenor.downdetectorcore.business.report

import com.badoo.reaktive.observable.Observable

interface ReportIndicatorForSiteUseCase {
    val state: Observable<ReportIndicatorState>
    fun execute(siteId: Int, indicatorName: String, indicatorId: Int, slug: String, siteName: String)
}
