/*
 * Exposes a stream of webview card states for observers to collect.
 */
package com.dranenor.commoncardsframework.webview

import kotlinx.coroutines.flow.Flow

interface WebviewInteractor {
    fun observeWebviewCardState(): Flow<WebviewCardState>
}
