/*
 * Parses the string as a kotlinx LocalDateTime and hands it to the injected LocaleDateFormatter
 * for display text.
 */
package com.dranenor.commoncardsframework.webview.formatter

import kotlinx.datetime.LocalDateTime

internal class DateTimeFormatterImpl(private val localeDateFormatter: LocaleDateFormatter) :
    DateTimeFormatter {
    override fun getFormattedDate(date: String): String {
        // Expects ISO date-time text and throws on anything else, including a bare date with no
        // time part.
        val time = LocalDateTime.parse(date)
        return localeDateFormatter.formatLocaleDate(time)
    }
}
