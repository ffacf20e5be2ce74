/*
 * Turns Downdetector screen actions and failures into O2EventLog events, each carrying a flat
 * attribute map built by attrMapOf from alternating key and value arguments. Every value is sent
 * as a string: Ints and Booleans go through toString(), and exception text is cut to its first 100
 * characters. The companion object holds the event names, screen names and attribute keys that the
 * methods share. Only sendFailedToLoadSiteDetail also raises an O2DevMetrics alarm, and only
 * sendOpenDowndetectorScreen goes through the shared sendOpenScreenEvent helper instead of
 * building its own map.
 */
package com.dranenor.mobile4.app.data.downdetector

import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics
import com.dranenor.tools.logging.O2DevMetrics
import com.dranenor.tools.logging.O2EventLog
import com.dranenor.mobile4.app.analytics.attrMapOf
import com.dranenor.mobile4.app.analytics.sendOpenScreenEvent

class DowndetectorAnalyticsImpl : DowndetectorAnalytics {
    override fun sendDowndetectorReportProblem(
        siteName: String,
        indicatorName: String,
        slug: String,
        id: Int,
        activeProblems: Boolean,
        possibleProblems: Boolean
    ) {
        // The site name is stored under the outage-report key and the indicator name under the
        // reported-problem key; the two Booleans are logged as the strings "true" or "false".
        O2EventLog.addEvent(
            EVENT_DOWNDETECTOR_REPORT_PROBLEM,
            attrMapOf(
                ATTR_DOWNDETECTOR_OUTAGE_REPORT, siteName,
                ATTR_DOWNDETECTOR_OUTAGE_REPORTED, indicatorName,
                ATTRS_DOWNDETECTOR_SLUG, slug,
                ATTRS_DOWNDETECTOR_COMPANY_ID, id.toString(),
                ATTRS_DOWNDETECTOR_ACTIVE_PROBLEMS, activeProblems.toString(),
                ATTRS_DOWNDETECTOR_DETAIL_POSSIBLE_PROBLEMS, possibleProblems.toString()
            )
        )
    }

    override fun sendFailedToLoadSiteDetail(
        siteName: String,
        slug: String,
        id: Int,
        exception: String
    ) {
        // The site-list failure also uses EVENT_FAILED_TO_LOAD_DATA, so the "screen" attribute is
        // what tells the two cases apart. With take(100), a 250-character message logs only its
        // first 100 characters, while a shorter one is logged whole.
        O2EventLog.addEvent(
            EVENT_FAILED_TO_LOAD_DATA,
            attrMapOf(
                "screen", SCREEN_NAME_DOWNDETECTOR_STATUS_DETAIL,
                ATTRS_DOWNDETECTOR_DETAIL_COMPANY, siteName,
                ATTRS_DOWNDETECTOR_SLUG, slug,
                ATTRS_DOWNDETECTOR_COMPANY_ID, id.toString(),
                ATTRS_DOWNDETECTOR_EXCEPTION, exception.take(100)
            )
        )
        // The alarm wraps the full message, not the cut one, and only the detail-screen failure
        // raises it.
        O2DevMetrics.alarm(Throwable(exception))
    }

    override fun sendFailedToLoadSiteList(exception: String) {
        // No site attributes are attached here; only the screen name and the cut exception text
        // are logged.
        O2EventLog.addEvent(
            EVENT_FAILED_TO_LOAD_DATA,
            attrMapOf(
                "screen", SCREEN_NAME_DOWNDETECTOR_STATUS,
                ATTRS_DOWNDETECTOR_EXCEPTION, exception.take(100)
            )
        )
    }

    override fun sendFailedToReportAProblem(
        siteName: String,
        slug: String,
        id: Int,
        indicatorName: String,
        exception: String
    ) {
        // No "screen" attribute is set, so the event name alone identifies this failure.
        O2EventLog.addEvent(
            EVENT_FAILED_TO_REPORT_A_PROBLEM,
            attrMapOf(
                ATTRS_DOWNDETECTOR_DETAIL_COMPANY, siteName,
                ATTRS_DOWNDETECTOR_SLUG, slug,
                ATTRS_DOWNDETECTOR_COMPANY_ID, id.toString(),
                ATTR_DOWNDETECTOR_OUTAGE_REPORTED, indicatorName,
                ATTRS_DOWNDETECTOR_EXCEPTION, exception.take(100)
            )
        )
    }

    override fun sendFavoriteAdded(
        siteName: String,
        slug: String,
        companyId: Int
    ) {
        // Favorite and unfavorite events carry the same three attributes; only the event name
        // differs.
        O2EventLog.addEvent(
            EVENT_DOWNDETECTOR_FAVORITE,
            attrMapOf(
                ATTRS_DOWNDETECTOR_DETAIL_COMPANY, siteName,
                ATTRS_DOWNDETECTOR_SLUG, slug,
                ATTRS_DOWNDETECTOR_COMPANY_ID, companyId.toString()
            )
        )
    }

    override fun sendFavoriteRemoved(
        siteName: String,
        slug: String,
        companyId: Int
    ) {
        O2EventLog.addEvent(
            EVENT_DOWNDETECTOR_UNFAVORITE,
            attrMapOf(
                ATTRS_DOWNDETECTOR_DETAIL_COMPANY, siteName,
                ATTRS_DOWNDETECTOR_SLUG, slug,
                ATTRS_DOWNDETECTOR_COMPANY_ID, companyId.toString()
            )
        )
    }

