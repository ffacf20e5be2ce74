/*
 * Preview metadata; the text fields are null when the page lacks them.
 */
package com.dranenor.commoncardsframework.webview

data class WebPreviewData(
    val imageUrl: String?,
    val websiteTitle: String?,
    val publishDate: String?,
    val statusCode: Int
)
