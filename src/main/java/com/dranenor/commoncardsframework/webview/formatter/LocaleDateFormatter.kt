/*
 * Contract for rendering a kotlinx LocalDateTime as locale-aware date text.
 */
package com.dranenor.commoncardsframework.webview.formatter

import kotlinx.datetime.LocalDateTime

interface LocaleDateFormatter {
    fun formatLocaleDate(date: LocalDateTime): String
}
