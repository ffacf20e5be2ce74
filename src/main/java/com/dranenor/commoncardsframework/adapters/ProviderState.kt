package com.dranenor.commoncardsframework.adapters

/** State of the provider information: still loading, or available. */
sealed class ProviderState {
    /**
     * This is the initial state of ProviderAdapterImpl until a provider is published.
     */
    data object Loading : ProviderState()
    data class Available(val provider: Provider) : ProviderState()
}
