/*
 * Bridges every SpeedTestHandler listener callback into a single stream of SpeedTestState values.
 * A BehaviorSubject holds the latest state, and the anonymous listener pushes one matching state
 * per callback, passing its arguments through unchanged. The listener is attached only when
 * initialize is called, so no callback is seen before then.
 */
package com.dranenor.mobile4.app.data

import com.dranenor.error.SpeedTestError
import com.dranenor.sharedsuite.Reading
import com.dranenor.speedtestengine.SpeedTestHandler
import com.dranenor.speedtestengine.SpeedTestListener
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.config.EngineConfig

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

/**
 * Implementation of [SpeedTestHandlerListenerRx] using [SpeedTestHandler].
 */
class SpeedTestHandlerListenerRxImpl(
    val speedTestHandler: SpeedTestHandler
) : SpeedTestHandlerListenerRx {

    /**
     * Seeded with PreparingEngine, so subscribers receive that state at once even before
     * initialize runs; after that, each new subscriber gets only the most recent state, not
     * earlier ones.
     */
    private val subject: BehaviorSubject<SpeedTestState> = BehaviorSubject.createDefault(SpeedTestState.PreparingEngine)

    private val listener: SpeedTestListener = object : SpeedTestListener {
        override fun speedTestPreparingEngine() {
            subject.onNext(SpeedTestState.PreparingEngine)
        }

        override fun speedTestReady() {
            subject.onNext(SpeedTestState.TestReady)
        }

        override fun speedTestPreparingTest() {
            subject.onNext(SpeedTestState.PreparingTest)
        }

        override fun speedTestNewTestConfigComplete(config: EngineConfig) {
            subject.onNext(SpeedTestState.NewTestConfigComplete(config))
        }

        override fun speedTestsComplete() {
            subject.onNext(SpeedTestState.TestComplete)
        }

        override fun speedTestError(error: SpeedTestError) {
            subject.onNext(SpeedTestState.Error(error))
        }

        // Update and complete callbacks carry the same stateType and reading; only the wrapper
        // class tells them apart.
        override fun speedTestResultUpdate(stateType: Int, reading: Reading) {
            subject.onNext(SpeedTestState.ResultUpdate(stateType, reading))
        }

        override fun speedTestResultComplete(stateType: Int, reading: Reading) {
            subject.onNext(SpeedTestState.ResultComplete(stateType, reading))
        }

        override fun speedTestStageBegin(stage: Int) {
            subject.onNext(SpeedTestState.StageBegin(stage))
        }

        override fun speedTestResultIdReceived(testResult: TestResult) {
            subject.onNext(SpeedTestState.ResultIDReceived(testResult))
        }
    }

    override fun initialize() {
        speedTestHandler.addListener(listener)
    }

    override fun observeSpeedTestState(): Observable<SpeedTestState> = subject
}
