/*
 * Adds to the video SDK config provider a setup step that takes a configuration handler, plus
 * streams of the test config and the video-tab autoplay flag.
 */
package com.dranenor.speedtest.video

import com.dranenor.speedtest.videosdk.core.config.ConfigProvider
import com.dranenor.speedtest.videosdk.core.config.VideoTestConfig
import com.dranenor.speedtestengine.config.ConfigurationHandler

import io.reactivex.Observable
interface VideoConfigProvider : ConfigProvider {
    fun initialize(configurationHandler: ConfigurationHandler)

    fun observeConfig(): Observable<VideoTestConfig>

    fun observeVideoTabAutoplayEnabled(): Observable<Boolean>
}
