/*
 * Implements DateTimeProvider with kotlinx-datetime, using the device's current time zone for
 * local conversions and the system clock for now.
 */
package com.dranenor.downdetectorcore.extras

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

class DateTimeProviderImpl : DateTimeProvider {
    override fun isoDateToInstant(isoString: String): LocalDateTime {
        // Returns a LocalDateTime, not an Instant; no time zone is applied to the parsed value.
        return LocalDateTime.parse(isoString)
    }

    override fun instantToTime(instant: Instant): LocalTime {
        val instantSeconds = instant.epochSeconds
        val timeZone = TimeZone.currentSystemDefault()
        // Going through epochSeconds drops the sub-second part before the instant is converted in
        // the device zone.
        return Instant.fromEpochSeconds(instantSeconds).toLocalDateTime(timeZone).time
    }

    override fun instantRoundDownToNearest15Minutes(instant: Instant): Instant {
        val instantSeconds = instant.epochSeconds
        val fifteenMinutesSeconds = 60 * 15.toLong()
        // Example: 1000 s gives extra 100 and a result of 900 s; before 1970 the remainder is
        // negative, so values move toward the epoch.
        val extra = instantSeconds % fifteenMinutesSeconds
        val newSeconds = instantSeconds - extra
        return Instant.fromEpochSeconds(newSeconds)
    }

    override fun startEndDate24Hs(): Pair<Instant, Instant> {
        val timeZone = TimeZone.currentSystemDefault()
        val now = Clock.System.now()
        // Subtracts one calendar day in the local zone, so across a daylight-saving change the
        // window can be 23 or 25 hours.
        val dayBefore = now.minus(1, DateTimeUnit.DAY, timeZone)
        return Pair(dayBefore, now)
    }

    override fun now(): Instant {
        return Clock.System.now()
    }
}
