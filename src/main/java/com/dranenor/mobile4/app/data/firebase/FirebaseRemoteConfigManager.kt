/*
 * Reads remote settings as reactive values; initialize starts loading them.
 */
package com.dranenor.mobile4.app.data.firebase

import io.reactivex.Observable
import io.reactivex.Single

interface FirebaseRemoteConfigManager {
    fun initialize()

    val enableContextualIndicator: Observable<Boolean>

    val surveyTestBucket: Single<String>
}
