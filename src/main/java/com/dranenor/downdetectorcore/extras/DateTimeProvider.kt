/*
 * Declares date and time helpers: ISO parsing, the local time of an instant, 15-minute rounding, a
 * 24-hour window and the current instant.
 */
package com.dranenor.downdetectorcore.extras

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

interface DateTimeProvider {

    fun isoDateToInstant(isoString: String): LocalDateTime
    fun instantToTime(instant: Instant): LocalTime
    fun instantRoundDownToNearest15Minutes(instant: Instant): Instant

    fun startEndDate24Hs(): Pair<Instant, Instant>

    fun now(): Instant
}
