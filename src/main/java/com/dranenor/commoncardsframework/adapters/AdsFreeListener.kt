package com.dranenor.commoncardsframework.adapters

/**
 * Implemented by AdsFreeAdapterImpl, which keeps only the latest published value.
 */
interface AdsFreeListener {
    /**
     * Called to notify the listener of ads-free state changes
     */
    fun onPublish(isAdsFree: Boolean)
}
