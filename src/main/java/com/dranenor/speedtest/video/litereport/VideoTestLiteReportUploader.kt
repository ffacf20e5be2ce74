/*
 * Uploads one video share report as a single-item batch and exposes the outcome as an RxJava
 * Completable. uploadReport wraps a BatchReportProcessor in Completable.create, and the nested
 * factory builds that processor against the configured URL and shared HTTP client. The callback
 * turns success, failure or cancellation into completion or an error, and the subscription and the
 * processor both run on the one injected executor.
 */
package com.dranenor.speedtest.video.litereport

import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtestengine.PartialFailedConfig
import com.dranenor.speedtestengine.reporting.BatchReportProcessor
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import java.util.concurrent.Executor

@OpenForTesting
class VideoTestLiteReportUploader(
    private val factory: BatchReportProcessorFactory,
    private val serialBackgroundWorker: Executor
) {

    @OpenForTesting
    class BatchReportProcessorFactory(
        private val config: PartialFailedConfig,
        private val httpClient: OkHttpClient
    ) {
        open fun createBatchProcessor(
            reportModels: List<VideoShareReportModel>,
            executor: Executor,
            callback: BatchReportProcessor.BatchReportProcessorCallback<VideoShareReportModel>
        ): BatchReportProcessor<VideoShareReportModel> {
            return BatchReportProcessor(
                config.url,
                httpClient,
                callback,
                reportModels,
                executor
            )
        }
    }

    /**
     * Nothing is sent until subscription, and each subscription builds and starts a new processor
     * for the same report.
     */
    fun uploadReport(reportModel: VideoShareReportModel): Completable {
        return Completable.create { emitter ->
            val callback = object : BatchReportProcessor.BatchReportProcessorCallback<VideoShareReportModel> {
                override fun onSuccess(successful: List<VideoShareReportModel>) {
                    // Success counts only if the returned list holds a report with this report's
                    // guid; an empty or unrelated list ends the Completable with an
                    // IllegalStateException.
                    val processed = successful.find { it.guid == reportModel.guid }
                    if (processed == null) {
                        emitter.onError(IllegalStateException("Processed invalid reports $processed"))
                        return
                    }
                    emitter.onComplete()
                }

                override fun onFailure(failed: List<VideoShareReportModel>, ex: Exception) {
                    emitter.onError(ex)
                }

                // Cancellation surfaces as an error rather than completion, so subscribers see it
                // as a failed upload.
                override fun onCancelled(reports: List<VideoShareReportModel>) {
                    emitter.onError(Exception("Lite report upload cancelled"))
                }
            }
            val batchReportProcessor = factory.createBatchProcessor(listOf(reportModel), serialBackgroundWorker, callback)
            batchReportProcessor.process()
        }.subscribeOn(Schedulers.from(serialBackgroundWorker))
    }
}
