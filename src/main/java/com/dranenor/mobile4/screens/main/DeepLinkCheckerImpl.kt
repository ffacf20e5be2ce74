/*
 * Answers whether a deep link to a stored result should open its detail view by combining a
 * results lookup with speed-test progress tracked through a listener. initialize must run first so
 * the flag follows the test lifecycle; without it the flag stays false.
 */
package com.dranenor.mobile4.screens.main

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager
import com.dranenor.speedtestengine.SpeedTestHandler
import com.dranenor.speedtestengine.SpeedTestListenerAdapter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

class DeepLinkCheckerImpl(
    private val resultsManager: ResultsManager,
    private val speedTestHandler: SpeedTestHandler
) : DeepLinkChecker {

    /**
     * True only between a completed test and the next preparing or ready event.
     */
    private var isTestComplete = AtomicBoolean(false)

    override fun initialize() {
        speedTestHandler.addListener(object : SpeedTestListenerAdapter() {

            override fun speedTestPreparingEngine() {
                isTestComplete.set(false)
            }

            override fun speedTestReady() {
                isTestComplete.set(false)
            }

            override fun speedTestsComplete() {
                isTestComplete.set(true)
            }
        })
    }

    override fun shouldGoToDetail(guid: String): Single<Boolean> {
        return resultsManager.hasTestResult(guid)
            .subscribeOn(Schedulers.computation())
            .map { resultExist ->
                val currentTestResult = speedTestHandler.currentTestResult
                // Example: guid a exists, the test is complete and the current result guid is a,
                // so this gives false; any other case with an existing result gives true.
                resultExist && (!isTestComplete.get() || currentTestResult == null || currentTestResult.guid != guid)
            }
    }
}
