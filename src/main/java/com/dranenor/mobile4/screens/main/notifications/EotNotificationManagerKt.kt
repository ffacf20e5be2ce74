/*
 * Holds the end-of-test channel id, visible only in this file.
 */
@file:JvmName("EotNotificationManagerKt")

package com.dranenor.mobile4.screens.main.notifications

private const val EOT_NOTIFICATION_CONNECTION_CHANNEL_ID = "EotNotificationChannel"
