package com.dranenor.commoncardsframework.adapters

/**
 * Implemented by ProviderAdapterImpl, which keeps only the latest state.
 */
interface ProviderListener {
    /**
     * Called to notify the listener of provider state changes
     */
    fun onPublish(state: ProviderState)
}
