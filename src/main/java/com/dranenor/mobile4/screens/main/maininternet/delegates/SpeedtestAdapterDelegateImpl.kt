/*
 * Each engine callback is turned into a SpeedtestState and pushed to one framework listener. Stage
 * callbacks that carry a Reading are converted with mapToSpeedtestReading, errors are reduced to
 * an ErrorCause, and the result callback forwards only the result id. The engine subscription is
 * made once in init and is never removed here. setListener replaces any earlier listener, so
 * callbacks that arrive before it is set are lost.
 */
package com.dranenor.mobile4.screens.main.maininternet.delegates

import com.dranenor.commoncardsframework.speedtest.ErrorCause
import com.dranenor.commoncardsframework.speedtest.LatencyDetail
import com.dranenor.commoncardsframework.speedtest.SpeedtestAdapterDelegate
import com.dranenor.commoncardsframework.speedtest.SpeedtestListener
import com.dranenor.commoncardsframework.speedtest.SpeedtestReading
import com.dranenor.commoncardsframework.speedtest.SpeedtestState
import com.dranenor.mobile4.app.UserSuiteEngine
import com.dranenor.mobile4.app.UserSuiteEngineListener
import com.dranenor.sharedsuite.AggregatedMeasurement
import com.dranenor.sharedsuite.Reading
import com.dranenor.speedtestengine.RetrieveServerListTask
import com.dranenor.speedtestengine.TestResult

/**
 * Implementation of an adapter that observes the [UserSuiteEngine] and maps it to the implementation of this library.
 */
class SpeedtestAdapterDelegateImpl(private val userSuiteEngine: UserSuiteEngine) : SpeedtestAdapterDelegate {

    /**
     * Null until setListener is called; every callback does nothing while it is null.
     */
    private var listener: SpeedtestListener? = null

    /**
     * Property initializers and init blocks run in source order, so this object already exists
     * when the init block below registers it.
     */
    private val userSpeedtestListener = object : UserSuiteEngineListener {
        override fun onLatencyStageCompleted(reading: Reading) {
            listener?.onPublish(SpeedtestState.LatencyStageCompleted(mapToSpeedtestReading(reading)))
        }

        override fun onDownloadStageUpdate(reading: Reading) {
            listener?.onPublish(SpeedtestState.DownloadStageUpdate(mapToSpeedtestReading(reading)))
        }

        override fun onSuiteCompleted() {
            listener?.onPublish(SpeedtestState.SuiteCompleted())
        }

        override fun onIdle() {
            listener?.onPublish(SpeedtestState.Idle)
        }

        override fun onErrorDuringTestDetected(error: Exception?) {
            // Only a NoServersFound exception maps to the no-servers cause; any other exception,
            // including null, maps to ERROR_GENERAL.
            val errorCause = when (error) {
                is RetrieveServerListTask.NoServersFound -> ErrorCause.ERROT_NOSERVERS
                else -> ErrorCause.ERROR_GENERAL
            }
            listener?.onPublish(SpeedtestState.ErrorDuringTest(errorCause))
        }

        override fun onCancelSuite() {
            listener?.onPublish(SpeedtestState.CancelSuite)
        }

        override fun onUploadStageUpdate(reading: Reading) {
            listener?.onPublish(SpeedtestState.UploadStageUpdate(mapToSpeedtestReading(reading)))
        }

        override fun onResultIdReceived(testResult: TestResult) {
            // Only the result id is taken from the TestResult.
            listener?.onPublish(SpeedtestState.ResultIdReceived(testResult.getResultId()))
        }

        override fun onDownloadStageCompleted(reading: Reading) {
            listener?.onPublish(SpeedtestState.DownloadStageCompleted(mapToSpeedtestReading(reading)))
        }

        override fun onRestartSuite() {
            listener?.onPublish(SpeedtestState.RestartSuite)
        }

        override fun onPreparingSuite() {
            listener?.onPublish(SpeedtestState.PreparingSuite)
        }

        override fun onUploadStageCompleted(reading: Reading) {
            listener?.onPublish(SpeedtestState.UploadStageCompleted(mapToSpeedtestReading(reading)))
        }
    }

    private fun mapToSpeedtestReading(reading: Reading): SpeedtestReading {
        // A missing latency detail stays null in the mapped reading instead of being converted.
        val latencyDetails = if (reading.latencyDetails() != null) {
            mapToLatencyDetail(reading.latencyDetails())
        } else {
            null
        }

        // Arguments are positional, so their order must match the SpeedtestReading constructor:
        // latency details, percent, bandwidth, latency, jitter.
        return SpeedtestReading(
                latencyDetails,
                reading.percent(),
                reading.bandwidth(),
                reading.latencyMicros(),
                reading.jitterMicros()
        )
    }

    private fun mapToLatencyDetail(measurement: AggregatedMeasurement): LatencyDetail {
        // Copies iqmRtt, minRtt, maxRtt and jitter by position, so the order must match the
        // LatencyDetail constructor.
        return LatencyDetail(
                measurement.iqmRtt(),
                measurement.minRtt(),
                measurement.maxRtt(),
                measurement.jitter()
        )
    }


    init {
        userSuiteEngine.addListener(userSpeedtestListener)
    }

    override fun setListener(listener: SpeedtestListener) {
        this.listener = listener
    }
}
