/*
 * Supplies the current time as a Long for timestamping DOH requests.
 */
package com.dranenor.networkstatus.business

interface DateTimeProvider {
    fun currentTime(): Long
}
