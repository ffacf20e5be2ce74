/*
 * Implements LiveInitializer by holding a live SDK, a refresh trigger and a connectivity
 * coordinator; initialize passes the coordinator and SDK to the trigger's enableTrigger, and it
 * repeats that call each time it is invoked.
 */
package com.dranenor.mobile4.screens.main.tools

import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator
import com.dranenor.speedtest.app.net.LiveConnectionRefreshTrigger
import com.dranenor.speedtest.live.DranenorLiveSDK

class LiveInitializerImpl(
        var mLiveSDK: DranenorLiveSDK,
        var mLiveConnectionRefreshTrigger: LiveConnectionRefreshTrigger,
        var mConnectivityChangeCoordinator: ConnectivityChangeCoordinator): LiveInitializer {

    override fun initialize() {
        mLiveConnectionRefreshTrigger.enableTrigger(mConnectivityChangeCoordinator, mLiveSDK);
    }

}
