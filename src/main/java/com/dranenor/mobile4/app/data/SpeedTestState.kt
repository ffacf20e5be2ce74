/*
 * Closed set of speed test states emitted by SpeedTestHandlerListenerRxImpl, one per listener
 * callback. States without arguments are singleton objects, while states carrying callback data
 * are data classes, so they compare by their contents.
 */
package com.dranenor.mobile4.app.data

import com.dranenor.error.SpeedTestError
import com.dranenor.sharedsuite.Reading
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.config.EngineConfig

/**
 * Represents various execution states of [SpeedTestHandler].
 */
sealed class SpeedTestState {
    /**
     * PreparingEngine is also the initial value of the state stream before any callback arrives.
     */
    object PreparingEngine : SpeedTestState()
    object TestReady : SpeedTestState()
    object PreparingTest : SpeedTestState()
    data class NewTestConfigComplete(val config: EngineConfig) : SpeedTestState()
    object TestComplete : SpeedTestState()
    data class Error(val error: SpeedTestError) : SpeedTestState()
    data class ResultUpdate(val stateType: Int, val reading: Reading) : SpeedTestState()
    data class ResultComplete(val stateType: Int, val reading: Reading) : SpeedTestState()
    data class StageBegin(val stage: Int) : SpeedTestState()
    data class ResultIDReceived(val testResult: TestResult) : SpeedTestState()
}
