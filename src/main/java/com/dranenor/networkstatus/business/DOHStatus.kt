/*
 * Marks a request as succeeded or failed, keeping the thrown cause.
 */
package com.dranenor.networkstatus.business

sealed class DOHStatus {
    object Success: DOHStatus()
    data class Failure(val reason: Throwable): DOHStatus()
}
