/*
 * Requests the playlist URL with a fresh HTTP client on each call and returns its x-cdn-colo
 * response header, or empty when that header is absent.
 */
package com.dranenor.speedtest.videosdk.core

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.utils.io.core.use

class VideoPlaylistHeaderFetcherImpl : VideoPlaylistHeaderFetcher {

    private val logger = Logger("VideoPlaylistHeaderFetcher.kt")

    private var colo: String = ""
    override suspend fun getColoString(playlist: String): String {
        try {
            HttpClient().use {
                val response = it.get {
                    url(playlist)
                }
                colo = response.headers["x-cdn-colo"].orEmpty()
            }
        } catch (exception: Throwable) {
            logger.e("Error while getting colo header: ${exception.message}")
        }

        // After a failure, this returns the value from the last successful call, which starts out
        // empty.
        return colo
    }
}
