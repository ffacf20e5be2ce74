package com.dranenor.speedtest.app.net

import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.AlarmingObserver
import com.dranenor.speedtest.live.DranenorLiveSDK

/**
 * Forces the supplied connectivity change coordinator to update the connected networks
 * whenever the Live SDK enabled state emits.
 */
@OpenForTesting
open class LiveConnectionRefreshTrigger {

  fun enableTrigger(connectivityChangeCoordinator: ConnectivityChangeCoordinator, dranenorLiveSDK: DranenorLiveSDK) {
    // Any emission, true or false, forces a refresh; the value itself is unused, so toggling Live
    // either way re-reads networks.
    dranenorLiveSDK.enabledState().subscribe(object : AlarmingObserver<Boolean>() {
      override fun onNext(isEnabled: Boolean) {
        connectivityChangeCoordinator.forceUpdateConnectedNetworks()
      }
    })
  }
}
