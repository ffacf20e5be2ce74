/*
 * Runs one video test stage: it gets a player from the resource manager, plays the stage URL,
 * takes player events through onVideoUpdate and reports start, progress, stalls, completion and
 * errors to the stage listener. Every player event is stored with a monotonic timestamp in the
 * stage result. When the stage ends, finalizeResult replays that list to work out play and stall
 * time per rendition bitrate, the start, end and peak bitrates, and whether the advancement
 * criteria were met. Three timers drive the stage: a load timer until the first frame, a play
 * timer for the stage duration that is paused on stalls, and a stall timer that bounds stalling.
 * run must succeed before any other method is used, since the player and the result are only set
 * there.
 */
package com.dranenor.speedtest.videosdk.core

import kotlin.math.roundToInt

/**
 * Defines a video stage which runs for a specified stage of time or until a playback failure.
 * A video stage reports all events to its VideoStageListener.
 */
internal class VideoStageImpl(
    override val videoPlayerResourceManager: VideoPlayerResourceManager,
    override val videoStageParams: VideoStageParams,
    private val videoStageListener: VideoStageListener
) : VideoStage, VideoPlayerListener {

    private val logger = Logger("VideoStage.kt")

    /**
     * Both are assigned only in run's success branch; cancel, cancelStageWithResult and
     * onVideoUpdate read them, so they must not be reached before run has attached a player.
     */
    private lateinit var videoPlayer: VideoPlayer
    private lateinit var videoStageResult: VideoStageResult

    /**
     * The load timer runs from play() until the first frame; the play timer is created at the
     * first frame; the stall timer is created on the first stall and then paused and resumed.
     */
    private var loadTimeoutTimer: SimpleTimer? = null
    private var playDurationTimer: Timer? = null
    private var stallDurationTimer: Timer? = null

    // Set once the stage is cancelled so that a late PlayerComplete event is neither recorded nor processed
    private var isCancelled = false

    /**
     * Cancels and drops every timer; nulling them turns later pause, resume and cancel calls made
     * through ?. into no-ops, and lets onPlayerStall build a new stall timer if a stall comes
     * afterwards.
     */
    private fun cleanupTimers() {
        loadTimeoutTimer?.cancel()
        playDurationTimer?.cancel()
        stallDurationTimer?.cancel()
        loadTimeoutTimer = null
        playDurationTimer = null
        stallDurationTimer = null
    }

    private fun cleanupVideoPlayer() {
        videoPlayerResourceManager.detachVideoPlayer()
    }

    /**
     * Order matters: elapsed time must exist before calcBitrateAggregates divides by it, and the
     * expected max bitrate must exist before either advancement check compares against it; the
     * fixed check also reads the bufferPercentage set by the aggregates.
     */
    private fun finalizeResult(): VideoStageResult {
        calcElapsedTime()
        calcBitrateAggregates()
        calcExpectedMaxRenditionBitrate()

        if (videoStageParams.isABRStage) {
            calcABRAdvancementMet()
        } else {
            calcFixedAdvancementMet()
        }
        return videoStageResult
    }

    // ------------------------------------------------------------------------
    // VideoStage Impl
    // ------------------------------------------------------------------------

    override fun run() {
        // The player is created for the stage URL with the playlist renditions and the stage type
        // derived from the configured rendition; the outcome goes to withSuccess or catch below.
        videoPlayerResourceManager.createAndAttachVideoPlayer(
            videoStageParams.url,
            videoStageParams.playlist.renditions,
            videoStageParams.rendition.toStageType()
        ).withSuccess {
            videoPlayer = it
            // The listener is set and the result is built before play(), so an event arriving
            // right after play() has somewhere to be recorded.
            videoPlayer.videoPlayerListener = this
            videoStageResult = VideoStageResult(videoStageParams.url, videoStageParams.rendition.toStageType())
            videoStageResult.playerEvents.clear()
            videoStageListener.onVideoUpdate(
                VideoStageListenerEvent.StageStart(
                    stageType = videoStageParams.rendition.toStageType()
                )
            )

            // The start time is taken before play(), so timeToFirstFrameMs includes player
            // start-up.
            videoStageResult.startTimeMs = getMonotonicMs()

            // The video load timer uses startTimeoutMs
            videoPlayer.play()
            // On expiry onTimeoutError records a LOADING timeout, which fails an ABR stage and
            // ends a fixed one.
            loadTimeoutTimer = createSimpleTimer(videoStageParams.stageConfig.startTimeoutMs) {
                onTimeoutError(
                    getMonotonicMs(),
                    Timeout.LOADING,
                    videoStageParams.stageConfig.startTimeoutMs
                )
            }
        }.catch {
            // No result exists when the player could not be created, so the error carries null.
            videoStageListener.onVideoUpdate(
                VideoStageListenerEvent.StageError(it, null)
            )
        }
    }

    override fun cancel() {
        // isCancelled is set first so that a PlayerComplete arriving during or after stop() is
        // neither recorded nor finalized a second time.
        isCancelled = true
        cleanupTimers()
        videoPlayer.stop()
        cleanupVideoPlayer()
        logger.d("VideoStage canceled!")
    }

    /**
     * Error paths pass false, so only a user cancel leaves a PlayerCancel entry; it is added
     * before cancel() and is ignored by calcBitrateAggregates, which filters it out.
     */
    override fun cancelStageWithResult(eventTimeMs: Long, isUserCancelled: Boolean): VideoStageResult {
        // Only a user cancel is recorded as a player cancel event in the result
        if (isUserCancelled) {
            videoStageResult.playerEvents.add(Pair(eventTimeMs, VideoPlayerListenerEvent.PlayerCancel))
        }
        this.cancel()
        // The end time is the cancel time; it must be set before finalizeResult computes elapsed
        // time from it.
        videoStageResult.endTimeMs = eventTimeMs
        return this.finalizeResult()
    }

    // ------------------------------------------------------------------------
    // VideoPlayerListener Impl
    // ------------------------------------------------------------------------

    override fun onVideoUpdate(event: VideoPlayerListenerEvent) {
        // Each event is timestamped on arrival; calcBitrateAggregates measures intervals from
        // these times and from list order.
        val eventTimeMs = getMonotonicMs()
        // A PlayerComplete arriving after the VideoStage was cancelled is not recorded
        val isPlayerComplete = event is VideoPlayerListenerEvent.PlayerComplete
        // Recording happens before dispatch, so the PlayerComplete entry is already in the list
        // when onPlayerComplete finalizes and closes the last interval.
        if (!isPlayerComplete || !isCancelled) {
            videoStageResult.playerEvents.add(Pair(eventTimeMs, event))
        }

        when {
            isPlayerComplete -> {
                onPlayerComplete(eventTimeMs, event as VideoPlayerListenerEvent.PlayerComplete)
            }

            event is VideoPlayerListenerEvent.PlayerFirstFrame -> {
                onPlayerFirstFrame(eventTimeMs, event)
            }

            event is VideoPlayerListenerEvent.PlayerRenditionChange -> {
                // Note - we track renditionChange events within the playerEvents
                // list, which we will pull in calcBitrateAggregates()
            }

            event is VideoPlayerListenerEvent.PlayerPlay -> {
                onPlayerPlay()
            }

            event is VideoPlayerListenerEvent.PlayerStall -> {
                onPlayerStall()
            }

            event is VideoPlayerListenerEvent.PlayerError -> {
                onPlayerError(eventTimeMs, event.error)
            }

            event is VideoPlayerListenerEvent.PlayerOnTime -> {
                onPlayerTimeChange(event)
            }

            event is VideoPlayerListenerEvent.PlayerCancel -> {
                // NOOP - cancel is only a result entry, there is no callback for it
            }

            event is VideoPlayerListenerEvent.PlayerPreplayBuffer -> {
                // NOOP - Player pre-play state is not required for stages
            }
        }
    }

    private fun onPlayerComplete(eventTimeMs: Long, event: VideoPlayerListenerEvent.PlayerComplete) {
        // A completion after the VideoStage was cancelled is ignored
        if (isCancelled) {return}
        // meanBitrate comes from the player's completion event, while the other bitrate figures
        // are rebuilt from recorded events in finalizeResult.
        videoStageResult.meanBitrate = event.meanBitrate
        videoStageResult.endTimeMs = eventTimeMs
        val result = finalizeResult()

        if (logger.isDebugEnabled) {
            logger.d("Start bitrate: ${result.startBitrate}")
            logger.d("End bitrate: ${result.endBitrate}")
            logger.d("Rendition shifts: ${result.renditionShifts}")
            logger.d("Final avg bitrate: ${result.meanBitrate}")
            logger.d("Time to first frame (ms): ${result.timeToFirstFrameMs}")
            logger.d("Elapsed time (ms): ${result.elapsedTimeMs}")
            logger.d("Advancement met: ${result.advanceCriteriaMet}")
        }

        cleanupVideoPlayer()
        videoStageListener.onVideoUpdate(
            VideoStageListenerEvent.StageComplete(result)
        )
    }

    private fun onPlayerError(eventTimeMs: Long, error: VideoTestError) {
        // Passing false keeps a PlayerCancel entry out of the result; the cancel still stops the
        // player, clears the timers and finalizes with the error time as end time, and that result
        // is sent along with the error.
        val result = this.cancelStageWithResult(eventTimeMs, false)
        videoStageListener.onVideoUpdate(
            VideoStageListenerEvent.StageError(
                error,
                result
            )
        )
    }

    private fun onPlayerFirstFrame(
        eventTimeMs: Long,
        videoFirstFrameEvent: VideoPlayerListenerEvent.PlayerFirstFrame
    ) {
        // Reaching the first frame ends the load timeout; the stage duration is counted from here,
        // not from run.
        loadTimeoutTimer?.cancel()
        playDurationTimer = Timer(videoStageParams.stageConfig.durationMs) {
            onCompleteStage()
        }

        videoStageResult.firstFrameMs = eventTimeMs
        // For example a start of 10000 and a first frame at 11500 give 1500 ms.
        videoStageResult.timeToFirstFrameMs = eventTimeMs - videoStageResult.startTimeMs
        // The player size is kept for calcExpectedMaxRenditionBitrate, which picks the expected
        // rendition from it.
        videoStageResult.playerResolutionHeight = videoFirstFrameEvent.playerHeight
        videoStageResult.playerResolutionWidth = videoFirstFrameEvent.playerWidth

        videoStageListener.onVideoUpdate(VideoStageListenerEvent.Update.StageOnFirstFrame)
    }

    private fun onPlayerPlay() {
        // While playing, play time is counted and stall time is not; before the first frame both
        // timers are null and only the update is sent.
        stallDurationTimer?.pause()
        playDurationTimer?.resume()
        videoStageListener.onVideoUpdate(VideoStageListenerEvent.Update.StagePlayerResume)
    }

    private fun onPlayerStall() {
        playDurationTimer?.pause()
        // The stall timer is built once and resumed on later stalls, so one timer with one
        // duration serves every stall of the stage; for example timeoutMs 40000 and durationMs
        // 30000 give 10000 ms.
        if (stallDurationTimer == null) {
            // Set the stall timeout timer duration to (timeoutMs - durationMs)
            val stallTimeoutDuration = videoStageParams.stageConfig.timeoutMs - videoStageParams.stageConfig.durationMs
            stallDurationTimer = Timer(stallTimeoutDuration) {
                onTimeoutError(getMonotonicMs(), Timeout.PLAYBACK, stallTimeoutDuration)
            }
        } else {
            stallDurationTimer?.resume()
        }
        videoStageListener.onVideoUpdate(VideoStageListenerEvent.Update.StagePlayerStall)
    }

    private fun onPlayerTimeChange(event: VideoPlayerListenerEvent.PlayerOnTime) {
        videoStageListener.onVideoUpdate(VideoStageListenerEvent.StageOnProgress(event.position))
    }

    /**
     * The function that resolves a timeout failure depending on the stage. At this point
     * the video test will only fail if the test is an ABR test. A Fixed test does not fail, they
     * are only completed.
     */
    private fun onTimeoutError(eventTimestamp: Long, timeoutType: Timeout, timeoutDuration: Long) {
        // The timeout type is recorded first so it is in the result on both the ABR error path and
        // the fixed completion path.
        videoStageResult.timeout = timeoutType
        if (videoStageParams.isABRStage) {
            val error: VideoTestError =
                when (timeoutType) {
                    Timeout.LOADING -> {
                        VideoTestError.VideoPlayerLoadTimeout(
                            timeoutDurationMs = timeoutDuration,
                            message = "VideoPlayer took longer than $timeoutDuration ms to show first frame."
                        )
                    }

                    Timeout.PLAYBACK -> {
                        VideoTestError.VideoPlayerStallTimeout(
                            timeoutDurationMs = timeoutDuration,
                            message = "VideoPlayer took longer than $timeoutDuration ms to resume video."
                        )
                    }
                }
            // onPlayerError cancels the stage and sends StageError with the finalized result.
            onPlayerError(eventTimestamp, error)
        } else {
            // A fixed stage just ends playback as if its duration had run out.
            onCompleteStage()
        }
    }

    /**
     * Used by the play timer and by fixed-stage timeouts; it builds no result itself, as the
     * result is built in onPlayerComplete when a PlayerComplete event arrives.
     */
    private fun onCompleteStage() {
        this.cleanupTimers()
        videoPlayer.stop()
    }

    /**
     * Elapsed time counts from the first frame, not from the stage start, so load time is
     * excluded; with no first frame elapsedTimeMs is not assigned.
     */
    private fun calcElapsedTime() {
        val startTimeMs = videoStageResult.firstFrameMs
        startTimeMs?.let {
            videoStageResult.elapsedTimeMs = videoStageResult.endTimeMs - it
        }
    }

    private fun calcBitrateAggregates() {
        val renditionRelatedEvents =
            videoStageResult.playerEvents.filter {
                // Only these five event types affect timing; errors, progress, cancels and
                // pre-play buffering are dropped, so intervals run between consecutive kept
                // events.
                it.second is VideoPlayerListenerEvent.PlayerRenditionChange ||
                    it.second is VideoPlayerListenerEvent.PlayerPlay ||
                    it.second is VideoPlayerListenerEvent.PlayerStall ||
                    it.second is VideoPlayerListenerEvent.PlayerComplete ||
                    it.second is VideoPlayerListenerEvent.PlayerFirstFrame
            }

        // firstEventTime holds the time of the previous kept event, starting at the stage start;
        // each event closes the interval since then, charged to stall time when stalled, otherwise
        // to the rendition that was active before the event.
        var maxRenditionReached = 0
        var startRenditionBitrate = 0
        var lastRenditionBitrate = 0
        var firstEventTime = videoStageResult.startTimeMs
        var totalPlayTime = 0L
        var totalStallTime = 0L
        var renditionShifts = 0
        var hasReceivedFirstFrame = false
        var isCurrentlyStalled = false

        // Play time counts only after the first frame and once a bitrate is known; it goes both to
        // that bitrate's entry in renditionTimeTotals and to totalPlayTime.
        fun updatePlaytime(eventTimestamp: Long, lastEventTime: Long, lastRendition: Int) {
            if (hasReceivedFirstFrame && lastRendition != 0) {
                val elapsedTimeMs = eventTimestamp - lastEventTime
                videoStageResult.renditionTimeTotals[lastRendition] =
                    (videoStageResult.renditionTimeTotals[lastRendition] ?: 0L) + elapsedTimeMs
                totalPlayTime += elapsedTimeMs
            }
        }

        // Example with start 0: RenditionChange 1000 at 100, FirstFrame at 200, RenditionChange
        // 3000 at 1200, Stall at 2200, Play at 2700, Complete at 3700. Time before the first frame
        // is not counted; 200..1200 adds 1000 ms to bitrate 1000, 1200..2200 and 2700..3700 add
        // 2000 ms to 3000, and 2200..2700 adds 500 ms of stall. That gives 2 shifts, start 1000,
        // end and max 3000, and 3000 ms of play time.
        for ((eventTimestamp, event) in renditionRelatedEvents) {
            when (event) {
                is VideoPlayerListenerEvent.PlayerFirstFrame -> {
                    hasReceivedFirstFrame = true
                    // The bitrate set by changes before the first frame becomes the start bitrate;
                    // if none came it stays 0 and the first later change sets it.
                    startRenditionBitrate = lastRenditionBitrate
                    maxRenditionReached = startRenditionBitrate
                }

                is VideoPlayerListenerEvent.PlayerRenditionChange -> {
                    renditionShifts++
                    if (isCurrentlyStalled) {
                        totalStallTime += (eventTimestamp - firstEventTime)
                    } else {
                        updatePlaytime(eventTimestamp, firstEventTime, lastRenditionBitrate)
                    }
                    if (!hasReceivedFirstFrame) {
                        // Continue to update rendition change for bitrate before first frame
                        lastRenditionBitrate = event.renditionBitrate
                    } else {
                        maxRenditionReached = maxOf(maxRenditionReached, event.renditionBitrate)

                        if (startRenditionBitrate == 0) {
                            startRenditionBitrate = event.renditionBitrate
                        }
                        lastRenditionBitrate = event.renditionBitrate
                    }
                }

                is VideoPlayerListenerEvent.PlayerPlay -> {
                    if (isCurrentlyStalled) {
                        totalStallTime += (eventTimestamp - firstEventTime)
                    }
                    isCurrentlyStalled = false
                }

                is VideoPlayerListenerEvent.PlayerStall -> {
                    // A stall closes a play interval; the time until the next Play,
                    // RenditionChange or Complete goes to stall time instead.
                    updatePlaytime(eventTimestamp, firstEventTime, lastRenditionBitrate)
                    isCurrentlyStalled = true
                }

                is VideoPlayerListenerEvent.PlayerComplete -> {
                    if (isCurrentlyStalled) {
                        totalStallTime += (eventTimestamp - firstEventTime)
                    } else {
                        updatePlaytime(eventTimestamp, firstEventTime, lastRenditionBitrate)
                    }
                }
                else -> break
            }
            firstEventTime = eventTimestamp
        }

        // Without a shift or a first frame no bitrate is known, so none of the summary fields
        // below are assigned.
        if (renditionShifts == 0 || !hasReceivedFirstFrame) {
            logger.d("Stage had no rendition shifts or did not reach firstFrame")
            return
        }

        // Sort the rendition entries in ascending order of playtime, so the last entry is the
        // rendition with the highest playtime. If two different renditions have the same playtime
        // then the higher bitrate sorts last (bitrate, playtime)
        val ascendingEntries =
            videoStageResult.renditionTimeTotals.toList().sortedWith { (firstItemInt, firstItemTime), (secondItemInt, secondItemTime) ->
                if (firstItemTime == secondItemTime) {
                    firstItemInt - secondItemInt
                } else if (firstItemTime < secondItemTime) {
                    -1
                } else {
                    1
                }
            }

        videoStageResult.renditionShifts = renditionShifts
        videoStageResult.stallMs = totalStallTime
        videoStageResult.startBitrate = startRenditionBitrate
        videoStageResult.endBitrate = lastRenditionBitrate
        videoStageResult.maximumRenditionBitrate = maxRenditionReached

        // With a configured rendition all four names are that rendition's; otherwise the measured
        // bitrates are turned into names through the playlist.
        videoStageParams.rendition?.let { configRendition ->
            videoStageResult.apply {
                startRendition = configRendition.name
                endRendition = configRendition.name
                maximumRendition = configRendition.name
                mostCommonRendition = configRendition.name
            }
        } ?: run {
            val playlist = videoStageParams.playlist
            videoStageResult.apply {
                startRendition = playlist.renditionNameForBitrate(startBitrate)
                endRendition = playlist.renditionNameForBitrate(endBitrate)
                maximumRendition = playlist.renditionNameForBitrate(maximumRenditionBitrate)

                mostCommonRendition =
                    ascendingEntries.lastOrNull()?.let {
                        // The last ascending entry has the most play time, e.g. bitrate 3000 with
                        // 2000 ms in the example above.
                        val mostCommonRenditionByPlaytime = it.first
                        playlist.renditionNameForBitrate(mostCommonRenditionByPlaytime)
                    } ?: "Unknown"
            }
        }

        // elapsedTimeMs is set here: a recorded first frame means onPlayerFirstFrame set
        // firstFrameMs, so calcElapsedTime, which runs first, filled it. In the example elapsed is
        // 3700-200 = 3500 ms, stall ratio 500/3000 ≈ 0.167 and buffer percentage 500/3500*100 ≈
        // 14.3.
        val elapsedTime = videoStageResult.elapsedTimeMs!!.toDouble()
        val stallTime = videoStageResult.stallMs.toDouble()
        videoStageResult.stallRatio = (stallTime / (elapsedTime - stallTime)).toFloat()
        videoStageResult.bufferPercentage = (stallTime / elapsedTime * 100).toFloat()

        if (videoStageParams.isABRStage && totalPlayTime > 0) {
            var indicatedBitrateSum = 0L
            ascendingEntries.forEach { (bitrate, totalTime) ->
                indicatedBitrateSum += (bitrate * totalTime)
            }
            // A play-time weighted mean: (1000*1000 + 3000*2000) / 3000 = 2333 in the example,
            // with integer division dropping the fraction.
            val mIndicatedBitrate = indicatedBitrateSum / totalPlayTime
            videoStageResult.meanIndicatedBitrate = mIndicatedBitrate.toInt()
        }

        if (logger.isDebugEnabled) {
            logger.d("calcBitrateAggregates() Summary")
            logger.d("Playtime Events: $renditionRelatedEvents")
            logger.d("Rendition time totals (ms): ${videoStageResult.renditionTimeTotals}")
            logger.d("The video stalled time (ms): ${videoStageResult.stallMs}")
            logger.d("Stall ratio: ${videoStageResult.stallRatio}")
            logger.d("Buffer percentage: ${videoStageResult.bufferPercentage}")
            logger.d("MeanIndicatedBitrate: ${videoStageResult.meanIndicatedBitrate}")
        }
    }

    private fun calcExpectedMaxRenditionBitrate() {
        val playlist = videoStageParams.playlist

        // Fallback is minimum bitrate rendition in case all renditions exceed resolution criteria
        val fallBackExpectedRenditionMin = playlist.renditions.minByOrNull { it.bitrate }!!.bitrate
        val avDisplayResolutionHeight = videoStageResult.playerResolutionHeight
        val avDisplayResolutionWidth = videoStageResult.playerResolutionWidth

        // Takes the last rendition in list order that fits inside the player size; e.g. renditions
        // 640x360@800, 1280x720@2500 and 1920x1080@5000 with a 1280x720 player give 2500.
        videoStageResult.expectedMaxRenditionBitrate =
            playlist.renditions.findLast { rendition ->
                rendition.resolution.widthPx <= avDisplayResolutionWidth &&
                    rendition.resolution.heightPx <= avDisplayResolutionHeight
            }?.bitrate ?: fallBackExpectedRenditionMin

        if (logger.isDebugEnabled) {
            val maxExpectedRendition =
                videoStageParams.playlist.renditions.firstOrNull {
                    it.bitrate == videoStageResult.expectedMaxRenditionBitrate
                }
            logger.d(
                "Max rendition expected: ${videoStageResult.expectedMaxRenditionBitrate} (${maxExpectedRendition}p)"
            )
        }
    }

    private fun calcFixedAdvancementMet() {
        val bufferPercentage = videoStageResult.bufferPercentage
        val firstFrameMs = videoStageResult.firstFrameMs

        // Needs a first frame and a buffer percentage at or below advancePercentage, e.g. 14.3
        // against 20 passes; bufferPercentage is only assigned past calcBitrateAggregates' early
        // return, so a stage without shifts gets no value for it from this run.
        videoStageResult.advanceCriteriaMet = (
            firstFrameMs != null &&
                bufferPercentage != null &&
                (
                    bufferPercentage <=
                        videoStageParams.stageConfig
                            .advancePercentage
                    )
            )

        // Did achieve expected resolution? Are we playing back the requested resolution?
        videoStageResult.didMeetExpectedResolution =
            videoStageResult.advanceCriteriaMet &&
            // if the rendition bitrate of the stage params is >= to the expectedMaxRenditionBitrate we met the expected resolution
            (videoStageParams.rendition?.bitrate ?: ABR_RENDITION) >= videoStageResult.expectedMaxRenditionBitrate
    }

    private fun calcABRAdvancementMet() {
        // How much of a playtime did the expected rendition take up of the entire playtime?
        val rendTimeTotals = videoStageResult.renditionTimeTotals

        // Every rendition at or above the expected bitrate counts toward the target, so playing
        // above the expected rendition still counts.
        val expectedRenditions =
            rendTimeTotals.keys.filter { it >= videoStageResult.expectedMaxRenditionBitrate }
        // When no such rendition was played the stage fails; maxRenditionPercentage and
        // didMeetExpectedResolution are not assigned on this path.
        if (expectedRenditions.isEmpty()) {
            logger.d("We never saw the expected rendition!")
            videoStageResult.advanceCriteriaMet = false
            return
        }

        // Won't work if we played for 0ms....pretty unlikely
        val totalPlaytime = videoStageResult.renditionTimeTotals.values.sum().toDouble()
        if ((totalPlaytime == 0.0)) {
            videoStageResult.advanceCriteriaMet = false
            videoStageResult.didMeetExpectedResolution = videoStageResult.advanceCriteriaMet
            videoStageResult.maxRenditionPercentage = 0

            return
        }

        // Get the playTime ms for all of the rendition bitrates >= the expectedMaxRenditionBitrate
        val expectedTimeMsSum =
            expectedRenditions.fold(0L) { acc, rendition ->
                acc + rendTimeTotals[rendition]!!
            }

        // With an expected 2500 and the example totals {1000: 1000, 3000: 2000}, 2000/3000*100 =
        // 66.7 rounds to 67, which passes an advancePercentage of 60.
        videoStageResult.maxRenditionPercentage =
            ((expectedTimeMsSum.toDouble() / totalPlaytime) * 100)
                .roundToInt()

        videoStageResult.advanceCriteriaMet =
            (videoStageResult.maxRenditionPercentage >= videoStageParams.stageConfig.advancePercentage)

        // For ABR stages the resolution verdict is the same as the advancement verdict.
        videoStageResult.didMeetExpectedResolution = videoStageResult.advanceCriteriaMet
        if (logger.isDebugEnabled) {
            logger.d("Max rendition playtime (ms): $expectedTimeMsSum")
            logger.d("Playtime (ms): $totalPlaytime")
            logger.d(
                "Rendition Percentage: ${videoStageResult.maxRenditionPercentage}"
            )
            logger.d(
                "Percentage required: ${videoStageParams.stageConfig.advancePercentage}"
            )
            logger.d("Advance Criteria Met: ${videoStageResult.advanceCriteriaMet}")
        }
    }
}
