/*
 * Declares the notification permission operations: setup, the system prompt, a shown flag and a
 * stream of the granted state.
 */
package com.dranenor.mobile4.app.data.notifications

import io.reactivex.Observable

interface NotificationPermissionManager {
    fun initialize()
    fun showSystemNotificationPermissionPrompt()
    fun isNotificationPermissionShown(): Boolean
    fun observeNotifcationPermission(): Observable<Boolean>
}
