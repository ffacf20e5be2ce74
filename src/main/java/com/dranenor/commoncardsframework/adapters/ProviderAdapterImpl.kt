/*
 * Keeps the latest ProviderState in a state flow that starts at Loading; each onPublish replaces
 * that value.
 */
package com.dranenor.commoncardsframework.adapters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ProviderAdapterImpl(delegate: ProviderAdapterDelegate) : ProviderAdapter,
    ProviderListener {

    private val _statePublisher = MutableStateFlow<ProviderState>(ProviderState.Loading)

    /**
     * Runs after the flow is initialised, so a delegate that publishes inside setListener already
     * finds the flow in place.
     */
    init {
        delegate.setListener(this)
    }

    override fun observeProviderState(): Flow<ProviderState> = _statePublisher

    override fun onPublish(state: ProviderState) {
        _statePublisher.value = state
    }
}
