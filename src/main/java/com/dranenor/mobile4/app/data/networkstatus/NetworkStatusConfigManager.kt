/*
 * Declares a network status config provider, fed by a ConfigurationHandler, that exposes the
 * enabled flag as an Observable.
 */
package com.dranenor.mobile4.app.data.networkstatus

import com.dranenor.networkstatus.business.config.NetworkStatusConfigProvider
import com.dranenor.speedtestengine.config.ConfigurationHandler
import io.reactivex.Observable

interface NetworkStatusConfigManager : NetworkStatusConfigProvider{
    fun initialize(configurationHandler: ConfigurationHandler)
    fun observeNetworkStatusEnabled(): Observable<Boolean>
}
