/*
 * Turns the outcome of a video test run, a VideoSuiteResult with its per-stage results, into a
 * Video report for the complete, error and cancel cases. Each public builder uses the first stage
 * result for the playlist, resolution and adaptive sections, and every non-ABR stage for the fixed
 * sections. The error and cancel builders stop early depending on the suite state. Stage builders
 * share one mutable field: any stage that met its expected resolution flips the reported test
 * quality to good, which the complete builder then copies into the user result. setConfig supplies
 * the config used to look up renditions by bitrate in adaptive events.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.VideoTestConfig
import com.dranenor.speedtestmobilereports.model.Video
import com.dranenor.speedtestmobilereports.model.VideoAdaptive
import com.dranenor.speedtestmobilereports.model.VideoAdaptiveEvent
import com.dranenor.speedtestmobilereports.model.VideoError
import com.dranenor.speedtestmobilereports.model.VideoErrorSuberrors
import com.dranenor.speedtestmobilereports.model.VideoFixed
import com.dranenor.speedtestmobilereports.model.VideoFixedEvent
import com.dranenor.speedtestmobilereports.model.VideoPlaylist
import com.dranenor.speedtestmobilereports.model.VideoResolution
import com.dranenor.speedtestmobilereports.model.VideoStageError
import com.dranenor.speedtestmobilereports.model.VideoStageErrorSuberrors
import com.dranenor.speedtestmobilereports.model.VideoUserResult

/**
 * One instance keeps reportedTestQualityResult across calls, and no code here sets it back to bad,
 * so a good result from one report carries into any later report built by the same instance.
 */
class VideoSubReportBuilderImpl : VideoSubReportBuilder {

    /**
     * Stays null until setConfig is called; the adaptive event builder passes it to
     * renditionByBitrate as it stands.
     */
    private var config: VideoTestConfig? = null

    // We default to bad and switch to good as soon as any video stage is marked as good.
    private var reportedTestQualityResult = VideoUserResult.TestQuality.bad

