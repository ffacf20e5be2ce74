/*
 * Turns the engine's callback events into an Rx stream. Each callback on the anonymous listener
 * wraps its arguments into the matching UserSuiteEngineState and pushes it into a BehaviorSubject.
 * observeUserSuiteEngineState hands that subject out as an Observable. initialize must run first
 * to register the listener with the engine; until then subscribers only ever see the starting Idle
 * value.
 */
package com.dranenor.mobile4.app

import com.dranenor.sharedsuite.Reading
import com.dranenor.speedtestengine.TestResult
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class UserSuiteEngineListenerRxImpl(private val userSuiteEngine: UserSuiteEngine) : UserSuiteEngineListenerRx {
    /**
     * Seeded with Idle so a subscriber that arrives before any engine event still gets a state; it
     * replays only the most recent value to new subscribers.
     */
    private val subject = BehaviorSubject.createDefault<UserSuiteEngineState>(UserSuiteEngineState.Idle)

    /**
     * Each override pushes exactly one state, in whatever order the engine invokes the callbacks,
     * so the stream's order matches the engine's call order.
     */
    val listener = object: UserSuiteEngineListener {
        override fun onIdle() {
            subject.onNext(UserSuiteEngineState.Idle)
        }

        override fun onSuiteCompleted() {
            subject.onNext(UserSuiteEngineState.SuiteCompleted)
        }

        override fun onUploadStageUpdate(reading: Reading) {
            subject.onNext(UserSuiteEngineState.UploadStageUpdate(reading))
        }

        override fun onDownloadStageUpdate(reading: Reading) {
            subject.onNext(UserSuiteEngineState.DownloadStageUpdate(reading))
        }

        override fun onPreparingSuite() {
            subject.onNext(UserSuiteEngineState.PreparingSuite)
        }

        override fun onRestartSuite() {
            subject.onNext(UserSuiteEngineState.RestartSuite)
        }

        override fun onUploadStageCompleted(reading: Reading) {
            subject.onNext(UserSuiteEngineState.UploadStageCompleted(reading))
        }

        override fun onResultIdReceived(testResult: TestResult) {
            subject.onNext(UserSuiteEngineState.ResultIdReceived(testResult))
        }

        override fun onCancelSuite() {
            subject.onNext(UserSuiteEngineState.CancelSuite)
        }

        // The error is forwarded even when null, so consumers of ErrorDuringTestDetected must
        // handle a missing exception.
        override fun onErrorDuringTestDetected(error: Exception?) {
            subject.onNext(UserSuiteEngineState.ErrorDuringTestDetected(error))
        }

        override fun onDownloadStageCompleted(reading: Reading) {
            subject.onNext(UserSuiteEngineState.DownloadStageCompleted(reading))
        }

        override fun onLatencyStageCompleted(reading: Reading) {
            subject.onNext(UserSuiteEngineState.LatencyStageCompleted(reading))
        }

    }

    /**
     * This is the only place the listener is connected to the engine; without it the subject never
     * moves past Idle.
     */
    override fun initialize() {
        userSuiteEngine.addListener(listener)
    }

    /**
     * Returns the subject itself, typed as Observable. This class only calls onNext, so the stream
     * never completes or errors from here.
     */
    override fun observeUserSuiteEngineState(): Observable<UserSuiteEngineState> {
        return subject
    }

}
