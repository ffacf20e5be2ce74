/*
 * The companion keys name the entries read from the message map, and the top-level constant is the
 * notification channel id that messages must match.
 */
package com.dranenor.mobile4.app.data.fcm

/** Handles the data of incoming push messages. */
interface DDPushFcmServiceHelper {

    fun processMessage(data: Map<String, String>)

    companion object {
        const val NOTIFICATION_CHANNEL_KEY = "notification_channel"
        const val COMPANY_ID_KEY = "company_id"
        const val COMPANY_NAME_KEY = "company_name"
    }
}

const val DD_PUSH_NOTIFICATION_CONNECTION_CHANNEL_ID = "DdPushNotificationChannel"
