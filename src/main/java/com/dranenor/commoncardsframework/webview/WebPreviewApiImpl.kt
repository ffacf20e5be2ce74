package com.dranenor.commoncardsframework.webview

import com.fleeksoft.ksoup.network.b
import com.fleeksoft.ksoup.nodes.f
import com.fleeksoft.ksoup.nodes.h
import com.dranenor.commoncardsframework.httpClient.CardsHttpClientFactory

import io.ktor.client.a
import io.ktor.client.request.d
import io.ktor.client.statement.c
import io.ktor.client.statement.g
import io.ktor.http.t

class WebPreviewApiImpl(private val httpClientFactory: CardsHttpClientFactory) : WebPreviewApi {

    /**
     * Nothing is caught here, so request or parse failures reach the caller.
     */
    override suspend fun fetchWebPreviewData(url: String): WebPreviewData {
        val client: a = httpClientFactory.create()
        // GET request, only used for its status code
        val requestBuilder = io.ktor.client.request.c()
        requestBuilder.d(url)
        requestBuilder.m(t.b.b())
        val response: c = g(requestBuilder, client).c()
        // The page itself is fetched and parsed separately by Ksoup
        val doc: f = com.fleeksoft.ksoup.a.b(url)
        val head: h = doc.c1()
        // Prefers the og:title meta tag and falls back to the title element; null when both are
        // absent.
        val websiteTitle = head.O0("meta[property=og:title]")?.f("content")
            ?: head.O0("title")?.V0()
        val imageUrl = head.O0("meta[property=og:image]")?.f("content")
        val publishDate = head.O0("meta[property=article:published_time]")?.f("content")

        return WebPreviewData(
            imageUrl = imageUrl,
            websiteTitle = websiteTitle,
            publishDate = publishDate,
            statusCode = response.h().k0()
        )
    }
}
