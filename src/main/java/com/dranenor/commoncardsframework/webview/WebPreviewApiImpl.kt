/*
 * Builds a link preview for a URL by making two requests. A Ktor GET supplies the reported status
 * code, and a Ksoup fetch supplies the document head, which is searched for Open Graph and title
 * tags. Any tag that is missing leaves its field null.
 */
package com.dranenor.commoncardsframework.webview

import com.fleeksoft.ksoup.Ksoup
import com.fleeksoft.ksoup.network.parseGetRequest
import com.fleeksoft.ksoup.nodes.Document
import com.fleeksoft.ksoup.nodes.Element
import com.dranenor.commoncardsframework.httpClient.CardsHttpClientFactory

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class WebPreviewApiImpl(private val httpClientFactory: CardsHttpClientFactory) : WebPreviewApi {

    override suspend fun fetchWebPreviewData(url: String): WebPreviewData {
        // A new client comes from the factory on every call.
        val client: HttpClient = httpClientFactory.create()
        // GET request, only used for its status code
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(url)
        requestBuilder.method = HttpMethod.Get
        val response: HttpResponse = HttpStatement(requestBuilder, client).execute()
        // The page itself is fetched and parsed separately by Ksoup
        val doc: Document = Ksoup.parseGetRequest(url)
        val head: Element = doc.head()
        // Prefers the og:title meta content and falls back to the title element's text, so the
        // title is null only when neither exists.
        val websiteTitle = head.selectFirst("meta[property=og:title]")?.attr("content")
            ?: head.selectFirst("title")?.text()
        val imageUrl = head.selectFirst("meta[property=og:image]")?.attr("content")
        val publishDate = head.selectFirst("meta[property=article:published_time]")?.attr("content")

        // The status code reflects only the Ktor request, not the Ksoup fetch that produced the
        // parsed fields.
        return WebPreviewData(
            imageUrl = imageUrl,
            websiteTitle = websiteTitle,
            publishDate = publishDate,
            statusCode = response.status.value
        )
    }
}
