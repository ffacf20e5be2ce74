/*
 * Bundles one probe run's overall status, its start and end times, and the DOHResponse results it
 * collected.
 */
package com.dranenor.networkstatus.business

data class ProbeResponse(
    val probeStatus: ProbeStatus,
    val startTime: Long,
    val endTime: Long,
    val probeData: List<DOHResponse>
)
