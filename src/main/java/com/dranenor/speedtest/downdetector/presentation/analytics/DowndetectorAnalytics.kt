/*
 * Each Downdetector screen event is reported as one call with plain parameters, so implementations
 * need no presentation types. Failure events carry the exception as a string.
 */
package com.dranenor.speedtest.downdetector.presentation.analytics

/**
 * Analytics events of the Downdetector screens.
 */
interface DowndetectorAnalytics {
    /**
     * Sends both problem flags alongside the site's name, slug and id, so one event records the
     * site's state at the time the report was made.
     */
    fun sendDowndetectorReportProblem(siteName: String, indicatorName: String, slug: String, id: Int, activeProblems: Boolean, possibleProblems: Boolean)

    fun sendFailedToLoadSiteDetail(siteName: String, slug: String, id: Int, exception: String)

    fun sendFailedToLoadSiteList(exception: String)

    fun sendFailedToReportAProblem(siteName: String, slug: String, id: Int, indicatorName: String, exception: String)

    fun sendFavoriteAdded(siteName: String, slug: String, companyId: Int)

    fun sendFavoriteRemoved(siteName: String, slug: String, companyId: Int)

    fun sendOpenDowndetectorDetailScreen(siteName: String, possibleProblems: Boolean, activeProblems: Boolean, slug: String, companyId: Int, fromPush: Boolean)

    fun sendOpenDowndetectorScreen()

    fun sendPushFailedBadId(badSiteId: String, companyName: String, exception: String)

    fun sendPushFailedLocation(siteId: Int, companyName: String)
}
