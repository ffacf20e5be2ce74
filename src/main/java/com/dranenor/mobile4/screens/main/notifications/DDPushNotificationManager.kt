/*
 * Keeps the pending push-notification site redirect, which callers can set, read, observe and
 * reset.
 */
package com.dranenor.mobile4.screens.main.notifications

import io.reactivex.Observable

interface DDPushNotificationManager {
    fun setRedirectPushNotificationData(
        siteId: String,
        siteName: String
    )
    fun getRedirectSiteId(): String
    fun observeRedirectPushNotificationData(): Observable<DDPushNotificationData>
    fun clearRedirectPushNotificationData()
}
