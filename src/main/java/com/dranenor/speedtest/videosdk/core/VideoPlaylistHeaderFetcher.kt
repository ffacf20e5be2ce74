/*
 * Supplies a colo header string for a given playlist URL.
 */
package com.dranenor.speedtest.videosdk.core

interface VideoPlaylistHeaderFetcher {
    suspend fun getColoString(playlist: String): String
}
