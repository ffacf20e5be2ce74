/*
 * Exposes the extended app version as a single reactive value.
 */
package com.dranenor.speedtest.app

import io.reactivex.Single

interface AppVersionManagerRx {
    fun getAppVersionExtended(): Single<String>
}
