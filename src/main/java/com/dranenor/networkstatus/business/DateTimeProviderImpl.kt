/*
 * Returns the system clock's current instant as milliseconds since the Unix epoch.
 */
package com.dranenor.networkstatus.business

import kotlinx.datetime.Clock

internal class DateTimeProviderImpl: DateTimeProvider {
    override fun currentTime(): Long {
        return Clock.System.now().toEpochMilliseconds()
    }
}
