package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.VideoStageListenerEvent.StageComplete
import com.dranenor.speedtest.videosdk.core.VideoStageListenerEvent.StageError
import com.dranenor.speedtest.videosdk.core.config.ConfigProvider
import com.dranenor.speedtest.videosdk.core.config.ConfigResolver
import com.dranenor.speedtest.videosdk.core.config.ConfigValidator
import com.dranenor.speedtest.videosdk.core.config.VideoTestConfig
import com.dranenor.speedtestmobilereports.model.VideoStageError
import com.dranenor.speedtestmobilereports.model.VideoStageErrorSuberrors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * This class runs stages one at a time, driven by their listener events, and reports suite
 * progress, errors and the final result.
 */
internal class VideoSuiteImpl(
    private val videoPlayerResourceManager: VideoPlayerResourceManager,
    private val videoStageBuilder: VideoStageBuilder,
    private val configProvider: ConfigProvider,
    private val videoSuiteListener: VideoSuiteListener,
    private var videoSuiteScope: CoroutineScope = MainScope(),
    internal var videoPlaylistHeaderFetcher: VideoPlaylistHeaderFetcher =
        VideoPlaylistHeaderFetcherImpl(),
) : VideoSuite, VideoStageListener {

    private val logger = Logger("VideoSuite.kt")

    private var currentStage: VideoStage? = null
    private var configProviderRequest: ConfigProvider.Request? = null

    private lateinit var stages: MutableList<VideoStage>
    private var stageResults: MutableList<VideoStageResult> = mutableListOf()
    private var testProgressSeconds: Float = 0.0f
    private var testDurationSeconds: Long = 0

    private var state: VideoSuiteState = VideoSuiteState.CONFIGURING

    private var colo: String = ""

    /**
     * Contains all stage events that have occurred in the current stage. This is used as a trace of
     * events from each stage from the moment the stage starts until it completes. These stageEvents
     * are copied into each stage result when it is created
     */
    private val stageEvents: MutableList<Pair<Long, VideoStageListenerEvent>> = ArrayList()

    private fun computeResults(): VideoSuiteResult = VideoSuiteResult(
        stageResults = stageResults,
        maximumResolution = if (stageResults.isEmpty()) {
            "Unknown"
        } else {
            try {
                // This takes the last stage that met its criteria, not the first, so the highest
                // rendition actually passed is reported.
                stageResults.last { it.advanceCriteriaMet }
                    .maximumRendition
            } catch (e: NoSuchElementException) {
                // No stage met its advance criteria, fall back to the most common rendition of
                // the first stage
                stageResults[0].mostCommonRendition
            }
        },
        abrBufferPercentage = stageResults.firstOrNull { it.isABRStage() }?.bufferPercentage ?: 100f,
        state = state,
        colo = colo,
    )

    private fun handleAbrStageComplete(stageResult: VideoStageResult) {
        if (!stageResult.isABRStage()) {
            return
        }

        // Keep only the stages whose rendition bitrate is higher than the maximum bitrate reached
        // in the ABR stage
        val nextStages = stages.filter { stage ->
            stage.renditionBitrate > stageResult.maximumRenditionBitrate
        }

        // To prevent test durations from changing, accumulate for the ABR test the fixed stages
        // that will be skipped
        val reducedFixedStages =
            stages.filter { it.videoStageParams.isABRStage.not() && (nextStages.contains(it).not()) }

        // Update the testProgressSeconds as stages are removed ahead of normal test progression
        testProgressSeconds += reducedFixedStages.map {
            // Durations are summed in milliseconds and divided as Long before being added, so
            // skipped stages of 1500 ms and 2500 ms add 4 s. This keeps progress aligned with
            // testDurationSeconds, which is computed the same way.
            it.videoStageParams.stageConfig.durationMs
        }
            .sum() / 1000

        // Store next stages as the stages that we have trimmed
        stages.clear()
        stages.addAll(nextStages)
    }

    private fun handleError(error: VideoTestError) {
        videoSuiteListener.onVideoUpdate(
            VideoSuiteListenerEvent.SuiteError(
                error = error,
                result = computeResults(),
            ),
        )
        // Cancelling the scope also stops a pending colo fetch. No further suite work is launched
        // on it.
        videoSuiteScope.cancel()
    }

    private fun handleFixedStageComplete(stageResult: VideoStageResult) {
        if (stageResult.advanceCriteriaMet) {
            return
        }

        // A fixed stage that did not meet its advance criteria ends the test, clear remaining
        // stages
        stages.clear()
    }

    private fun runNextStage() {
        // A null currentStage means no stage was ever started, so an empty list here is a
        // configuration error rather than completion.
        if (stages.isEmpty() && currentStage == null) {
            // If we haven't run the test yet and don't have stages
            handleError(VideoTestError.VideoTestStageMissing)
            return
        }

        if (stages.isEmpty()) {
            // If we have run some stages and now don't have any more to run, test is complete
            suiteComplete()
            return
        }

        // Clear any stage events still in the list
        stageEvents.clear()
        currentStage = stages.removeFirst()
        currentStage?.apply {
            // The suite state is set before run() so that results computed from events raised
            // during the stage report ABR or FIXED.
            this@VideoSuiteImpl.state = if (videoStageParams.isABRStage) {
                VideoSuiteState.ABR
            } else {
                VideoSuiteState.FIXED
            }
            run()
        }
    }

    private fun stageComplete(event: StageComplete) {
        // Integer division matches the testDurationSeconds computation, so completed stages add 0
        // s for a 900 ms stage and 2 s for a 2500 ms one.
        testProgressSeconds += (currentStage?.videoStageParams?.stageConfig?.durationMs ?: 0L) / 1000

        // A copy is needed because stageEvents is cleared when the next stage starts.
        val stageResult = event.result.apply { stageEvents = this@VideoSuiteImpl.stageEvents.toMutableList() }
        stageResults.add(stageResult)

        if (stageResult.isABRStage()) {
            handleAbrStageComplete(stageResult)
        } else {
            handleFixedStageComplete(stageResult)
        }
        runNextStage()
    }

    private fun stageError(event: StageError) {
        val error = event.error
        val stageResult = event.result

        stageResult?.let { nonNullStageResult ->
            // There are some cases that should not fail the test (e.g. a stage occurs with a non-fatal
            // play error) and yet still have partial results. If the stage result is set, let's
            // make sure to capture that result and record the stage result data before processing
            // the error
            nonNullStageResult.apply {
                stageEvents = this@VideoSuiteImpl.stageEvents.toMutableList()
            }
            stageResults.add(nonNullStageResult)

            // Only fixed stages can survive a MediaCodec error. ABR stages and every other error
            // end the suite, even when a partial result was recorded.
            if (
                nonNullStageResult.isABRStage().not() &&
                error is VideoTestError.VideoMediaCodecException
            ) {
                nonNullStageResult.error = VideoStageError(
                    VideoStageError.Type.playerError,
                    "NON-FATAL : message = ${error.message}",
                    error.mapSubErrors {
                        VideoStageErrorSuberrors(it.toString())
                    }?.toTypedArray(),
                )

                // This failure is non-fatal. Treat it as a completed fixed stage and continue
                // with the data we have
                handleFixedStageComplete(nonNullStageResult)
                // The return skips handleError, so the scope stays alive and the suite continues.
                runNextStage()
                return
            }
        }

        handleError(error)
    }

    private fun stageOnProgress(progress: Float) {
        val currentTotalProgressSeconds = testProgressSeconds + progress
        val currentTotalProgress =
            (currentTotalProgressSeconds / testDurationSeconds).coerceIn(0.0f, 1.0f)

        videoSuiteListener.onVideoUpdate(
            VideoSuiteListenerEvent.Update.SuiteOnTestProgress(currentTotalProgress),
        )
    }

    private fun stageStart(stageType: VideoStageType) {
        videoSuiteListener.onVideoUpdate(VideoSuiteListenerEvent.Update.SuiteStageChange(stageType))

        // Trigger initial progress
        stageOnProgress(0.0f)
    }

    private fun suiteComplete() {
        state = VideoSuiteState.COMPLETE

        logger.d("Suite complete, result: $stageResults")

        val result = computeResults()

        videoSuiteListener.onVideoUpdate(
            VideoSuiteListenerEvent.SuiteComplete(result = result),
        )
        videoSuiteScope.cancel()
    }

    override fun cancelTestWithResult(isUserCancelled: Boolean): VideoSuiteResult {
        logger.d("VideoSuite canceled!")

        // Cancelling the pending request prevents the resolver from starting stages after the
        // suite was cancelled.
        configProviderRequest?.cancel()
        configProviderRequest = null

        // A running stage is cancelled with the current monotonic time, and its partial result is
        // kept with its event trace.
        currentStage?.cancelStageWithResult(
            getMonotonicMs(),
            isUserCancelled,
        )
            ?.apply { stageEvents = this@VideoSuiteImpl.stageEvents.toMutableList() }
            ?.let(stageResults::add)

        videoSuiteScope.cancel()

        return computeResults()
    }

    override fun configureAndStartTest(
        provideConfig: ((VideoTestConfig) -> Unit)?,
    ) {
        videoSuiteListener.onVideoUpdate(VideoSuiteListenerEvent.Update.SuiteStart)

        // Request the config asynchronously
        dispatchAsync {
            configProviderRequest = configProvider.provideConfig(
                configResolver = ConfigResolver { config ->
                    val validatedConfig = config.pipe(ConfigValidator::validateConfig)
                    when (val result = validatedConfig) {
                        is FPResult.Failure -> {
                            configProviderRequest = null
                            handleError(result.error)
                        }
                        is FPResult.Success -> {
                            // The caller receives the validated config before stages are built and
                            // the first stage runs.
                            provideConfig?.invoke(result.value)
                            configProviderRequest = null

                            // The colo fetch runs concurrently with the stages. Results computed
                            // before it finishes carry the initial value.
                            videoSuiteScope.launch {
                                colo = videoPlaylistHeaderFetcher.getColoString(
                                    result.value.playlist.url,
                                )
                            }

                            // Ask for Video Stages to be created
                            stages = videoStageBuilder.buildVideoStages(
                                videoPlayerResourceManager = videoPlayerResourceManager,
                                videoStageListener = this,
                                config = result.value,
                            ).toMutableList()

                            // Results are reset here so a new run does not include stages from an
                            // earlier run.
                            stageResults = mutableListOf()

                            // Compute test length
                            testDurationSeconds = stages.map { it.videoStageParams.stageConfig.durationMs }
                                .sum() / 1000

                            // Start the first test
                            testProgressSeconds = 0.0f
                            runNextStage()
                        }
                    }
                },
            )
        }
    }

    override fun onVideoUpdate(event: VideoStageListenerEvent) {
        // The event is recorded before dispatch, so the StageComplete or StageError event itself
        // is part of the trace copied into that stage's result.
        stageEvents.add(
            getMonotonicMs() to event,
        )
        when (event) {
            is VideoStageListenerEvent.Update -> {
                videoSuiteListener.onVideoUpdate(event.update)
            }
            is StageError -> {
                stageError(event)
            }
            is VideoStageListenerEvent.StageStart -> {
                stageStart(event.stageType)
            }
            is VideoStageListenerEvent.StageOnProgress -> {
                stageOnProgress(event.progress)
            }
            is StageComplete -> {
                stageComplete(event)
            }
        }
    }
}
