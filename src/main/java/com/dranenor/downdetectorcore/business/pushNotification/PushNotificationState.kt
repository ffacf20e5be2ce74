/*
 * Outcome of resolving a pushed site: either the found site, or the requested id and company name
 * on failure.
 */
package com.dranenor.downdetectorcore.business.pushNotification

import com.dranenor.downdetectorcore.domain.Site

sealed class PushNotificationState {

    data class Success(
        val site: Site
    ) : PushNotificationState()

    data class Failed(
        val siteId: Int,
        val companyName: String
    ) : PushNotificationState()

}
