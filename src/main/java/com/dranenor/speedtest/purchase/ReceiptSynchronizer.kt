package com.dranenor.speedtest.purchase

import com.dranenor.app.AppVisibilityMonitor

/**
 * initialize supplies dependencies; initSynchronizationProcess starts the sync.
 */
interface ReceiptSynchronizer {

    /**
     * Initializes with required dependencies.
     */
    fun initialize(purchaseManager: PurchaseManager, appVisibilityMonitor: AppVisibilityMonitor)

    /**
     * Starts the receipt synchronization process.
     */
    fun initSynchronizationProcess()
}
