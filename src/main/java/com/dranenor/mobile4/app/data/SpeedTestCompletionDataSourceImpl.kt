/*
 * Turns the speed test handler's completion callback into a Boolean stream. The listener is
 * registered in the constructor, so completions are captured from construction on.
 */
package com.dranenor.mobile4.app.data

import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtestengine.SpeedTestHandler
import com.dranenor.speedtestengine.SpeedTestListenerAdapter

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

/**
 * Implementation of [SpeedTestCompletionDataSource] that observes SpeedTestHandler completion events.
 */
@OpenForTesting
open class SpeedTestCompletionDataSourceImpl(
    val mSpeedTestHandler: SpeedTestHandler
) : SpeedTestCompletionDataSource {

    /**
     * As a BehaviorSubject it replays its latest value, so a new subscriber gets false before any
     * completion and true afterwards; nothing ever sets it back to false.
     */
    private val mTestCompletionObservable: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    init {
        setupCompletionListener()
    }

    private fun onTestCompleted() {
        mTestCompletionObservable.onNext(true)
    }

    private fun setupCompletionListener() {
        mSpeedTestHandler.addListener(object : SpeedTestListenerAdapter() {
            override fun speedTestsComplete() {
                onTestCompleted()
            }
        })
    }

    override fun observeCompletedTests(): Observable<Boolean> = mTestCompletionObservable

}
