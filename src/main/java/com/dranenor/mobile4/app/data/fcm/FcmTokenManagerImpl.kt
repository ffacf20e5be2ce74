/*
 * Holds the FCM token in a BehaviorSubject that starts as an empty string. It is filled by an
 * asynchronous fetch started at construction and by later onNewToken calls.
 */
package com.dranenor.mobile4.app.data.fcm

import com.dranenor.speedtest.app.permissions.PermissionsChecker
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class FcmTokenManagerImpl(
    firebaseMessagingAbstraction: FirebaseMessagingAbstraction,
    private val permissionsChecker: PermissionsChecker
) : FcmTokenManager {

    /**
     * Because of the empty default, getFcmToken returns "" before any token arrives, and
     * observeToken emits "" first.
     */
    private val tokenSubject = BehaviorSubject.createDefault("")

    init {
        firebaseMessagingAbstraction.getFcmToken {
            // Null or blank fetch results are dropped, so a failed fetch never overwrites a token
            // already delivered by onNewToken.
            if (!it.isNullOrBlank()) {
                tokenSubject.onNext(it)
            }
        }
    }

    override fun getFcmToken(): String? {
        return tokenSubject.value
    }

    override fun getFcmTokenIfNotificationPermissionGranted(): String? {
        // Permission is checked for the notification channel named "DdPushNotificationChannel".
        if (permissionsChecker.isChannelNotificationPermissionGranted("DdPushNotificationChannel")) {
            return getFcmToken()
        }
        return null
    }

    override fun getFcmTokenIfSignedInAndHasNotificationPermission(isSignedIn: Boolean): String? {
        if (isSignedIn) {
            return getFcmTokenIfNotificationPermissionGranted()
        }
        return null
    }

    override fun observeToken(): Observable<String> {
        // Repeated values are suppressed, for example when the fetch and onNewToken deliver the
        // same token.
        return tokenSubject.distinctUntilChanged()
    }

    override fun onNewToken(token: String) {
        tokenSubject.onNext(token)
    }
}
