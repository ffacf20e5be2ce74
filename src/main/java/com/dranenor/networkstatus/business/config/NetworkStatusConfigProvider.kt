/*
 * Supplies a probe configuration to callers without fixing where it comes from.
 */
package com.dranenor.networkstatus.business.config

interface NetworkStatusConfigProvider {
    fun getConfig(): NetworkStatusConfig
}
