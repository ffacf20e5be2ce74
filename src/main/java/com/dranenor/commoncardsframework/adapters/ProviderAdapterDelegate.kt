package com.dranenor.commoncardsframework.adapters

/**
 * Defines the implementation side of a Provider state publisher.  The ProviderAdapterDelegate
 * abstracts away the specific implementation of the current state. The ProviderListener
 * enables the state publisher to become notified of changes to that state. The Adapter will
 * register a listener upon instantiation thus enabling it to receive subsequent updates.
 */
interface ProviderAdapterDelegate {
    /**
     * Sets a listener that will be notified of updates to the ProviderState via the implementation
     * side. Implementers will use this to report updates to their subscriptions.
     * The adapter calls setListener upon initialization.
     */
    fun setListener(listener: ProviderListener)
}
