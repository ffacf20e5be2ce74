/*
 * A notification channel with a fixed id and default importance, whose title is supplied by its
 * creator.
 */
package com.dranenor.mobile4.screens.main.notifications

import android.app.NotificationManager
import android.content.Context
import com.dranenor.framework.OpenForTesting

@OpenForTesting
open class EotNotificationChannel(
    override val title: String,
    context: Context
) : NotificationChannelTemplate(context) {
    override val id = "EotNotificationChannel"
    override val importance = NotificationManager.IMPORTANCE_DEFAULT
}
