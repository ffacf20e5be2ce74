package com.dranenor.commoncardsframework.adapters

import kotlinx.coroutines.flow.Flow

/**
 * Defines access to provider information. The interface location intentionally puts this layer
 * colocated with framework/ui layer. The result is simpler layering for corresponding components.
 * The actual data collection implementation occurs elsewhere. See [ProviderAdapterDelegate]
 */
interface ProviderAdapter {
    /**
     * Returns an observable that emits the current ProviderState when observed.
     * Emitting onto the observable happens when that provider state changes
     */
    fun observeProviderState(): Flow<ProviderState>
}
