package com.dranenor.mobile4.app

/**
 * AppInitializationState Sealed class Implementation
 * This sealed class provides a few states in which the initialization state of the app can be.
 */
sealed class AppInitializationState {

    /**
     * In AppInitializationManagerImpl the state only moves forward: NotInitialized, Initializing,
     * Initialized.
     */
    object NotInitialized : AppInitializationState()
    object Initializing : AppInitializationState()
    object Initialized : AppInitializationState()

}
