/*
 * Contract that turns a raw date string into text for display.
 */
package com.dranenor.commoncardsframework.webview.formatter

interface DateTimeFormatter {
    fun getFormattedDate(date: String): String
}
