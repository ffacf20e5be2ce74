/*
 * Turns raw speed-test states pushed in through onPublish into states carrying derived TestData,
 * and republishes them on a StateFlow that observers collect. On construction the manager
 * registers itself with the adapter delegate, which then calls onPublish. Each handler reads the
 * last published state through testData to carry earlier results forward, then writes the new
 * state back. Stages must therefore arrive in order for earlier results to be kept.
 */
package com.dranenor.commoncardsframework.speedtest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SpeedtestManagerImpl(
    private val adapterDelegate: SpeedtestAdapterDelegate
) : SpeedtestManager, SpeedtestListener {

    /**
     * Holds the last published state, starting at Idle; it is the only record of earlier stages,
     * read back through testData.
     */
    private val _statePublisher: MutableStateFlow<SpeedtestState> =
        MutableStateFlow(SpeedtestState.Idle)

    private val coroutineScope = CoroutineScope(Dispatchers.Default.limitedParallelism(1))

    /**
     * Kotlin runs initializers and init blocks in declaration order, so the fields above are set
     * first; placed above them, an early onPublish could reach an uninitialized field.
     */
    init {
        adapterDelegate.setListener(this)
    }

    /**
     * Yields the last published state's TestData only when that state is a DuringTest, otherwise
     * null, so a later stage then starts with null latency and jitter.
     */
    private val testData: TestData?
        get() {
            val currentTestData = _statePublisher.value
            if (currentTestData is SpeedtestState.DuringTest) {
                return currentTestData.testData
            }

            return null
        }


    override fun observeSpeedtestState(): Flow<SpeedtestState> {
        // Drops a state equal, by equals, to the one just emitted.
        return _statePublisher.distinctUntilChanged { old, new ->
            old == new
        }
    }

    override fun onPublish(state: SpeedtestState) {
        // Each publish is handled in its own coroutine on the Default dispatcher, off the caller's
        // thread, one at a time and in arrival order.
        coroutineScope.launch {
            // Idle, PreparingSuite and any state not matched below are republished as received.
            when (state) {
                is SpeedtestState.Idle -> _statePublisher.value = state
                is SpeedtestState.PreparingSuite -> _statePublisher.value = state
                is SpeedtestState.LatencyStageCompleted -> {
                    // Uses iqm when latencyDetail is present, else the raw latency divided by
                    // 1000; round goes half to even, so an iqm of 12.5 gives 12 and a raw 23456
                    // gives 23.
                    val latency =
                        kotlin.math.round(state.reading.latencyDetail?.iqm ?: (state.reading.latency.toDouble() / 1000.0))
                            .toLong()
                    // Jitter is scaled the same way, 4500 becoming 4.5; this TestData replaces any
                    // earlier one rather than merging with it.
                    val testData = TestData(
                        latency = latency,
                        jitter = state.reading.jitter / 1000.0f
                    )
                    _statePublisher.value = SpeedtestState.LatencyStageCompleted(
                        reading = state.reading,
                        testResult = testData
                    )
                }
                is SpeedtestState.DownloadStageUpdate -> {

                    // Keeps latency and jitter from the prior state; upload readings are not
                    // passed, so TestData's defaults apply to them.
                    var currentTestData = testData

                    currentTestData = TestData(
                        latency = currentTestData?.latency,
                        jitter = currentTestData?.jitter,
                        currentDownloadProgressReading = ProgressReading(
                            progress = state.reading.percent,
                            bps = state.reading.bandwidth
                        ),
                        downloadPing = state.reading.latencyDetail?.iqm?.let {
                            kotlin.math.round(it).toLong()
                        }
                    )
                    _statePublisher.value = SpeedtestState.DownloadStageUpdate(
                        reading = state.reading,
                        testResult = currentTestData
                    )
                }
                is SpeedtestState.DownloadStageCompleted -> {

                    // Same rebuild as a download update, so the final download reading replaces
                    // the progress and ping.
                    var currentTestData = testData
                    currentTestData = TestData(
                        latency = currentTestData?.latency,
                        jitter = currentTestData?.jitter,
                        currentDownloadProgressReading = ProgressReading(
                            progress = state.reading.percent,
                            bps = state.reading.bandwidth
                        ),
                        downloadPing = state.reading.latencyDetail?.iqm?.let {
                            kotlin.math.round(it).toLong()
                        }
                    )
                    _statePublisher.value = SpeedtestState.DownloadStageCompleted(
                        reading = state.reading,
                        testResult = currentTestData
                    )
                }
                is SpeedtestState.SuiteCompleted -> {
                    // Carries latency, jitter and both progress readings forward, but takes both
                    // pings from the incoming testResult, so a ping computed during download is
                    // replaced, and both are null when testResult is null.
                    val currentTestData = testData
                    val newTestData = TestData(
                        latency = currentTestData?.latency,
                        jitter = currentTestData?.jitter,
                        currentDownloadProgressReading = currentTestData?.currentDownloadProgressReading,
                        currentUploadProgressReading = currentTestData?.currentUploadProgressReading,
                        downloadPing = state.testResult?.downloadPing,
                        uploadPing = state.testResult?.uploadPing
                    )
                    _statePublisher.value = SpeedtestState.SuiteCompleted(testResult = newTestData)
                }
                else -> _statePublisher.value = state
            }

        }
    }

}
