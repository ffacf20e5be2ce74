/*
 * Models a status check's lifecycle: not started, started, carrying a probe response, or stopped
 * with a termination cause.
 */
package com.dranenor.networkstatus.business

sealed class StatusCheckState {
    object None : StatusCheckState()
    object Started : StatusCheckState()
    data class Status(val response: ProbeResponse) : StatusCheckState()
    data class Stopped(val reason: StatusCheckTerminationCause) : StatusCheckState()
}
