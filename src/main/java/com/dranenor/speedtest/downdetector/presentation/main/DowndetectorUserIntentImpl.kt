/*
 * Turns user actions on the drawer into calls on the reporting, site-list, favorites and dialog
 * collaborators, holding no state of its own. Each method forwards to the injected dependencies,
 * and reporting a problem pairs the submission with an analytics event.
 */
package com.dranenor.speedtest.downdetector.presentation.main

import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManager
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager
import com.dranenor.downdetectorcore.business.report.ReportIndicatorForSiteUseCase
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics

class DowndetectorUserIntentImpl(
    private val useCase: ReportIndicatorForSiteUseCase,
    private val analytics: DowndetectorAnalytics,
    private val favoritesManager: DowndetectorFavoritesManager,
    private val getSiteListUseCase: GetSiteListUseCase,
    private val downdetectorDialogManager: DowndetectorDialogManager
): DowndetectorUserIntent {

    override fun reportIndicatorForSite(
        siteId: Int,
        siteName: String,
        indicatorName: String,
        indicatorId: Int,
        slug: String,
        activeProblems: Boolean,
        possibleProblems: Boolean
    ) {
        // The use case takes the site name last while analytics takes it first, and the two
        // problem flags go only to analytics.
        useCase.execute(siteId, indicatorName, indicatorId, slug, siteName)
        analytics.sendDowndetectorReportProblem(siteName, indicatorName, slug, siteId, activeProblems, possibleProblems)
    }

    /**
     * Once the initial loading dialog closes, the site list is requested and then favorites are
     * fetched.
     */
    override fun initialLoadingDialogDismissed() {
        getSiteListUseCase.execute()
        favoritesManager.fetchFavorites()
    }

    override fun setPushPermissionDontShowAgain(dontShowAgain: Boolean) {
        downdetectorDialogManager.setPushPermissionDontAskAgain(dontShowAgain)
    }

    /**
     * Favorites are fetched again after the too-many-favorites dialog closes.
     */
    override fun tooManyFavoritesDialogDismissed() = favoritesManager.fetchFavorites()

    override fun dialogDismissed() = downdetectorDialogManager.dismissDialog()
}
