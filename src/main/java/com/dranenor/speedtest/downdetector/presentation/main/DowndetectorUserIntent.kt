/*
 * Every method returns nothing and takes only plain values. The report call carries the site and
 * indicator identity plus two problem flags.
 */
package com.dranenor.speedtest.downdetector.presentation.main

/**
 * What the user does on the Downdetector screen: report a problem and dismiss its dialogs.
 */
interface DowndetectorUserIntent {
    fun reportIndicatorForSite(
        siteId: Int,
        siteName: String,
        indicatorName: String,
        indicatorId: Int,
        slug: String,
        activeProblems: Boolean,
        possibleProblems: Boolean
    )

    fun initialLoadingDialogDismissed()

    fun setPushPermissionDontShowAgain(dontShowAgain: Boolean)

    fun tooManyFavoritesDialogDismissed()

    fun dialogDismissed()
}