    /**
     * Maps the error to a report-level and a stage-level error type, always sets the report error,
     * and adds stage data only as far as the suite state allows. In the ABR state only the
     * restricted adaptive section is built, and it carries the stage error. Otherwise the full
     * adaptive section is built and the stage error goes on the last fixed section. Example:
     * stages [ABR, Fixed a, Fixed b] past the ABR state give a full adaptive section, a full
     * section for a, and a restricted section for b that holds the stage error.
     */
    override fun buildVideoReportOnError(
        error: VideoTestError,
        videoSuiteResult: VideoSuiteResult
    ): Video {
        val video = Video()

        // Local pair so that one when expression can yield both the report-level and the
        // stage-level type for a given error.
        data class ErrorTypes(
            val videoErrorType: VideoError.Type,
            val videoStageErrorType: VideoStageError.Type
        )

        // Config provider and invalid config failures become noConfig at report level but unknown
        // at stage level; any error subtype not listed falls into unknown for both.
        val (errorType, stageErrorType) = when (error) {
            is VideoTestError.UserBackgrounded -> ErrorTypes(
                VideoError.Type.userBackground,
                VideoStageError.Type.userBackground
            )

            is VideoTestError.VideoPlayerPlayback -> ErrorTypes(
                VideoError.Type.playerError,
                VideoStageError.Type.playerError
            )

            is VideoTestError.VideoPlayerLoadTimeout -> ErrorTypes(
                VideoError.Type.startTimeout,
                VideoStageError.Type.startTimeout
            )

            is VideoTestError.VideoPlayerStallTimeout -> ErrorTypes(
                VideoError.Type.timeout,
                VideoStageError.Type.timeout
            )

            is VideoTestError.ConfigProviderFailed, is VideoTestError.InvalidConfig -> ErrorTypes(
                VideoError.Type.noConfig,
                VideoStageError.Type.unknown
            )

            else -> ErrorTypes(
                VideoError.Type.unknown,
                VideoStageError.Type.unknown
            )
        }

        val videoError = VideoError().apply {
            type = errorType
            message = error.message
            // mapSubErrors may return null, in which case suberrors stays null rather than
            // becoming an empty array.
            suberrors = error.mapSubErrors { cause: String ->
                VideoErrorSuberrors(cause)
            }?.toTypedArray()
        }
        // Built up front but only attached in the ABR or fixed branches below; the early returns
        // leave it unused.
        val videoStageError = VideoStageError().apply {
            type = stageErrorType
            message = error.message
            suberrors =
                error.mapSubErrors { cause: String ->
                    VideoStageErrorSuberrors(cause)
                }?.toTypedArray()
        }

        video.error = videoError

        if (videoSuiteResult.state == VideoSuiteState.CONFIGURING) {
            // If we are about to run the test, we can report an generic error but not any other data
            return video
        }

        if (videoSuiteResult.stageResults.isEmpty()) {
            // There are no results, nothing else to report
            return video
        }

        // The first stage result feeds the playlist, the resolution and the adaptive section in
        // every branch below.
        val videoStageResult = videoSuiteResult.stageResults.first()
        video.playlist = buildPlaylistReport(videoStageResult, videoSuiteResult.colo)
        video.resolution = buildResolutionReport(videoStageResult)

        if (videoSuiteResult.state == VideoSuiteState.ABR) {
            // The restricted form carries rendition, error and event data, but no elapsed time,
            // time to first frame, advance criteria, stall or mean bitrate.
            video.adaptive = buildRestrictedAdaptiveStageReport(videoStageResult)
            // Overwrites any timeout error the common builder set, so the suite error wins.
            video.adaptive?.error = videoStageError
            return video
        }

        video.adaptive = buildAdaptiveStageReport(videoStageResult)
        // Every non-ABR stage but the last is built in full; the last gets the restricted form
        // without its timing and bitrate metrics.
        val fixedReports = buildRestrictedFixedStageReport(videoSuiteResult.stageResults)
        video.fixed = fixedReports

        if (fixedReports.isNotEmpty()) {
            // Replaces the last fixed section's own timeout or stage error with the suite error.
            video.fixed?.get(fixedReports.size - 1)?.error = videoStageError
        }

        return video
    }

    /**
     * Builds every section in full and adds the user result. Unlike the other two builders, it
     * sets no report error and does not look at the suite state.
     */
    override fun buildVideoReportOnComplete(videoSuiteResult: VideoSuiteResult): Video {
        val video = Video()

        if (videoSuiteResult.stageResults.isEmpty()) {
            // There are no results, nothing else to report
            return video
        }

        val videoStageResult = videoSuiteResult.stageResults.first()
        video.playlist = buildPlaylistReport(videoStageResult, videoSuiteResult.colo)
        video.resolution = buildResolutionReport(videoStageResult)
        video.adaptive = buildAdaptiveStageReport(videoStageResult)
        video.fixed = buildFixedStageReport(videoSuiteResult.stageResults)
        // Must run after the adaptive and fixed builders, because those set
        // reportedTestQualityResult from didMeetExpectedResolution, and this call copies that
        // field into testQuality.
        video.userResult = buildVideoUserResultReport(
            videoStageResult = videoStageResult,
            maxResolution = videoSuiteResult.maximumResolution
        )

        return video
    }

