/*
 * Builds the video tab's presenter from its Dagger module. Its parts are reflective proxies for
 * the harness, error coordinator and config provider, a real prefs manager over the settings db,
 * and a RenderableLayerImpl. Two BehaviorSubjects drive it: testState feeds the harness's sticky
 * state and autoplay feeds the autoplay setting, each replaying its latest value to new
 * subscribers. openTab records every UiState the presenter emits. Each push is followed by idling
 * the main looper, so the states delivered there are in the list before any assertion reads it.
 */
package com.dranenor.mobile4.screens.main.video.test

import android.app.Application
import android.os.Looper
import com.dranenor.mobile4.screens.main.RSApp
import com.dranenor.mobile4.screens.main.RenderableLayerImpl
import com.dranenor.mobile4.screens.main.VideoPrefsManager
import com.dranenor.mobile4.screens.main.video.VideoPrefsImpl
import com.dranenor.speedtest.video.EndReason
import com.dranenor.speedtest.video.IdleReason
import com.dranenor.speedtest.video.VideoConfigProvider
import com.dranenor.speedtest.video.VideoTestHarness
import com.dranenor.speedtest.video.VideoTestStageState
import com.dranenor.speedtest.video.VideoTestState
import com.dranenor.speedtest.videosdk.core.VideoTestCombinedResult
import com.dranenor.speedtest.videosdk.core.VideoTestError
import com.dranenor.speedtestengine.SettingsDbShim
import com.dranenor.speedtestengine.StaticSettingsDb
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * What the video tab shows of a video test, through its module's presenter and
 * interactor: each stage the harness reports, how a run ends, and the enticement dialog, offered
 * only while it was never shown, autoplay is off and no test ever started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoTestScreenStateTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The static settings db gets the application as its context as the shim is built, before
     * prefs below is initialised from it.
     */
    private val settings = SettingsDbShim().also { StaticSettingsDb.setContext(app) }
    /**
     * Starts with a default VideoTestState, so the tab's first recorded stage is Idle.
     */
    private val testState = BehaviorSubject.createDefault(VideoTestState())
    private val autoplay = BehaviorSubject.createDefault(false)

    /** The engine side the tab reads from: the harness's sticky state and the autoplay setting. */
    private inline fun <reified T> engine(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name] ?: throw UnsupportedOperationException(method.name)
        } as T

    /**
     * Uses the same settings as the interactor reads, so setHasShownEnticementDialog in a test
     * reaches it.
     */
    private val prefs = VideoPrefsManager(VideoPrefsImpl(settings))

    private fun openTab(): List<UiState> {
        val module = VideoDaggerModule()
        // the app's layer, once its adapters have published the device's state
        val layer = RenderableLayerImpl(RSApp()).apply { publishState(prepareStateForUpdate()) }
        // Each engine proxy answers a method only by its name, whatever the arguments. The harness
        // answers observeTestStateSticky with testState, and the config provider answers
        // observeVideoTabAutoplayEnabled with autoplay. Any other method, and every method of the
        // error coordinator, throws UnsupportedOperationException.
        val presenter = module.provideVideoTestInProgressPresenter(module.provideVideoTestInProgressInteractor(
            engine<VideoTestHarness>("observeTestStateSticky" to testState),
            engine<UserVideoTestErrorCoordinator>(),
            layer,
            prefs,
            engine<VideoConfigProvider>("observeVideoTabAutoplayEnabled" to autoplay)))
        val seen = mutableListOf<UiState>()
        // observeForever stays attached for the whole test, and seen also gets the value current
        // when it subscribes.
        presenter.stateStream().observeForever { seen += it }
        presenter.onReady()
        idle()
        return seen
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun report(stage: VideoTestStageState) {
        testState.onNext(VideoTestState(stage, 0.5f))
        idle()
    }

    /**
     * Keeps the first state and each state whose stage differs from the one before. For example,
     * stages Idle, Idle, Started, Started, Idle give Idle, Started, Idle.
     */
    private fun List<UiState>.stages() = map { it.videoTestState.stage }.filterIndexed { i, stage -> i == 0 || stage != this[i - 1].videoTestState.stage }

    @Test
    fun eachStageOfARunIsShownUntilItIsComplete() {
        val seen = openTab()
        report(VideoTestStageState.Started)
        report(VideoTestStageState.Adaptive(loading = true, firstFrameShown = false))
        report(VideoTestStageState.Fixed(loading = false, stageName = "1080p"))
        report(VideoTestStageState.Ended(EndReason.Complete(VideoTestCombinedResult.EMPTY)))
        report(VideoTestStageState.Idle(IdleReason.Complete(VideoTestCombinedResult.EMPTY)))

        // The leading Idle comes from the subject's default state; Ended(Complete) shows as
        // ToComplete and Idle(Complete) as Complete.
        assertEquals(listOf(VideoTestStageUiState.Idle, VideoTestStageUiState.Started,
            VideoTestStageUiState.Adaptive(loading = true, firstFrameShown = false),
            VideoTestStageUiState.Fixed(loading = false, stageName = "1080p"),
            VideoTestStageUiState.ToComplete, VideoTestStageUiState.Complete), seen.stages())
    }

    @Test
    fun canceledAndFailedRunsAndTheEnticementRule() {
        val seen = openTab()
        // At open the dialog was never shown, autoplay is false and no Started stage was reported,
        // so the offer is made.
        assertEquals(true, seen.last().shouldShowVideoEnticementDialog)
        report(VideoTestStageState.Ended(EndReason.Canceled))
        report(VideoTestStageState.Ended(EndReason.Failed(VideoTestError.ConfigProviderFailed)))
        report(VideoTestStageState.Idle(IdleReason.Canceled))
        // Ended(Canceled) shows as Canceled, Ended(Failed) as ToError with its error, and
        // Idle(Canceled) as plain Idle.
        assertEquals(listOf(VideoTestStageUiState.Idle, VideoTestStageUiState.Canceled,
            VideoTestStageUiState.ToError(VideoTestError.ConfigProviderFailed), VideoTestStageUiState.Idle), seen.stages())

        // On, off, on again: the offer follows the setting's latest value rather than latching
        // after one change.
        autoplay.onNext(true)
        idle()
        assertEquals(false, seen.last().shouldShowVideoEnticementDialog)
        autoplay.onNext(false)
        idle()
        assertEquals(true, seen.last().shouldShowVideoEnticementDialog)
        // Stored through the shared prefs; once set, the offer is withdrawn even with autoplay
        // off.
        prefs.setHasShownEnticementDialog()
        idle()
        assertEquals(false, seen.last().shouldShowVideoEnticementDialog)
    }
}
