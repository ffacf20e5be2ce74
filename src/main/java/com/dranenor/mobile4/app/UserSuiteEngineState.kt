/*
 * Defines the closed set of states the suite engine listener can report, so `when` expressions
 * over it can be exhaustive. Object cases carry no data. Data-class cases carry the Reading,
 * TestResult or Exception from the engine callback and compare by those values.
 */
package com.dranenor.mobile4.app

import com.dranenor.sharedsuite.Reading
import com.dranenor.speedtestengine.TestResult

sealed class UserSuiteEngineState {
    object Idle: UserSuiteEngineState()
    object PreparingSuite: UserSuiteEngineState()
    data class LatencyStageCompleted(val reading: Reading): UserSuiteEngineState()
    data class DownloadStageUpdate(val reading: Reading): UserSuiteEngineState()
    data class UploadStageUpdate(val reading: Reading): UserSuiteEngineState()
    data class DownloadStageCompleted(val reading: Reading): UserSuiteEngineState()
    data class UploadStageCompleted(val reading: Reading): UserSuiteEngineState()
    object SuiteCompleted: UserSuiteEngineState()
    object RestartSuite: UserSuiteEngineState()
    object CancelSuite: UserSuiteEngineState()
    /**
     * The error is nullable, matching the callback parameter it comes from.
     */
    data class ErrorDuringTestDetected(val error: Exception?): UserSuiteEngineState()
    data class ResultIdReceived(val testResult: TestResult): UserSuiteEngineState()
}
