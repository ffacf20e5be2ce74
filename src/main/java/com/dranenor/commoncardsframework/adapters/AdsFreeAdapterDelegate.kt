package com.dranenor.commoncardsframework.adapters

/**
 * Defines the implementation side of an AdsFree state publisher.  The AdsFreeAdapterDelegate
 * abstracts away the specific implementation of the ads free state. The AdsFreeListener
 * enables the state publisher to become notified of changes to that state. The Adapter will
 * register a listener upon instantiation thus enabling it to receive subsequent updates.
 */
interface AdsFreeAdapterDelegate {
    /**
     * Sets a listener that will be notified of updates to the ads-free state via the
     * implementation side. Implementers will use this to report updates to their subscriptions.
     * The adapter calls setListener upon initialization.
     */
    fun setListener(listener: AdsFreeListener)
}
