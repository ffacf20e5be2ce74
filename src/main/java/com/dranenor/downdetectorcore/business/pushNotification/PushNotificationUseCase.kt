/*
 * Looks up a site by id and emits success or failure on state.
 */
package com.dranenor.downdetectorcore.business.pushNotification

import com.badoo.reaktive.observable.Observable

interface PushNotificationUseCase {

    val state: Observable<PushNotificationState>

    fun execute(
        siteId: Int,
        companyName: String
    )

}
