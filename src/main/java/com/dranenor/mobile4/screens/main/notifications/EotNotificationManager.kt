package com.dranenor.mobile4.screens.main.notifications

interface EotNotificationManager {
    /**
     * Initializes the notification manager
     */
    fun initialize()
}
