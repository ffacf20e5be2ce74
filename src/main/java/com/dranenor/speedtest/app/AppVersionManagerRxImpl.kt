/*
 * Wraps the extended version from AppVersionManager in a Single. Single.just reads the version
 * when the method is called, not when the Single is subscribed.
 */
package com.dranenor.speedtest.app

import io.reactivex.Single

class AppVersionManagerRxImpl(
    private val appVersionManager: AppVersionManager
): AppVersionManagerRx {

    override fun getAppVersionExtended(): Single<String> {
        return Single.just(appVersionManager.appVersionExtended.version)
    }

}
