package com.dranenor.speedtestengine

import io.reactivex.Completable
import io.reactivex.Single

interface SpeedTestResultPersistenceHandler {
    /**
     * Stores the [speedTestResult].
     */
    fun saveSpeedTestResult(speedTestResult: TestResult): Single<String>

    /**
     * resultGuid is the String that saveSpeedTestResult emitted.
     */
    fun updateSpeedTestResultWithId(resultGuid: String, resultId: Long): Completable
}
