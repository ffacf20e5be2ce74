/*
 * Models each step of a speed-test run as a sealed hierarchy, so a when over it can be exhaustive.
 * Idle, preparing, restart and cancel are singleton objects. The error state carries its cause.
 * Stage updates, stage completions, suite completion and result-id states extend DuringTest.
 */
package com.dranenor.commoncardsframework.speedtest

sealed class SpeedtestState {

    object Idle : SpeedtestState()

    object PreparingSuite : SpeedtestState()

    /**
     * Open so in-test states inherit it. A subclass passes its own testResult up as testData, and
     * that value defaults to null, so an is DuringTest check covers them all.
     */
    open class DuringTest(val testData: TestData?) : SpeedtestState()

    data class SuiteCompleted(val testResult: TestData? = null) : DuringTest(testResult)

    data class ErrorDuringTest(val error: ErrorCause) : SpeedtestState()

    object RestartSuite : SpeedtestState()

    object CancelSuite : SpeedtestState()

    data class LatencyStageCompleted(
        val reading: SpeedtestReading,
        val testResult: TestData? = null
    ) : DuringTest(testResult)

    data class DownloadStageUpdate(
        val reading: SpeedtestReading,
        val testResult: TestData? = null
    ) : DuringTest(testResult)

    data class DownloadStageCompleted(
        val reading: SpeedtestReading,
        val testResult: TestData? = null
    ) : DuringTest(testResult)

    data class UploadStageUpdate(
        val reading: SpeedtestReading,
        val testResult: TestData? = null
    ) : DuringTest(testResult)

    data class UploadStageCompleted(
        val reading: SpeedtestReading,
        val testResult: TestData? = null
    ) : DuringTest(testResult)

    data class ResultIdReceived(
        val resultId: Long,
        val testResult: TestData? = null
    ) : DuringTest(testResult)
}
