/*
 * Builds the web card manager on a memory cache, an HTTP client and analytics that record only
 * load failures, and collects its states on a background scope into a list. Each test starts a
 * fetch and polls that list for a matching state. The first test checks that expanding and
 * collapsing a card reuse the kept preview with no new request; the second checks that a 404 page
 * ends in the error state and is reported once.
 */
package com.dranenor.commoncardsframework.webview

import com.dranenor.commoncardsframework.httpClient.CardsHttpClientFactoryImpl
import com.dranenor.testing.LocalHttpServer
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The web card after a test, as CardsModule joins it: a page's preview read from its meta tags,
 * kept for the next open, and a failed page shown as an error. Pages come from the test's own
 * server on 127.0.0.1.
 */
class WebviewCardTest {

    /**
     * Only /news/story-1 answers 200, with og:title and og:image. Its plain title differs, so the
     * preview must come from the meta tags. Every other path gets a 404.
     */
    private val server = LocalHttpServer { r ->
        if (r.path == "/news/story-1") arrayOf(200, """<html><head><title>Plain</title>
            <meta property="og:title" content="Outage ends"><meta property="og:image" content="https://img/1.png">
            </head><body></body></html>""")
        else arrayOf(404, "<html><head><title>Missing</title></head></html>")
    }
    private val failures = CopyOnWriteArrayList<String>()
    private val manager = WebviewManagerImpl(
        WebPreviewCacheImpl(), WebPreviewApiImpl(CardsHttpClientFactoryImpl()),
        object : WebviewCardAnalytic {
            override fun sendArticleExpandTap(slug: String, cardPosition: Int) {}
            override fun sendArticleImpression(slug: String) {}
            override fun sendArticleLoadFail(slug: String, exception: String) { failures += "$slug $exception" }
        })

    /**
     * The Default dispatcher keeps collection off the test thread; tearDown cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private val states = CopyOnWriteArrayList<WebviewCardState>()

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
    }

    /**
     * Looks only at the latest state, every 5 ms for up to 5 s. A state replaced before a poll is
     * never seen, so the tests wait only for states that last.
     */
    private fun awaitState(test: (WebviewCardState) -> Boolean): WebviewCardState {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            states.lastOrNull()?.takeIf(test)?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("state not reached: $states")
    }

    @Test
    fun pagePreviewIsReadFromItsMetaTagsAndKept() {
        // Collection starts before the fetch, so the fetch's states reach the list.
        scope.launch { manager.observeState().collect { states += it } }
        val page = server.url() + "/news/story-1"
        manager.fetchContent(page)
        // The og:title wins over the page's own title, and the third field is null for this page.
        assertEquals(WebviewCardState.Preview("https://img/1.png", "Outage ends", null),
            awaitState { it is WebviewCardState.Preview })
        // The request count after the first fetch; the steps below must not add to it.
        val fetched = server.requests.size

        manager.expandCard(page)
        manager.fetchContent(page)
        // Fetched while expanded, the card yields the full page instead of a preview.
        assertEquals(WebviewCardState.FullContent(page), awaitState { it !is WebviewCardState.Preview })
        manager.collapseExpandedCard(page)
        awaitState { it is WebviewCardState.Preview }
        // The preview returns after the collapse with no request beyond the first fetch, so it
        // came from the cache.
        assertEquals(fetched, server.requests.size)
    }

    @Test
    fun failedPageShowsAnErrorAndIsReported() {
        scope.launch { manager.observeState().collect { states += it } }
        val page = server.url() + "/news/gone"
        manager.fetchContent(page)
        awaitState { it == WebviewCardState.Error }
        // the failure is reported beside the state, on the fetch's own thread
        val deadline = System.currentTimeMillis() + 5000
        while (failures.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(5)
        // The report joins the page URL and the status code.
        assertEquals(listOf("$page error_code: 404"), failures)
    }
}
