package com.dranenor.mobile4.screens.main.downdetector

/**
 * Listens for user's account update, notification permission and FCM token changes and syncs
 * the account state when the user is signed in.
 */
interface DowndetectorPushFcmTokenSynchronizer {
    /**
     * Does nothing when Downdetector push is disabled.
     */
    fun initialize()
}
