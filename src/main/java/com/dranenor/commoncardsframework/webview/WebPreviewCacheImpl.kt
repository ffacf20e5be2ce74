/*
 * Keeps previews in an in-memory map keyed by the exact URL string. Setting a URL again replaces
 * its entry, and looking up an unknown URL returns null.
 */
package com.dranenor.commoncardsframework.webview

class WebPreviewCacheImpl: WebPreviewCache {
    private val cache = mutableMapOf<String, WebPreviewData>()
    override fun clearCache() {
        cache.clear()
    }

    override fun setPreviewData(url: String, previewData: WebPreviewData) {
        cache[url] = previewData
    }

    override fun getPreviewData(url: String): WebPreviewData? {
        return cache[url]
    }

}
