/*
 * A contract pairing a built Notification with the integer id it is posted under.
 */
package com.dranenor.mobile4.screens.main.notifications

import android.app.Notification

interface NotificationTemplate {
    val id: Int

    val notification: Notification
}
