/*
 * Runs one probe round over the given endpoints, each within the timeout.
 */
package com.dranenor.networkstatus.business

internal interface ProbeExecutor {
    suspend fun execute(dnsEndPoints: List<String>, timeout: Long): ProbeResponse
}
