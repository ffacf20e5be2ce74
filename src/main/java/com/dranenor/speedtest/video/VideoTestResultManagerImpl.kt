/*
 * Publishes completed video test results tagged with their guid. initialize zips guids with the
 * harness's non-None idle reasons and emits only Complete ones into a BehaviorSubject, so
 * initialize must run before any result appears.
 */
package com.dranenor.speedtest.video

import com.dranenor.extensions.nop
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

class VideoTestResultManagerImpl(
    private val videoTestReportManager: VideoTestReportManager,
    private val videoTestHarness: VideoTestHarness
) : VideoTestResultManager {

    private val videoTestResultRx = BehaviorSubject.create<VideoTestResult>()

    override fun initialize() {
        // Zip pairs by position: the nth guid meets the nth non-None idle reason, so a
        // non-Complete idle still uses up a guid.
        Observable.zip(
            videoTestReportManager.testGuidObservable(),
            videoTestHarness.observeTestState()
                .map { it.stage }
                .filter { it is VideoTestStageState.Idle }
                .map { it as VideoTestStageState.Idle }
                .map { it.idleReason }
                .filter { it !is IdleReason.None },
            BiFunction { guid: String, idleReason: IdleReason ->
                if (idleReason is IdleReason.Complete) {
                    videoTestResultRx.onNext(
                        VideoTestResult(
                            guid,
                            idleReason.result
                        )
                    )
                }
            }
        ).subscribe().nop("Application scoped component")
    }

    /**
     * Late subscribers immediately receive the latest result.
     */
    override fun videoTestResultObservable(): BehaviorSubject<VideoTestResult> {
        return videoTestResultRx
    }
}
