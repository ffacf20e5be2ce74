package com.dranenor.mobile4.screens.main.video.test

import com.dranenor.mobile4.screens.main.RSApp
import com.dranenor.mobile4.screens.main.RenderableLayer
import com.dranenor.mobile4.screens.main.VideoPrefsManager
import com.dranenor.speedtest.video.VideoConfigProvider
import com.dranenor.speedtest.video.VideoTestHarness
import com.dranenor.speedtest.video.VideoTestState

import io.reactivex.u

/**
 * Each stream is passed straight through from one collaborator, with no caching or combining here.
 */
class VideoTestInteractorImpl(
    private val videoTestHarness: VideoTestHarness,
    private val userVideoTestErrorCoordinator: UserVideoTestErrorCoordinator,
    private val renderableLayer: RenderableLayer<RSApp>,
    private val videoPrefsManager: VideoPrefsManager,
    private val videoConfigProvider: VideoConfigProvider
) : VideoTestInteractor {

    override fun observeVideoTestState(): u<VideoTestState> = videoTestHarness.observeTestStateSticky()

    override fun observeRenderableState(): u<RSApp> = renderableLayer.observe()

    override fun observeAutoplayEnabled(): u<Boolean> = videoConfigProvider.observeVideoTabAutoplayEnabled()

    /**
     * The presenter shows the enticement only while this emits false.
     */
    override fun observeVideoPrefs(): u<Boolean> = videoPrefsManager.observeVideoTestDialogEnticementVisibilityChanges()

    override fun observeHasVideoTestEverStarted(): u<Boolean> = videoPrefsManager.observeVideoTabHasStarted()
}
