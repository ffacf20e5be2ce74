package com.dranenor.commoncardsframework.webview

import com.dranenor.kmm.framework.coroutine.DefaultCoroutineDispatchers
import com.dranenor.kmm.framework.coroutine.DispatchersProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Default implementation of [WebviewManager].
 * Use a coroutine scope with a built-in handler to safely handle API errors.
 */
class WebviewManagerImpl(
    private val webPreviewCache: WebPreviewCache,
    private val webPreviewApi: WebPreviewApi,
    private val webviewCardAnalytic: WebviewCardAnalytic,
    private val dispatchersProvider: DispatchersProvider = DefaultCoroutineDispatchers(),
) : WebviewManager {
    override fun observeState(): Flow<WebviewCardState> = _state.distinctUntilChanged { old, new -> old == new }
    private var coroutineScope: CoroutineScope? = null
    private val _state = MutableStateFlow<WebviewCardState>(WebviewCardState.Loading)

    /**
     * Publishes the fetched data to the [_state].
     */
    private fun publishPreviewData(url: String) {
        // Define an exception handler to catch any errors in coroutine
        val handler = CoroutineExceptionHandler { _, exception ->
            val articleName = url.substringAfterLast("/").substringBefore("?").take(100)
            // Both values are capped at 100 characters before reporting; for
            // "news/story-1?ref=home" the article name is "story-1".
            val error = exception.toString().take(100)
            webviewCardAnalytic.sendArticleLoadFail(articleName, error)
            // Any exception thrown during a fetch, including from the API call, ends in Error so
            // the card can offer a retry.
            _state.value = WebviewCardState.Error
        }

        // Initialize a new scope if none exists or if the current one was explicitly cancelled.
        if (coroutineScope == null || !coroutineScope!!.isActive) {
            // The handler is part of the scope's context, so uncaught failures in launched fetches
            // reach it instead of propagating.
            coroutineScope = CoroutineScope(dispatchersProvider.io + handler)
        }

        coroutineScope?.launch {
            // A cache hit skips the network call, but cached data still goes through the status
            // check below.
            val data = webPreviewCache.getPreviewData(url) ?: webPreviewApi.fetchWebPreviewData(url)
            // Status codes of 400 and above count as failures. Only data below 400 is written to
            // the cache.
            if (data.statusCode < 400) {
                webPreviewCache.setPreviewData(url, data)
                _state.value =
                    WebviewCardState.Preview(
                        imageUrl = data.imageUrl,
                        websiteTitle = data.websiteTitle,
                        publishDate = data.publishDate,
                    )
            } else {
                _state.value = WebviewCardState.Error
                // This report carries the full url, not the trimmed article name used by the
                // exception handler.
                webviewCardAnalytic.sendArticleLoadFail(url, "error_code: ${data.statusCode}")
            }
        }
    }

    /**
     * Fetches the content for a specific url.
     */
    override fun fetchContent(url: String) {
        // Turning Error back into Loading lets a retry show progress before the new result
        // arrives.
        if (_state.value is WebviewCardState.Error) {
            _state.value = WebviewCardState.Loading
        }
        if (_state.value !is WebviewCardState.FullContent) {
            // If you're already looking at the full website, leave the state alone.
            publishPreviewData(url)
        }
    }

    /**
     * Expand the card for full website viewing.
     */
    override fun expandCard(url: String) {
        // While in FullContent, fetchContent leaves the state alone until the card is collapsed.
        _state.value = WebviewCardState.FullContent(url)
    }

    /**
     * Collapses the expanded card.
     */
    override fun collapseExpandedCard(url: String) {
        // Collapsing rebuilds the preview and reads from the cache when an entry exists.
        publishPreviewData(url)
    }

    /**
     * Clears all the current data in case the screen is closed.
     */
    override fun clear() {
        // Only the state is reset; cached previews are kept for the next open.
        _state.value = WebviewCardState.Loading
    }
}
