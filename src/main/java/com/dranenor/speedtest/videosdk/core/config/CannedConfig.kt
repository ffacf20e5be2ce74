/*
 * Supplies a fixed video-test configuration in place of a fetched one. getConfig builds a
 * VideoTestConfig with preset adaptive and fixed stage settings and a playlist whose URLs all hang
 * off one base URL, one entry per item of RENDITIONS. Provider hands such a config to a
 * ConfigResolver once a timer of delayMs finishes, and each provideConfig call returns its own
 * Request whose cancel stops that timer.
 */
package com.dranenor.speedtest.videosdk.core.config

import com.dranenor.speedtest.videosdk.core.SimpleTimer
import com.dranenor.speedtest.videosdk.core.createSimpleTimer

class CannedConfig(
    @Suppress("ConstructorParameterNaming")
    val url: String = DEFAULT_URL
) {

    companion object {
        // Canned debug config
        const val DEBUG_URL = "https://video-config.example/20210329/portrait-debug"
        // Canned production config
        const val PROD_URL = "https://video-config.example/20210107/portrait"

        const val DEFAULT_URL = DEBUG_URL

        /**
         * Seven renditions in ascending bitrate, each written as a thousands multiple, e.g. 600 *
         * 1000 = 600,000 for 240p and 35000 * 1000 = 35,000,000 for 4K; getConfig gives every
         * entry its url through copy.
         */
        val RENDITIONS: List<Rendition> = listOf(
                Rendition(
                        "240p",
                        "240",
                        600 * 1000,
                        "",
                        Resolution(widthPx = 240, heightPx = 426),
                ),
                Rendition(
                        "360p",
                        "360",
                        1000 * 1000,
                        "",
                        Resolution(widthPx = 360, heightPx = 640),
                ),
                Rendition(
                        "480p",
                        "480",
                        2500 * 1000,
                        "",
                        Resolution(widthPx = 480, heightPx = 842),
                ),
                Rendition(
                        "720p",
                        "720",
                        5000 * 1000,
                        "",
                        Resolution(widthPx = 720, heightPx = 1280),
                ),
                Rendition(
                        "1080p",
                        "1080",
                        8000 * 1000,
                        "",
                        Resolution(widthPx = 1080, heightPx = 1920),
                ),
                Rendition(
                        "1440p",
                        "1440",
                        16000 * 1000,
                        "",
                        Resolution(widthPx = 1440, heightPx = 2560),
                ),
                Rendition(
                        "4K",
                        "2160",
                        35000 * 1000,
                        "",
                        Resolution(widthPx = 2160, heightPx = 3840),
                )
        )

        /**
         * Builds a new config on each call, with the playlist URL being the base url plus
         * "/playlist.m3u8", e.g. DEBUG_URL followed by /playlist.m3u8; the renditions are mapped
         * copies, so the shared RENDITIONS list is left as it is.
         */
        internal fun getConfig(
            url: String = DEBUG_URL
        ): VideoTestConfig = VideoTestConfig(
                version = "0.1.0",
                adaptive = VideoStageConfig(
                        70,
                        16_000,
                        30_000,
                        26_000
                ),
                fixed = VideoStageConfig(
                        10,
                        6_000,
                        15_000,
                        15_000
                ),
                playlist = Playlist(
                        url = "$url/playlist.m3u8",
                        renditions = RENDITIONS.map {
                            // copy keeps name, bitrate and resolution and replaces only the url,
                            // built from the base url and the rendition name.
                            it.copy(
                                    url = "$url/${it.name}p.m3u8"
                            )
                        }
                )
        )
    }

    class Provider(
        // Simulated
        val delayMs: Long = 300
    ) : ConfigProvider {

        /**
         * Read when the timer completes, not when provideConfig is called, so changing it while a
         * request is pending changes that request's URLs; it is separate from CannedConfig.url
         * because Provider is a nested, not inner, class.
         */
        var url: String = DEBUG_URL

        override fun provideConfig(
            configResolver: ConfigResolver
        ): ConfigProvider.Request = Request(configResolver)

        inner class Request(
            private val configResolver: ConfigResolver
        ) : ConfigProvider.Request {
            // Created as the Request is constructed, so the delay is tied to the provideConfig
            // call; on completion the resolver's onSuccess gets the config, which ConfigResolver
            // then delivers through dispatchAsync.
            private val timer: SimpleTimer = createSimpleTimer(
                    durationMs = delayMs,
                    completion = {
                        configResolver.onSuccess(getConfig(url = url))
                    }
            )
            override fun cancel() {
                timer.cancel()
            }
        }
    }
}