    override fun sendOpenDowndetectorDetailScreen(
        siteName: String,
        possibleProblems: Boolean,
        activeProblems: Boolean,
        slug: String,
        companyId: Int,
        fromPush: Boolean
    ) {
        // The two branches build the same map, except that the push branch adds referrer=ddPush.
        // Any attribute change must be made in both branches, or push and non-push opens will log
        // different attributes.
        if (fromPush) {
            O2EventLog.addEvent(
                "openScreen",
                attrMapOf(
                    "screen", SCREEN_NAME_DOWNDETECTOR_STATUS_DETAIL,
                    ATTRS_DOWNDETECTOR_DETAIL_COMPANY, siteName,
                    ATTRS_DOWNDETECTOR_DETAIL_POSSIBLE_PROBLEMS, possibleProblems.toString(),
                    ATTRS_DOWNDETECTOR_ACTIVE_PROBLEMS, activeProblems.toString(),
                    ATTRS_DOWNDETECTOR_SLUG, slug,
                    ATTRS_DOWNDETECTOR_COMPANY_ID, companyId.toString(),
                    ATTRS_DOWNDETECTOR_REFERRER, VALUE_DD_PUSH
                )
            )
        } else {
            O2EventLog.addEvent(
                "openScreen",
                attrMapOf(
                    "screen", SCREEN_NAME_DOWNDETECTOR_STATUS_DETAIL,
                    ATTRS_DOWNDETECTOR_DETAIL_COMPANY, siteName,
                    ATTRS_DOWNDETECTOR_DETAIL_POSSIBLE_PROBLEMS, possibleProblems.toString(),
                    ATTRS_DOWNDETECTOR_ACTIVE_PROBLEMS, activeProblems.toString(),
                    ATTRS_DOWNDETECTOR_SLUG, slug,
                    ATTRS_DOWNDETECTOR_COMPANY_ID, companyId.toString()
                )
            )
        }
    }

    override fun sendOpenDowndetectorScreen() {
        // No Downdetector attributes are attached; only the list screen name is passed to the
        // shared helper.
        sendOpenScreenEvent(SCREEN_NAME_DOWNDETECTOR_STATUS)
    }

    override fun sendPushFailedBadId(
        badSiteId: String,
        companyName: String,
        exception: String
    ) {
        // The bad id arrives as a String and is cut to 100 characters. It is then logged under the
        // same company-id key that other events fill from an Int.
        O2EventLog.addEvent(
            EVENT_DOWNDETECTOR_PUSH_FAIL_BAD_ID,
            attrMapOf(
                ATTRS_DOWNDETECTOR_COMPANY_NAME, companyName,
                ATTRS_DOWNDETECTOR_COMPANY_ID, badSiteId.take(100),
                ATTRS_DOWNDETECTOR_EXCEPTION, exception.take(100)
            )
        )
    }

    override fun sendPushFailedLocation(siteId: Int, companyName: String) {
        // Unlike the bad-id case, the site id here is an Int, so it is logged through toString()
        // without cutting.
        O2EventLog.addEvent(
            EVENT_DOWNDETECTOR_PUSH_FAIL_LOCATION,
            attrMapOf(
                ATTRS_DOWNDETECTOR_COMPANY_NAME, companyName,
                ATTRS_DOWNDETECTOR_COMPANY_ID, siteId.toString()
            )
        )
    }

    /**
     * The string values are what appears in the event log. Changing a value changes the recorded
     * name, while the Kotlin constant names can be renamed freely.
     */
    companion object {
        const val SCREEN_NAME_DOWNDETECTOR_STATUS = "ddStatus"
        const val SCREEN_NAME_DOWNDETECTOR_STATUS_DETAIL = "ddStatusDetail"
        const val SCREEN_NAME_DOWNDETECTOR_PUSH_LAUNCH_MODAL = "ddPushLaunchModal"

        const val EVENT_DOWNDETECTOR_REPORT_PROBLEM = "ddReportProblem"
        const val EVENT_FAILED_TO_LOAD_DATA = "ddDataLoadFail"
        const val EVENT_FAILED_TO_REPORT_A_PROBLEM = "ddProblemReportFail"
        const val EVENT_DOWNDETECTOR_FAVORITE = "ddFavorite"
        const val EVENT_DOWNDETECTOR_UNFAVORITE = "ddUnfavorite"
        const val EVENT_DOWNDETECTOR_PUSH_FAIL_BAD_ID = "ddPushFailBadId"
        const val EVENT_DOWNDETECTOR_PUSH_FAIL_LOCATION = "ddPushFailLocation"

        const val ATTRS_DOWNDETECTOR_DETAIL_COMPANY = "ddDetailCompany"
        const val ATTRS_DOWNDETECTOR_COMPANY_ID = "ddCompanyId"
        const val ATTRS_DOWNDETECTOR_COMPANY_NAME = "ddCompanyName"
        const val ATTRS_DOWNDETECTOR_DETAIL_POSSIBLE_PROBLEMS = "ddPossibleProblems"
        const val ATTRS_DOWNDETECTOR_ACTIVE_PROBLEMS = "ddActiveProblems"
        const val ATTRS_DOWNDETECTOR_SLUG = "ddSlug"
        const val ATTRS_DOWNDETECTOR_REFERRER = "referrer"

        const val ATTRS_DOWNDETECTOR_EXCEPTION = "exception"

        const val ATTR_DOWNDETECTOR_OUTAGE_REPORTED = "ddReportedProblem"
        const val ATTR_DOWNDETECTOR_OUTAGE_REPORT = "ddOutageReport"

        /**
         * This value is sent under the referrer key when the detail screen is opened from a push.
         */
        const val VALUE_DD_PUSH = "ddPush"
    }
}
