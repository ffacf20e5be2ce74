package com.dranenor.mobile4.screens.main

import io.reactivex.Observable

/**
 * Observes install referrer.
 */
interface InstallReferrerManager {
    /**
     * Used to initialize the observation to install referrer details.
     */
    fun initialize()

    /**
     * Observe for referrer details.
     */
    fun observeInstallReferrerStatus(): Observable<InstallReferrerStatus>
}
