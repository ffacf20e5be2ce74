/*
 * On each change to visible, refreshes account, permission and zdbb state through the
 * initializer's providers. The first visible event runs a full account initialize, and later ones
 * only sync account state.
 */
package com.dranenor.mobile4.app

import com.dranenor.app.AppVisibilityMonitor

class AppVisibilitySyncListener internal constructor(
        private val appInitializer: AppInitializerImpl
) : AppVisibilityMonitor.AppVisibilityListener {
    /**
     * Set once initialize is subscribed, whether or not it later succeeds.
     */
    private var hasSyncedUserAccounts = false

    override fun onAppVisibleStateChange(isVisible: Boolean) {
        if (!isVisible) {
            return
        }

        if (!hasSyncedUserAccounts) {
            appInitializer.accountManager.get()
                    .initialize()
                    .onErrorComplete()
                    .subscribe()
            hasSyncedUserAccounts = true
        } else {
            appInitializer.accountManager.get()
                    .syncStAccountState()
                    .subscribe()
        }

        appInitializer.permissionsManager.get().updatePermissionsState().subscribe()

        appInitializer.zdbb.get().fetchTrackingState()
        appInitializer.zdbb.get().requestCheck()
    }
}
