/*
 * Download, upload and ping figures as floats for an end-of-test notification.
 */
package com.dranenor.mobile4.screens.main.notifications

data class EotNotificationValues(
    val downloadSpeed: Float,
    val uploadSpeed: Float,
    val ping: Float
)
