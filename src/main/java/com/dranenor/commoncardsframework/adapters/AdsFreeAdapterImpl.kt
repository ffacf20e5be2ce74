/*
 * Relays ads-free values pushed by the delegate into a state flow that starts at false. The object
 * registers itself as the delegate's listener during construction, and observers receive the
 * latest value first.
 */
package com.dranenor.commoncardsframework.adapters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class AdsFreeAdapterImpl(
    private val delegate: AdsFreeAdapterDelegate
) : AdsFreeAdapter, AdsFreeListener {
    private val _statePublisher = MutableStateFlow(false)

    init {
        delegate.setListener(this)
    }

    override fun observeAdsFree(): Flow<Boolean> {
        return _statePublisher.distinctUntilChanged { old, new ->
            old == new
        }
    }

    override fun onPublish(isAdsFree: Boolean) {
        _statePublisher.value = isAdsFree
    }
}
