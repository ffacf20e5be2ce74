/*
 * Contract for reporting a site-details view and observing the progress of that report.
 */
package com.dranenor.downdetectorcore.business.statistics

import com.badoo.reaktive.observable.Observable

interface SendSiteDetailsViewStatisticsUseCase {
    val state: Observable<SendStatisticsState>

    fun execute(siteId: Int)
}
