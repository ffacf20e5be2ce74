package com.dranenor.downdetectorcore.business.report

import com.badoo.reaktive.observable.r

/**
 * Observers read report progress from state; execute starts one report.
 */
interface ReportIndicatorForSiteUseCase {
    val state: r<ReportIndicatorState>
    fun execute(siteId: Int, indicatorName: String, indicatorId: Int, slug: String, siteName: String)
}
