/*
 * Formats a kotlinx LocalDateTime as a medium-length date in the default locale by copying its
 * date part into a ThreeTen LocalDate.
 */
package com.dranenor.commoncardsframework.webview.formatter

import java.util.Locale

import kotlinx.datetime.LocalDateTime

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

internal class LocaleDateFormatterImpl : LocaleDateFormatter {
    override fun formatLocaleDate(date: LocalDateTime): String {
        // The locale is read on every call, so a change of default locale applies to the next
        // result.
        val locale = Locale.getDefault()
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)
        return date.toThreeTenLocalDate().format(formatter)
    }

    /**
     * Drops the time of day, so only year, month and day reach the output.
     */
    private fun LocalDateTime.toThreeTenLocalDate(): LocalDate {
        val year = this.year
        val month = this.monthNumber
        val day = this.dayOfMonth
        return LocalDate.of(year, month, day)
    }
}