    /**
     * Follows the same flow as buildVideoReportOnError, but with fixed userCancel types, a fixed
     * message and no sub-errors.
     */
    override fun buildVideoReportOnCancel(videoSuiteResult: VideoSuiteResult): Video {
        val video = Video()

        val videoError = VideoError().apply {
            type = VideoError.Type.userCancel
            message = "User Cancelled"
        }
        val videoStageError = VideoStageError().apply {
            type = VideoStageError.Type.userCancel
            message = "User Cancelled"
        }

        video.error = videoError

        if (videoSuiteResult.state == VideoSuiteState.CONFIGURING) {
            // If we are about to run the test, we can report an generic error but not any other data
            return video
        }

        if (videoSuiteResult.stageResults.isEmpty()) {
            // There are no results, nothing else to report
            return video
        }

        val videoStageResult = videoSuiteResult.stageResults.first()
        video.playlist = buildPlaylistReport(videoStageResult, videoSuiteResult.colo)
        video.resolution = buildResolutionReport(videoStageResult)

        if (videoSuiteResult.state == VideoSuiteState.ABR) {
            video.adaptive = buildRestrictedAdaptiveStageReport(videoStageResult)
            video.adaptive?.error = videoStageError
            return video
        }

        video.adaptive = buildAdaptiveStageReport(videoStageResult)
        val fixedReports = buildRestrictedFixedStageReport(videoSuiteResult.stageResults)
        video.fixed = fixedReports

        if (fixedReports.isNotEmpty()) {
            video.fixed?.get(fixedReports.size - 1)?.error = videoStageError
        }

        return video
    }

    /**
     * Adds timing, stall and bitrate metrics to the common adaptive section. The Long millisecond
     * values are narrowed with toInt, which keeps only the low 32 bits; nullable values stay null.
     */
    private fun buildAdaptiveStageReport(videoStageResult: VideoStageResult): VideoAdaptive {
        val videoAdaptive = buildCommonAdaptiveStageReport(videoStageResult)

        videoAdaptive.apply {
            elapsedMs = videoStageResult.elapsedTimeMs?.toInt()
            timeToFirstFrameMs = videoStageResult.timeToFirstFrameMs?.toInt()
            advanceCriteriaMet = videoStageResult.advanceCriteriaMet
            stallMs = videoStageResult.stallMs.toInt()
            stallRatio = videoStageResult.stallRatio
            meanBitrate = videoStageResult.meanBitrate
        }

        return videoAdaptive
    }

    /**
     * Builds a full fixed section for each non-ABR stage, keeping the stage order; the array is
     * empty if every stage is ABR.
     */
    private fun buildFixedStageReport(videoStageResults: List<VideoStageResult>): Array<VideoFixed> {
        return videoStageResults
            .filter { result -> result.stageType != VideoStageType.ABR }
            .map { result -> buildFixedStageReportItem(result) }
            .toTypedArray()
    }

    /**
     * Stores the config for later rendition lookups; calling it again replaces the previous
     * config.
     */
    override fun setConfig(config: VideoTestConfig) {
        this.config = config
    }

    /**
     * stallPercentage comes from the first stage's bufferPercentage, and testQuality reads the
     * shared field at the time of the call.
     */
    private fun buildVideoUserResultReport(
        videoStageResult: VideoStageResult,
        maxResolution: String?
    ): VideoUserResult =
        VideoUserResult().apply {
            loadTimeMs = videoStageResult.timeToFirstFrameMs?.toInt()
            this.maxResolution = maxResolution
            stallPercentage = videoStageResult.bufferPercentage
            testQuality = reportedTestQualityResult
        }

    /**
     * Adds the same timing, stall and bitrate metrics as the adaptive builder on top of the common
     * fixed section.
     */
    private fun buildFixedStageReportItem(videoStageResult: VideoStageResult): VideoFixed {
        val videoFixed = buildCommonFixedStageReportItem(videoStageResult)

        videoFixed.apply {
            elapsedMs = videoStageResult.elapsedTimeMs?.toInt()
            timeToFirstFrameMs = videoStageResult.timeToFirstFrameMs?.toInt()
            advanceCriteriaMet = videoStageResult.advanceCriteriaMet
            stallMs = videoStageResult.stallMs.toInt()
            stallRatio = videoStageResult.stallRatio
            meanBitrate = videoStageResult.meanBitrate
        }

        return videoFixed
    }

    /**
     * The playlist comes from the given stage and colo comes from the suite.
     */
    private fun buildPlaylistReport(
        videoStageResult: VideoStageResult,
        colo: String?
    ): VideoPlaylist = VideoPlaylist(videoStageResult.playlist, colo)

    private fun buildResolutionReport(videoStageResult: VideoStageResult) = VideoResolution(
        videoStageResult.playerResolutionWidth,
        videoStageResult.playerResolutionHeight
    )

