package com.dranenor.networkstatus.main

/**
 * Handles whether we should stop or start the network status.
 */
interface NetworkStatusPolicy {
    /**
     * Hooks take no arguments; any decision state lives in the implementation.
     */
    fun onStart()
    fun onStop()
}
