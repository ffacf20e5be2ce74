package com.dranenor.mobile4.screens.main.notifications

import android.app.NotificationManager
import android.content.Context
import com.dranenor.framework.OpenForTesting

@OpenForTesting
open class EotNotificationChannel(
    private val title: String,
    context: Context
) : NotificationChannelTemplate(context) {
    /**
     * The id does not depend on title, so every instance refers to the same channel.
     */
    private val id = "EotNotificationChannel"
    private val importance = NotificationManager.IMPORTANCE_DEFAULT

    override fun getId(): String = id

    override fun getTitle(): String = title

    override fun getImportance(): Int = importance
}
