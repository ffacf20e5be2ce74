/*
 * Holds one request's outcome, HTTP code, endpoint, timeout, and start and end times.
 */
package com.dranenor.networkstatus.business

data class DOHResponse(
    val status: DOHStatus,
    val httpStatusCode: Int,
    val startTime: Long,
    val dohEndpoint: String,
    val timeout: Long,
    val endTime: Long
)
