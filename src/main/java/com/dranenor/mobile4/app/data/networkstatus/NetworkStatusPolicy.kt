/*
 * Start and stop hooks for a network status policy.
 */
package com.dranenor.mobile4.app.data.networkstatus

interface NetworkStatusPolicy {
    fun onStart()
    fun onStop()
}
