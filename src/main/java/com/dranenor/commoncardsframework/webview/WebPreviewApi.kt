/*
 * Contract for loading link-preview metadata for a URL, suspending until done.
 */
package com.dranenor.commoncardsframework.webview

interface WebPreviewApi {
    suspend fun fetchWebPreviewData(url: String): WebPreviewData
}