    /**
     * Needs at least one non-ABR stage, because last() throws NoSuchElementException on an empty
     * list. Example: filtered [a, b, c] gives full sections for a and b and a restricted one for
     * c; filtered [a] gives only a restricted section for a.
     */
    private fun buildRestrictedFixedStageReport(
        videoStageResults: List<VideoStageResult>
    ): Array<VideoFixed> {
        return videoStageResults
            .filter { result -> result.stageType != VideoStageType.ABR }
            .let { filteredList ->
                val incomplete = filteredList.subList(0, filteredList.size - 1)
                val partial = filteredList.last()
                incomplete.map { result ->
                    buildFixedStageReportItem(result)
                } + buildRestrictedFixedStageReportItem(partial)
            }
            .toTypedArray()
    }

    /**
     * The restricted fixed section holds the rendition, error and events only, without timing and
     * bitrate metrics.
     */
    private fun buildRestrictedFixedStageReportItem(videoStageResult: VideoStageResult): VideoFixed {
        return buildCommonFixedStageReportItem(videoStageResult)
    }

    private fun buildRestrictedAdaptiveStageReport(
        videoStageResult: VideoStageResult
    ): VideoAdaptive {
        return buildCommonAdaptiveStageReport(videoStageResult)
    }

    /**
     * The cast assumes every stage passed in is a Fixed stage; the callers pass only non-ABR
     * stages.
     */
    private fun buildCommonFixedStageReportItem(videoStageResult: VideoStageResult): VideoFixed {
        val videoFixed = VideoFixed().apply {
            rendition = (videoStageResult.stageType as VideoStageType.Fixed).rendition.name
        }

        // Side effect on the shared field: any fixed stage that meets its resolution marks the
        // whole test as good.
        if (videoStageResult.didMeetExpectedResolution) {
            reportedTestQualityResult = VideoUserResult.TestQuality.good
        }

        // A null timeout leaves the error null here, so the stage's own error can fill it below.
        videoFixed.error = videoStageResult.timeout?.let { timeout ->
            when (timeout) {
                Timeout.LOADING ->
                    VideoStageError().apply {
                        type = VideoStageError.Type.startTimeout
                        message = "Timeout while loading fixed stage"
                    }

                Timeout.PLAYBACK ->
                    VideoStageError().apply {
                        type = VideoStageError.Type.timeout
                        message = "Timeout while playing fixed stage"
                    }
            }
        }

        // A timeout error takes precedence over the error recorded on the stage.
        videoFixed.error = videoFixed.error ?: videoStageResult.error

        videoFixed.events = buildVideoPlayerFixedEvents(videoStageResult).toTypedArray()

        return videoFixed
    }

    /**
     * Fills rendition data, the timeout error, events and the indicated bitrate; the restricted
     * and full adaptive builders both start from this.
     */
    private fun buildCommonAdaptiveStageReport(videoStageResult: VideoStageResult): VideoAdaptive {
        val videoAdaptive = VideoAdaptive()

        videoAdaptive.apply {
            renditionShifts = videoStageResult.renditionShifts
            startRendition = videoStageResult.startRendition
            endRendition = videoStageResult.endRendition
            majorityRendition = videoStageResult.mostCommonRendition
        }

        // Unlike the fixed builder, this does not fall back to the stage's own error; only a
        // timeout sets the error here.
        videoAdaptive.error = videoStageResult.timeout?.let { timeout ->
            when (timeout) {
                Timeout.LOADING ->
                    VideoStageError().apply {
                        type = VideoStageError.Type.startTimeout
                        message = "Timeout while loading ABR stage"
                    }

                Timeout.PLAYBACK ->
                    VideoStageError().apply {
                        type = VideoStageError.Type.timeout
                        message = "Timeout while playing ABR stage"
                    }
            }
        }

        // Any adaptive stage that meets its expected resolution also marks the whole test as good.
        if (videoStageResult.didMeetExpectedResolution) {
            reportedTestQualityResult = VideoUserResult.TestQuality.good
        }

        videoAdaptive.events = buildVideoPlayerAdaptiveEvents(videoStageResult).toTypedArray()

        videoAdaptive.meanIndicatedBitrate = videoStageResult.meanIndicatedBitrate

        return videoAdaptive
    }

