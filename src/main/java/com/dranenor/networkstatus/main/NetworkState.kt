/*
 * Coarse network quality shown in the UI state: good, unstable or failed.
 */
package com.dranenor.networkstatus.main

enum class NetworkState {
    GOOD, UNSTABLE, ERROR
}
