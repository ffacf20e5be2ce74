/*
 * Contract for storing and retrieving preview data keyed by URL.
 */
package com.dranenor.commoncardsframework.webview

interface WebPreviewCache {
    fun clearCache()
    fun setPreviewData(url: String, previewData: WebPreviewData)
    fun getPreviewData(url: String): WebPreviewData?
}
