package com.dranenor.speedtest.vpn.notification

import android.app.Notification
import androidx.annotation.AnyThread

/**
 *
 * Contains the relationship between the ID is given it, the notification that
 *   will represent. This is used mostly for internal code organization
 *
 *   The ID MUST be unique for each notification across the entire app. For this reason it should
 *   always be created from the context of the notification[Factory]. This class helps double down
 *   on that by passing the ID as an attribute.
 */
@AnyThread
interface NotificationTemplate {
    /**
     * The notification ID. This should be unique across the entire app.
     */
    val id: Int
    /**
     * Posted under id, so posting another notification with the same id replaces the one already
     * shown.
     */
    val notification: Notification
}
