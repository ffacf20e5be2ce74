/*
 * Wires the player resource manager, the stage builder and the config provider into one engine. It
 * exposes that engine both as a test engine and as an application state listener. A view handed to
 * register reaches the resource manager as a player host. recallVideoTestView releases the host
 * and its player.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.ConfigProvider

class VideoTestHarnessImpl(
    configProvider: ConfigProvider
): VideoTestHarness
    {

    private val resourceManager: VideoPlayerResourceManager = VideoPlayerResourceManagerImpl(
        videoPlayerFactory = VideoPlayerFactory()
    )

    // The engine gets a provider that does nothing, so it never receives application state through
    // that path. Callers instead push state by hand, using the listener returned from
    // getApplicationStateProviderListener.
    private val _applicationStateListener: ApplicationStateProvider.Listener = VideoTestEngineImpl(
        videoSuiteFactory = VideoSuiteFactoryImpl(
            videoPlayerResourceManager = resourceManager,
            videoStageBuilder = VideoStageBuilderImpl(),
            configProvider = configProvider,
        ),
        object : ApplicationStateProvider {
            override fun clearListener() = Unit
            override fun setListener(listener: ApplicationStateProvider.Listener) = Unit
        }
    )

    override fun register(videoTestView: VideoTestView) {
        resourceManager.setVideoPlayerHost(
            VideoPlayerHost(videoTestView)
        )
    }

    override fun recallVideoTestView() {
        resourceManager.releaseHostAndPlayer()
    }

    override fun getApplicationStateProviderListener(): ApplicationStateProvider.Listener {
        return _applicationStateListener
    }

    // Property initializers run from top to bottom, so _applicationStateListener already exists
    // here. If that object does not implement VideoTestEngine, this cast throws while the harness
    // is being built.
    private val videoTestEngine:VideoTestEngine = _applicationStateListener as VideoTestEngine

    // These four calls are passed straight to the same engine object.
    override fun addListener(listener:VideoTestEngineListener): Unit {
        videoTestEngine.addListener(listener)
    }

    override fun removeListener(victim: VideoTestEngineListener) {
        videoTestEngine.removeListener(victim)
    }

    override fun cancelTest() {
        videoTestEngine.cancelTest()
    }

    override fun startTest(): Boolean {
        return videoTestEngine.startTest()
    }

}