    /**
     * Merges player and stage events into one timeline and maps each to an adaptive event,
     * tracking the current rendition bitrate as it goes. sortBy is stable, so events with equal
     * timestamps keep player events ahead of stage events. Example: (100, rendition change to
     * 3000), (50, stage start) and (200, player stall) yield start at 50 with bitrate null,
     * renditionShift at 100 with 3000, and stalling at 200 with 3000.
     */
    private fun buildVideoPlayerAdaptiveEvents(videoStageResult: VideoStageResult) =
        mutableListOf<VideoAdaptiveEvent>().apply {
            val playerStageEvents = mutableListOf<Pair<Long, VideoListenerEvent>>().apply {
                addAll(videoStageResult.playerEvents)
                addAll(videoStageResult.stageEvents)
                // Sorting is skipped for zero or one event, where the order cannot change.
                if (size > 1) {
                    sortBy { (timestamp, _) -> timestamp }
                }
            }
            var previousRend: Int? = null
            playerStageEvents.forEach { (timestamp: Long, event: VideoListenerEvent) ->
                if (event is VideoPlayerListenerEvent) {
                    // A rendition change sets the bitrate reported for this and all following events
                    val rend = if (event is VideoPlayerListenerEvent.PlayerRenditionChange) {
                        event.renditionBitrate
                    } else {
                        previousRend
                    }
                    // Player events whose type maps to null, such as on-time and error, add no
                    // entry, but the bitrate still carries forward.
                    getAdaptiveEventType(event)?.let { type ->
                        add(
                            VideoAdaptiveEvent(
                                type = type,
                                bitrate = rend,
                                rendition = config.renditionByBitrate(rend),
                                startTimestamp = timestamp
                            )
                        )
                    }
                    previousRend = rend
                } else if (event is VideoStageListenerEvent) {
                    // Stage events never change the bitrate; they take whatever the last rendition
                    // change set, or null before any change.
                    getAdaptiveEventType(event)?.let { type ->
                        add(
                            VideoAdaptiveEvent(
                                type = type,
                                bitrate = previousRend,
                                rendition = config.renditionByBitrate(previousRend),
                                startTimestamp = timestamp
                            )
                        )
                    }
                }
            }
        }

    /**
     * Uses the same merge and sort as the adaptive version, but every event takes the stage's
     * single fixed rendition, and no running bitrate is tracked.
     */
    private fun buildVideoPlayerFixedEvents(videoStageResult: VideoStageResult) =
        mutableListOf<VideoFixedEvent>().apply {
            val playerStageEvents = mutableListOf<Pair<Long, VideoListenerEvent>>().apply {
                addAll(videoStageResult.playerEvents)
                addAll(videoStageResult.stageEvents)
                if (size > 1) {
                    sortBy { (timestamp, _) -> timestamp }
                }
            }
            // A fixed stage plays one rendition, so every event gets the same bitrate and name.
            // The name goes in rendition.
            val renditionBitrate = (videoStageResult.stageType as VideoStageType.Fixed).rendition.bitrate
            val rendition = (videoStageResult.stageType as VideoStageType.Fixed).rendition.name
            playerStageEvents.forEach { (timestamp: Long, event: VideoListenerEvent) ->

                if (event is VideoPlayerListenerEvent) {
                    getFixedEventType(event)?.let { type ->
                        add(
                            VideoFixedEvent(
                                type = type,
                                bitrate = renditionBitrate,
                                rendition = rendition,
                                startTimestamp = timestamp
                            )
                        )
                    }
                } else if (event is VideoStageListenerEvent) {
                    getFixedEventType(event)?.let { type ->
                        add(
                            VideoFixedEvent(
                                type = type,
                                bitrate = renditionBitrate,
                                rendition = rendition,
                                startTimestamp = timestamp
                            )
                        )
                    }
                }
            }
        }

