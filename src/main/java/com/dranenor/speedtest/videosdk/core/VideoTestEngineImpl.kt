/*
 * Runs one video suite at a time and turns its events into engine events for the registered
 * listeners. startTest creates and starts a suite and registers for app-state changes. The suite
 * then reports through onVideoUpdate, which clears the suite on completion or error and forwards
 * an engine event with a report from reportBuilder. cancelTest and applicationWillBeBackgrounded
 * stop the suite early and send a cancelled or failed event. videoSuite is the shared in-progress
 * marker: it is non-null while a test runs and is set back to null on every end path.
 */
package com.dranenor.speedtest.videosdk.core

internal class VideoTestEngineImpl(
    private val videoSuiteFactory: VideoSuiteFactory,
    private val applicationStateProvider: ApplicationStateProvider
) : VideoTestEngine, VideoSuiteListener,
    ApplicationStateProvider.Listener {

    /**
     * Added to and removed from only inside dispatchAsync blocks.
     */
    private var listeners = mutableListOf<VideoTestEngineListener>()
    /**
     * Non-null while a test runs, so startTest refuses to start a second one.
     */
    private var videoSuite: VideoSuite? = null
    /**
     * Replaced on each start, so a report carries only the config of its own run.
     */
    private var reportBuilder = VideoSubReportBuilderImpl()

    override fun addListener(listener: VideoTestEngineListener) {
        dispatchAsync { listeners.add(listener) }
    }

    override fun removeListener(victim: VideoTestEngineListener) {
        dispatchAsync { listeners.remove(victim) }
    }

    /**
     * Returns false with no side effects if a suite is already running.
     */
    override fun startTest(): Boolean {
        checkMainThread()
        if (videoSuite != null) {
            // Test is in progress, return false to indicate an error
            return false
        }
        reportBuilder = VideoSubReportBuilderImpl()
        videoSuite = videoSuiteFactory.createVideoSuite(this)
        // The config callback stores the suite's configuration for the report built when the test
        // ends.
        videoSuite?.configureAndStartTest { config -> reportBuilder.setConfig(config) }
        applicationStateProvider.setListener(this)
        return true
    }

    override fun cancelTest() {
        checkMainThread()

        // Does nothing when no test is running. The app-state listener is cleared first, so
        // backgrounding cannot cancel the same suite a second time.
        val suite = videoSuite ?: return
        applicationStateProvider.clearListener()

        val result = suite.cancelTestWithResult(true)
        // The report is built now and the event is posted later. videoSuite is cleared before
        // posting, so startTest can begin a new run at once.
        buildVideoReportOnCancel(result).run {
            val combinedResult = VideoTestCombinedResult(videoSuiteResult = result, video = this)
            videoSuite = null
            dispatchAsync {
                sendListenerEvent(
                    VideoTestEngineListenerEvent.EndOfTest.VideoTestCancelled(combinedResult)
                )
            }
        }
    }

    override fun onVideoUpdate(event: VideoSuiteListenerEvent) {
        // Captures the suite current when the event arrived. A late terminal event from a run that
        // was cancelled or replaced then cannot clear the newer suite.
        val postingSuite = videoSuite
        dispatchAsync {
            if ((event is VideoSuiteListenerEvent.SuiteComplete ||
                event is VideoSuiteListenerEvent.SuiteError) &&
                postingSuite != null && videoSuite === postingSuite
            ) {
                applicationStateProvider.clearListener()
                videoSuite = null
            }
            // Updates pass through their wrapped engine update; terminal events become complete or
            // failed events with a report. The when covers every subtype of the sealed class.
            when (event) {
                is VideoSuiteListenerEvent.Update -> event.update
                is VideoSuiteListenerEvent.SuiteComplete -> createResultQualityMetricEvent(event.result)
                is VideoSuiteListenerEvent.SuiteError -> createErrorEvent(event)
            }.apply {
                sendListenerEvent(this)
            }
        }
    }

    /**
     * Runs in place, not posted: it stops the running suite, builds a failed report with
     * UserBackgrounded and notifies listeners directly. Does nothing if no test is running.
     */
    override fun applicationWillBeBackgrounded() {
        val suite = videoSuite ?: return
        val result = suite.cancelTestWithResult(false)
        val error = VideoTestError.UserBackgrounded
        val combinedResult = VideoTestCombinedResult(
            videoSuiteResult = result,
            video = buildVideoReportOnError(error, result)
        )
        videoSuite = null
        applicationStateProvider.clearListener()

        sendListenerEvent(VideoTestEngineListenerEvent.EndOfTest.VideoTestFailed(error, combinedResult))
    }

    /**
     * Delivers to listeners in the order they were added.
     */
    private fun sendListenerEvent(event: VideoTestEngineListenerEvent) {
        listeners.forEach {
            it.onVideoUpdate(event)
        }
    }

    /**
     * Each of these delegates to the current run's builder, which holds the config stored at
     * start.
     */
    private fun buildVideoReportOnCancel(videoSuiteResult: VideoSuiteResult) =
        reportBuilder.buildVideoReportOnCancel(videoSuiteResult)

    private fun buildVideoReportOnComplete(videoSuiteResult: VideoSuiteResult) =
        reportBuilder.buildVideoReportOnComplete(videoSuiteResult)

    private fun buildVideoReportOnError(videoTestError: VideoTestError, videoSuiteResult: VideoSuiteResult) =
        reportBuilder.buildVideoReportOnError(videoTestError, videoSuiteResult)

    /**
     * Keeps the suite's own error and builds the error report from that error and the result.
     */
    private fun createErrorEvent(event: VideoSuiteListenerEvent.SuiteError) =
        VideoTestEngineListenerEvent.EndOfTest.VideoTestFailed(
            event.error,
            VideoTestCombinedResult(
                videoSuiteResult = event.result,
                video = buildVideoReportOnError(event.error, event.result)
            )
        )

    private fun createResultQualityMetricEvent(result: VideoSuiteResult): VideoTestEngineListenerEvent =
        VideoTestEngineListenerEvent.EndOfTest.VideoTestComplete(
            VideoTestCombinedResult(
                videoSuiteResult = result,
                video = buildVideoReportOnComplete(result)
            )
        )

}
