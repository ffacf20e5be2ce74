/*
 * Wraps the SDK video test harness and turns its engine events into a stream of VideoTestState
 * values. initialize registers an engine listener that pushes each event into eventSubject, then
 * builds the reducer. The reducer combines a stage state, built from events and end-animation
 * completions, with the latest progress value. Each combined state goes to testStateSubject, which
 * the observe methods expose. resetTestState tears the reducer down and builds a fresh one, so
 * states start again from Idle with progress 0.
 */
package com.dranenor.speedtest.video

import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.screens.main.video.test.VideoTestEndAnimationListener
import com.dranenor.rx.bundleWith
import com.dranenor.rx.scanEither
import com.dranenor.rx.stickyObservable
import com.dranenor.rx.toObservableOrNever
import com.dranenor.speedtest.videosdk.core.ApplicationStateProvider
import com.dranenor.speedtest.videosdk.core.VideoTestEngineListener
import com.dranenor.speedtest.videosdk.core.VideoTestEngineListenerEvent
import com.dranenor.speedtest.videosdk.core.VideoTestView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

class VideoTestHarnessImpl(private val videoTestHarness: com.dranenor.speedtest.videosdk.core.VideoTestHarness) :
        VideoTestHarness, VideoTestViewContainer, VideoTestEndAnimationListener {

    object EndAnimationCompletion

    private val eventSubject = PublishSubject.create<VideoTestEngineListenerEvent>()

    private val testStateSubject = PublishSubject.create<VideoTestState>()
    private val testStateStickySubject =
            stickyObservable(testStateSubject)
    private val endAnimationCompletionSubject = PublishSubject.create<EndAnimationCompletion>()

    private var reducerDisposable: Disposable? = null

    private fun setUpTestStateReducer() {
        // An ended stage moves on to its next idle state once the end animation has completed.
        val stageState = bundleWith(endAnimationCompletionSubject, eventSubject).scanEither<EndAnimationCompletion, VideoTestEngineListenerEvent, VideoTestStageState>(
                VideoTestStageState.Idle(IdleReason.None),
                { lastState, _ ->
                    when (lastState) {
                        is VideoTestStageState.Ended -> lastState.nextIdleState
                        else -> lastState
                    }
                },
                { lastState, newEngineEvent ->
                    Timber.d(newEngineEvent.toString())
                    // Engine events map through stageState, which may read the previous stage, for
                    // example to flip the stall flag on an Adaptive or Fixed stage.
                    newEngineEvent.stageState(lastState)
                }
        ).distinctUntilChanged()

        // Events without progress map to never and add nothing. startWith gives combineLatest a
        // value before the first Start or Progress event, since it waits until both inputs have
        // emitted.
        val progressState = eventSubject
                .flatMap { event ->
                    event.progressOrNull().toObservableOrNever()
                }
                .startWith(0.0f)
                .distinctUntilChanged()

        // Emits whenever either the stage or the progress changes, pairing the new value with the
        // latest of the other.
        reducerDisposable = Observable.combineLatest(stageState, progressState) { stage: VideoTestStageState, progress: Float ->
            VideoTestState(stage, progress)
        }.subscribeWith(alarmingObserverOf {
            testStateSubject.onNext(it)
        })
    }


    override fun attach(videoTestView: VideoTestView) {
        videoTestHarness.register(videoTestView)
    }

    override fun cancelTest() {
        videoTestHarness.cancelTest()
    }

    override fun detach() {
        videoTestHarness.recallVideoTestView()
    }


    override fun getApplicationStateProviderListener(): ApplicationStateProvider.Listener {
        return this.videoTestHarness.getApplicationStateProviderListener()
    }

    override fun initialize() {
        videoTestHarness.addListener(object : VideoTestEngineListener {
            override fun onVideoUpdate(event: VideoTestEngineListenerEvent) {
                eventSubject.onNext(event)
            }

        })

        setUpTestStateReducer()
    }

    /**
     * These are plain PublishSubjects, so subscribers see only values sent after they subscribe;
     * observeTestStateSticky goes through stickyObservable instead.
     */
    override fun observe(): PublishSubject<VideoTestEngineListenerEvent> = eventSubject
    override fun observeTestState(): PublishSubject<VideoTestState> = testStateSubject
    override fun observeTestStateSticky(): Observable<VideoTestState> = testStateStickySubject

    override val videoTestEndAnimationListener: VideoTestHarnessImpl = this

    /**
     * Feeds the reducer so that an Ended stage can move on to its next idle state.
     */
    override fun onEndAnimationComplete() {
        endAnimationCompletionSubject.onNext(EndAnimationCompletion)
    }

    override fun resetTestState() {
        // Disposing first stops the old reducer from pushing states alongside the new one.
        reducerDisposable?.dispose()
        setUpTestStateReducer()
    }

    override fun startTest(): Boolean = videoTestHarness.startTest()
}
