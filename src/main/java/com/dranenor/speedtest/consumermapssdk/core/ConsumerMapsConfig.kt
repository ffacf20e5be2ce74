/*
 * Both values are const vals, so Kotlin inlines them into every caller, and changing them means
 * rebuilding those callers.
 */
package com.dranenor.speedtest.consumermapssdk.core

/**
 * Credentials the coverage map hands to its host: the Mapbox token and the token the tile
 * requests carry. No credentials ship with the source, so both are empty, as the older coverage
 * screen's mb_access_token string is.
 */
object ConsumerMapsConfig {
    const val mapBoxAccessToken = ""
    const val consumerMapsAuthentication = ""
}
