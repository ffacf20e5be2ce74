package com.dranenor.speedtest.sdk.internal

import com.dranenor.framework.ListenersBase
import com.dranenor.speedtestengine.PartialFailedConfig
import com.dranenor.speedtestengine.reporting.ActiveReport
import com.dranenor.speedtestengine.reporting.ReportManager
import com.dranenor.speedtestengine.reporting.ReportUploadSpec

/**
 * Handles routing of [ActiveReport] objects based on report type.
 *
 * [ActiveReport] objects containing a [ActiveReport.type] of 9 or 10
 * will be pushed to the registered [ReportAddedListener]s.
 *
 * [ActiveReport] with all other types will be ignored.
 * */
class ReportManagerImpl : ReportManager {
    /**
     * Listeners are called synchronously on the thread that calls addReport.
     */
    interface ReportAddedListener {
        fun onReportAdded(report: ActiveReport)
    }

    private class ReportListeners :
        ListenersBase.ListListeners<ReportAddedListener>(true) {

        /**
         * The finally block keeps prepareNotifyListeners and endNotifyListeners paired. If a
         * listener throws, the remaining listeners are skipped.
         */
        fun notifyReportAdded(report: ActiveReport) {
            val listeners: List<ReportAddedListener> = prepareNotifyListeners()

            try {
                for (listener in listeners) {
                    listener.onReportAdded(report)
                }
            } finally {
                endNotifyListeners(listeners)
            }
        }
    }

    private val mListeners = ReportListeners()

    fun addListener(listener: ReportAddedListener) {
        mListeners.addListener(listener)
    }

    fun removeListener(listener: ReportAddedListener) {
        mListeners.removeListener(listener)
    }

    override fun addReport(report: ActiveReport) {
        // Only types 9 and 10 reach listeners. Every other type is dropped without being stored.
        when (report.type) {
            9,
            10 -> {
                mListeners.notifyReportAdded(report)
            }
        }
    }

    /**
     * Lifecycle calls do nothing here, because reports are only forwarded and never kept.
     */
    override fun abort() {
        // Stub
    }

    override fun initialize() {
        // Stub
    }

    override fun resume(uploadSpec: ReportUploadSpec) {
        // Stub
    }

    override fun suspendAfterCurrent() {
        // Stub
    }

    override fun updateConfiguration(config: PartialFailedConfig?) {
        // Stub
    }
}
