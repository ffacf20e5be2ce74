/*
 * Holds the target of a site push-notification redirect and a back-navigation flag.
 */
package com.dranenor.mobile4.screens.main.notifications

data class DDPushNotificationData(
    val siteId: String,
    val siteName: String,
    val isBackEnabled: Boolean
)
