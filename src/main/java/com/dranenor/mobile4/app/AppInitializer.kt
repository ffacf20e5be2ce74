package com.dranenor.mobile4.app

import io.reactivex.Completable

/**
 * Defines the interface for managing Application Initialization components
 *
 * Abstraction over components needing to be initialized for the application
 * to be in a reasonable & fully functional state.
 */

interface AppInitializer {
    /**
     * AppInitializationManagerImpl calls this at most once and waits for it to complete.
     */
    fun initializeComponents(): Completable
}
