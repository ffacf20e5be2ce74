package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection

import com.dranenor.mobile4.app.data.downdetector.DowndetectorAppDataSource
import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem
import io.reactivex.Single
import io.reactivex.SingleEmitter

class AutoSelectionManagerImpl(
    private val dataSource: DowndetectorAppDataSource,
    private val ddPushNotificationManager: DDPushNotificationManager
) : AutoSelectionManager {

    /**
     * True until the first non-empty site list has been handled, so the auto-selection
     * happens only once.
     */
    private var isInitialLoad = true

    /**
     * Set on each subscription, so only the latest subscriber is notified. It must be subscribed
     * before the first non-empty list arrives, or the lateinit access throws.
     */
    private lateinit var singleEmitter: SingleEmitter<SiteItem>

    override fun getSelectedItemUpdates(): Single<SiteItem> {
        return Single.create { singleEmitter = it }
    }

    private fun updateSelectedItem(itemToRender: SiteItem) {
        // A Single emitter ignores any onSuccess after the first.
        singleEmitter.onSuccess(itemToRender)
    }

    override fun onNewListAvailable(siteList: List<SiteItem>) {
        // Empty lists leave isInitialLoad true, so a later non-empty list still gets the one-time
        // selection.
        if (isInitialLoad && siteList.isNotEmpty()) {
            isInitialLoad = false

            // Don't enable auto-select if there is a pending notification
            if (ddPushNotificationManager.getRedirectSiteId().isEmpty()) {
                // Points to the selected site item of the data source if there is one. Otherwise
                // auto-select the first site item that is in the selected state, or the first
                // item of the list if none is selected.
                val itemToRender = dataSource.selectedItem
                    ?: siteList.firstOrNull { it.isSelected }
                    ?: siteList.first()

                updateSelectedItem(itemToRender)
            }

            // Clean up the notification data when the redirect site is in the list.
            if (siteList.isEmpty()) return
            // Clears the data only when an item's id equals the redirect id parsed as an Int. A
            // non-numeric redirect id never matches.
            siteList.forEach {
                val id = it.id
                val redirectSiteId = ddPushNotificationManager.getRedirectSiteId().toIntOrNull()
                if (redirectSiteId != null && id == redirectSiteId) {
                    return ddPushNotificationManager.clearRedirectPushNotificationData()
                }
            }
        }
    }
}
