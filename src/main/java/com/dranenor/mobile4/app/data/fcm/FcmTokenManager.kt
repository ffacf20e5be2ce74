/*
 * Exposes the current FCM token, variants that give null without sign-in or notification
 * permission, and a stream of token changes.
 */
package com.dranenor.mobile4.app.data.fcm

import io.reactivex.Observable

interface FcmTokenManager {
    /**
     * Return the current token value.
     */
    fun getFcmToken(): String?

    fun getFcmTokenIfNotificationPermissionGranted(): String?

    fun getFcmTokenIfSignedInAndHasNotificationPermission(isSignedIn: Boolean): String?

    fun observeToken(): Observable<String>

    fun onNewToken(token: String)
}