    /**
     * Only stage start and stage error appear in the adaptive timeline. The when covers every
     * subtype without an else branch, so a new subtype fails compilation until it is mapped here.
     */
    private fun getAdaptiveEventType(event: VideoStageListenerEvent): VideoAdaptiveEvent.Type? {
        return when (event) {
            is VideoStageListenerEvent.StageError -> VideoAdaptiveEvent.Type.failure
            is VideoStageListenerEvent.StageStart -> VideoAdaptiveEvent.Type.start
            is VideoStageListenerEvent.StageComplete -> null
            is VideoStageListenerEvent.StageOnProgress -> null
            is VideoStageListenerEvent.Update.StageOnFirstFrame -> null
            is VideoStageListenerEvent.Update.StagePlayerStall -> null
            is VideoStageListenerEvent.Update.StagePlayerResume -> null
        }
    }

    /**
     * Rendition changes map to renditionShift here, while player on-time and error events are left
     * out of the timeline.
     */
    private fun getAdaptiveEventType(event: VideoPlayerListenerEvent): VideoAdaptiveEvent.Type? {
        return when (event) {
            is VideoPlayerListenerEvent.PlayerPreplayBuffer -> VideoAdaptiveEvent.Type.preplayBuffer
            is VideoPlayerListenerEvent.PlayerStall -> VideoAdaptiveEvent.Type.stalling
            is VideoPlayerListenerEvent.PlayerPlay -> VideoAdaptiveEvent.Type.resume
            is VideoPlayerListenerEvent.PlayerFirstFrame -> VideoAdaptiveEvent.Type.firstFrame
            is VideoPlayerListenerEvent.PlayerRenditionChange -> VideoAdaptiveEvent.Type.renditionShift
            is VideoPlayerListenerEvent.PlayerCancel -> VideoAdaptiveEvent.Type.cancel
            is VideoPlayerListenerEvent.PlayerComplete -> VideoAdaptiveEvent.Type.complete
            is VideoPlayerListenerEvent.PlayerOnTime -> null
            is VideoPlayerListenerEvent.PlayerError -> null
        }
    }

    /**
     * Uses the same mapping as the adaptive stage version, returning fixed event types.
     */
    private fun getFixedEventType(event: VideoStageListenerEvent): VideoFixedEvent.Type? {
        return when (event) {
            is VideoStageListenerEvent.StageError -> VideoFixedEvent.Type.failure
            is VideoStageListenerEvent.StageStart -> VideoFixedEvent.Type.start
            is VideoStageListenerEvent.StageComplete -> null
            is VideoStageListenerEvent.StageOnProgress -> null
            is VideoStageListenerEvent.Update.StageOnFirstFrame -> null
            is VideoStageListenerEvent.Update.StagePlayerStall -> null
            is VideoStageListenerEvent.Update.StagePlayerResume -> null
        }
    }

    /**
     * Differs from the adaptive player mapping only in mapping rendition changes to null, so they
     * never appear in a fixed timeline.
     */
    private fun getFixedEventType(event: VideoPlayerListenerEvent): VideoFixedEvent.Type? {
        return when (event) {
            is VideoPlayerListenerEvent.PlayerPreplayBuffer -> VideoFixedEvent.Type.preplayBuffer
            is VideoPlayerListenerEvent.PlayerStall -> VideoFixedEvent.Type.stalling
            is VideoPlayerListenerEvent.PlayerPlay -> VideoFixedEvent.Type.resume
            is VideoPlayerListenerEvent.PlayerFirstFrame -> VideoFixedEvent.Type.firstFrame
            is VideoPlayerListenerEvent.PlayerCancel -> VideoFixedEvent.Type.cancel
            is VideoPlayerListenerEvent.PlayerComplete -> VideoFixedEvent.Type.complete
            is VideoPlayerListenerEvent.PlayerOnTime -> null
            is VideoPlayerListenerEvent.PlayerError -> null
            is VideoPlayerListenerEvent.PlayerRenditionChange -> null
        }
    }
}
