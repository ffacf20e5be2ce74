/*
 * Passes five streams straight through to the video test presenter, taken from the test harness,
 * the renderable layer, the video preferences and the video config provider. Nothing is combined,
 * filtered or cached here.
 */
package com.dranenor.mobile4.screens.main.video.test

import com.dranenor.mobile4.screens.main.RSApp
import com.dranenor.mobile4.screens.main.RenderableLayer
import com.dranenor.mobile4.screens.main.VideoPrefsManager
import com.dranenor.speedtest.video.VideoConfigProvider
import com.dranenor.speedtest.video.VideoTestHarness
import com.dranenor.speedtest.video.VideoTestState

import io.reactivex.Observable

class VideoTestInteractorImpl(
    private val videoTestHarness: VideoTestHarness,
    private val userVideoTestErrorCoordinator: UserVideoTestErrorCoordinator,
    private val renderableLayer: RenderableLayer<RSApp>,
    private val videoPrefsManager: VideoPrefsManager,
    private val videoConfigProvider: VideoConfigProvider
) : VideoTestInteractor {

    /**
     * The harness's sticky state stream, so a new subscriber can get a current test state without
     * waiting for a change.
     */
    override fun observeVideoTestState(): Observable<VideoTestState> = videoTestHarness.observeTestStateSticky()

    override fun observeRenderableState(): Observable<RSApp> = renderableLayer.observe()

    override fun observeAutoplayEnabled(): Observable<Boolean> = videoConfigProvider.observeVideoTabAutoplayEnabled()

    /**
     * The value is the enticement dialog visibility flag, and the presenter reads true as the
     * dialog having been shown.
     */
    override fun observeVideoPrefs(): Observable<Boolean> = videoPrefsManager.observeVideoTestDialogEnticementVisibilityChanges()

    override fun observeHasVideoTestEverStarted(): Observable<Boolean> = videoPrefsManager.observeVideoTabHasStarted()
}
