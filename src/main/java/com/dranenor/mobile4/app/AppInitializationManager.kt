package com.dranenor.mobile4.app

import io.reactivex.Completable

/**
 * Main interface for managing application initialization
 *
 * Abstraction over components needing to be initialized for the application
 * to be in a reasonable & fully usable state.
 *
 * This interface also configures whether the splash screen should be held-off
 * from disposal for the application until the application is initialized.
 */

interface AppInitializationManager {

    /**
     * Starts initialization if needed and completes once the app is initialized.
     */
    fun initializeApp(): Completable
    fun isAppInitialized(): Boolean
    /**
     * True when the splash screen must stay until initialization completes.
     */
    fun keepSplashScreenOnWhenInitialized(): Boolean
}
