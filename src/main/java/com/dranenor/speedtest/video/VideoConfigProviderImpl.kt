/*
 * Supplies the video test config to the SDK by caching the last config parsed from JSON that the
 * configuration handler delivers. initialize must run first because it registers the listeners
 * that feed everything else. Each delivered string replaces the cache, is pushed to configSubject
 * and answers the single pending request. provideConfig answers at once from the cache, or fails
 * at once when the manager is ready but nothing was parsed. Otherwise it parks one pending request
 * and starts a fetch, and a later call replaces the parked request.
 */
package com.dranenor.speedtest.video

import com.dranenor.framework.EventListener
import com.dranenor.speedtest.videosdk.core.config.ConfigProvider
import com.dranenor.speedtest.videosdk.core.config.ConfigResolver
import com.dranenor.speedtest.videosdk.core.config.VideoTestConfig
import com.dranenor.speedtestengine.ConfigurationManager
import com.dranenor.speedtestengine.ConfigurationProvider
import com.dranenor.speedtestengine.config.ConfigurationHandler
import com.dranenor.tools.logging.O2DevMetrics

import io.reactivex.subjects.BehaviorSubject
class VideoConfigProviderImpl(val configurationManager: ConfigurationManager) :
    VideoConfigProvider {

    /**
     * Last successfully parsed config. It stays null until one arrives and is reset to null on a
     * parse failure, a null payload or a fetch error.
     */
    private var config: VideoTestConfig? = null
    /**
     * The one request waiting for the next delivery or fetch error. It is cleared after each
     * delivery and each fetch error.
     */
    private var configRequest: Request? = null
    private val configSubject = BehaviorSubject.create<VideoTestConfig>()
    /**
     * Starts as false so subscribers get a value before the handler reports the autoplay setting.
     */
    private val autoplayEnabledSubject = BehaviorSubject.createDefault(false)

    /**
     * Fetch success is ignored here because the config itself arrives through the video listener
     * registered in initialize. Only a fetch error answers the pending request.
     */
    private val configCallback = object : ConfigurationProvider.Callback {
        override fun onConfigurationLoaded() {}
        override fun onError(ex: Exception?) {
            configRequest?.error()
            config = null
            configRequest = null
        }
    }

    private fun processVideoConfig(videoConfig: String?) {
        if (videoConfig != null) {
            try {
                val config = VideoTestConfig.fromJson(videoConfig).also {
                    this.config = it
                }
                // Emission and resolve happen only after fromJson succeeds. A parse exception
                // skips both and fails the request instead.
                configSubject.onNext(config)
                configRequest?.resolve(config)
            } catch (e: Exception) {
                O2DevMetrics.alarm(e)
                config = null
                configRequest?.error()
            }
        } else {
            O2DevMetrics.watch("Video config was null")
            config = null
            configRequest?.error()
        }

        // Runs on every path, so a pending request is answered at most once per delivery.
        configRequest = null
    }

    override fun initialize(configurationHandler: ConfigurationHandler) {
        configurationHandler.addVideoConfigurationListener(object : EventListener<String> {
            override fun onEvent(source: String?) {
                return processVideoConfig(source)
            }
        })
        configurationHandler.setVideoTabAutoplayConfigurationListener {
            autoplayEnabledSubject.onNext(it.isVideoTabAutoplayEnabled)
        }
    }

    override fun provideConfig(configResolver: ConfigResolver): ConfigProvider.Request {
        // A ready manager with no cached config is treated as final. The request is failed
        // synchronously, so the resolver's onError fires before the caller even holds the request.
        if (configurationManager.isConfigReady && config == null) {
            O2DevMetrics.watch("ConfigManager ready but no video config")
            val request = Request(configResolver)
            request.error()
            return request
        }

        val request = Request(configResolver)
        // A cached config resolves synchronously, and the request comes back already answered.
        config?.let {
            request.resolve(it)
            return request
        }

        // Stored before the fetch starts, so a callback that fires during
        // fetchConfigurationForTest still finds it.
        configRequest = request
        configurationManager.fetchConfigurationForTest(configCallback)
        return request
    }

    override fun observeConfig(): BehaviorSubject<VideoTestConfig> {
        return configSubject
    }

    override fun observeVideoTabAutoplayEnabled(): BehaviorSubject<Boolean> {
        return autoplayEnabledSubject
    }

    /**
     * cancel drops the resolver, which turns later error and resolve calls into no-ops. The
     * request stays in configRequest until the next delivery or error clears it.
     */
    private inner class Request(private var configResolver: ConfigResolver?) :
        ConfigProvider.Request {
        override fun cancel() {
            configResolver = null
        }

        fun error() = configResolver?.onError()
        fun resolve(config: VideoTestConfig) = configResolver?.onSuccess(config)
    }
}
