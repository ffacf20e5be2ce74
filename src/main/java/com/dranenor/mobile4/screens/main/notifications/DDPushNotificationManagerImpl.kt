/*
 * Stores the redirect in a BehaviorSubject seeded with an empty value, so each observer gets the
 * current redirect at once and then every update. Clearing pushes that empty value again rather
 * than ending the stream.
 */
package com.dranenor.mobile4.screens.main.notifications

import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class DDPushNotificationManagerImpl(
    private val downdetectorDisplayLayout: DowndetectorDisplayLayout
) : DDPushNotificationManager {
    val emptyDDPushNotificationData = DDPushNotificationData("", "", false)

    private val subject: BehaviorSubject<DDPushNotificationData> = BehaviorSubject.createDefault(emptyDDPushNotificationData)

    override fun setRedirectPushNotificationData(
        siteId: String,
        siteName: String
    ) {
        // The flag is true only on non-tablet layouts; for example, a phone gets isBackEnabled =
        // true.
        val redirectToDDMapAndReport = !downdetectorDisplayLayout.isTablet
        subject.onNext(DDPushNotificationData(siteId, siteName, redirectToDDMapAndReport))
    }

    override fun getRedirectSiteId(): String {
        return subject.value?.siteId ?: ""
    }

    override fun observeRedirectPushNotificationData(): Observable<DDPushNotificationData> {
        return subject
    }

    override fun clearRedirectPushNotificationData() {
        subject.onNext(emptyDDPushNotificationData)
    }
}
