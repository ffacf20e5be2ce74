/*
 * Logs video test analytics events through O2EventLog. initialize combines the latest video config
 * with a stream of (current, previous) test stage pairs. It logs a begin event when a stage is
 * Started, and a cancel or failure event when the stage goes idle for that reason, tagged with the
 * stage the test was in just before. The send methods log taps, screen opens and completed results
 * directly. Private helpers turn stages, errors and success flags into fixed analytics strings.
 */
package com.dranenor.speedtest.video

import android.content.Context
import com.google.android.exoplayer2.ExoPlaybackException
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverNoOp
import com.dranenor.speedtest.videosdk.core.VideoTestError
import com.dranenor.speedtest.videosdk.core.config.VideoTestConfig
import com.dranenor.speedtestengine.StaticSettingsDb
import com.dranenor.speedtestengine.videostore.Result
import com.dranenor.tools.logging.O2EventLog
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * The context is used to read ISP and carrier settings from StaticSettingsDb, and the config
 * provider supplies the playlist URL for the begin event.
 */
class VideoAnalyticsManagerImpl(
    private val context: Context,
    private val videoConfigProvider: VideoConfigProvider
) : VideoAnalyticsManager {

    //region - Interface methods

    override fun initialize(videoTestHarness: VideoTestHarness) {

        // The combiner runs whenever either source emits, using the newest value of each, and it
        // runs only after both have emitted once. distinctUntilChanged drops repeated equal
        // configs, so those do not re-run it. scan emits its seed first, so a (Idle(None),
        // Idle(None)) pair arrives before any real stage and reaches the None branch, which logs
        // nothing.
        Observable.combineLatest(
            videoConfigProvider.observeConfig().distinctUntilChanged(),
            videoTestHarness.observeTestState()
                .map { it.stage }
                // Pairs each new stage (first) with the stage before it (second)
                .scan(
                    Pair<VideoTestStageState, VideoTestStageState>(
                        VideoTestStageState.Idle(IdleReason.None),
                        VideoTestStageState.Idle(IdleReason.None)
                    )
                )
                { currentPair, newState -> Pair(newState, currentPair.first) },
            BiFunction { videoConfig: VideoTestConfig, testStatePair: Pair<VideoTestStageState, VideoTestStageState> ->

                val latest = testStatePair.first
                // Example: the stages Started, Adaptive, Idle(Canceled) give the pairs (Started,
                // Idle(None)), (Adaptive, Started), (Idle(Canceled), Adaptive), so the cancel
                // event reports ABR as the stage.
                val previous = testStatePair.second

                // Only Started and Idle log anything. Adaptive, Fixed and Ended pass through
                // silently, but they still become previous in the next pair.
                when (latest) {
                    is VideoTestStageState.Started -> {

                        // All four settings are read again on each start, with null passed as the
                        // default.
                        val ispId = StaticSettingsDb.getSettingString(context, "ISPId", null)
                        val ispName = StaticSettingsDb.getSettingString(context, "ISPName", null)
                        val carrierId = StaticSettingsDb.getSettingString(context, "carrierId", null)
                        val carrierName = StaticSettingsDb.getSettingString(context, "carrierName", null)

                        // The playlist URL comes from whichever config was latest when this start
                        // arrived.
                        O2EventLog.addEvent(
                            EVENT_BEGIN_TEST,
                            mapOf(
                                "$ATTR_ISP_ID" to ispId,
                                "$ATTR_ISP_NAME" to ispName,
                                "$ATTR_CARRIER_ID" to carrierId,
                                "$ATTR_CARRIER_NAME" to carrierName,
                                "$ATTR_PLAYLIST_URL" to videoConfig.playlist.url
                            )
                        )
                    }
                    is VideoTestStageState.Idle -> {

                        // Complete and None log nothing in this stream.
                        when (val idleReason = latest.idleReason) {

                            is IdleReason.Canceled -> {

                                // previous is described rather than latest, because latest is the
                                // Idle stage itself and would always describe as videoBegin.
                                O2EventLog.addEvent(
                                    EVENT_TEST_CANCELLED,
                                    mapOf("$ATTR_VIDEO_TEST_STAGE" to previous.analyticsDescription())
                                )
                            }
                            is IdleReason.Failed -> {

                                // The failure reason reduces the error to networkError,
                                // userBackgrounded or other.
                                O2EventLog.addEvent(
                                    EVENT_TEST_FAILED,
                                    mapOf(
                                        "$ATTR_VIDEO_TEST_STAGE" to previous.analyticsDescription(),
                                        ATTR_VIDEO_FAILED_REASON to idleReason.error.analyticsDescription()
                                    )
                                )
                            }
                            is IdleReason.Complete -> {

                            }
                            is IdleReason.None -> {
                            }
                        }


                    }
                    else -> {
                    }
                }

                // The combined value carries no meaning; the combiner runs only for its logging.
                true
            }
        )
            .subscribeWith(alarmingObserverNoOp())
            .nop("Application scoped component")

    }

    override fun sendDismissVideoTestResultsEvent() {
        O2EventLog.addEvent(EVENT_CLEAR_TEST)
    }

    override fun sendBackgroundedMessageDisplayedEvent() {
        O2EventLog.addEvent(EVENT_BACKGROUNDED_MESSAGE)
    }

    override fun sendOpenScreenEvent() {
        // Unlike the other events, this event name is a literal, and its screen attribute is
        // SCREEN_NAME.
        O2EventLog.addEvent("openScreen", mapOf("screen" to SCREEN_NAME))
    }

    /**
     * A null bufferingPct stays null in the attribute map; otherwise it is converted with toInt.
     */
    override fun sendTestCompleteEvent(testResult: Result, successful: Boolean) {

        O2EventLog.addEvent(
            EVENT_COMPLETE_TEST,
            mapOf(
                ATTR_VIDEO_RESULT_ID to testResult.guid,
                ATTR_VIDEO_MAX_RES to testResult.maxResolution,
                ATTR_VIDEO_RESULT to resultDescription(successful),
                ATTR_VIDEO_BUFFERING to testResult.bufferingPct?.toInt(),
                ATTR_VIDEO_LOAD_TIME to testResult.loadTimeMs
            )
        )
    }

    override fun sendVideoTakeSpeedtestTapEvent() {
        O2EventLog.addEvent(
            EVENT_TAKE_SPEEDTEST
        )
    }

    override fun sendVideoCheckDowndetectorTapEvent() {
        O2EventLog.addEvent(
            EVENT_CHECK_DOWNDETECTOR
        )
    }

    //endregion - Interface methods

    //region - Helpers

    private fun VideoTestStageState.analyticsDescription(): String =
        when (this) {
            is VideoTestStageState.Idle, VideoTestStageState.Started -> VIDEO_BEGIN_DESCRIPTION
            is VideoTestStageState.Adaptive -> ADAPTIVE_DESCRIPTION
            is VideoTestStageState.Fixed -> this.stageName
            is VideoTestStageState.Ended -> VIDEO_END_DESCRIPTION
        }

    /**
     * Every error falls into one of three reasons: userBackgrounded, networkError (load timeout,
     * stall timeout, network error, or a source-type playback error), or other.
     */
    private fun VideoTestError.analyticsDescription() =
        when (this) {
            is VideoTestError.UserBackgrounded -> USER_BACKGROUNDED
            is VideoTestError.VideoPlayerLoadTimeout -> NETWORK_ERROR
            is VideoTestError.VideoPlayerStallTimeout -> NETWORK_ERROR
            is VideoTestError.VideoPlayerNetworkError -> NETWORK_ERROR
            is VideoTestError.VideoPlayerPlayback -> {
                // Copying cause into a local val lets the smart cast to ExoPlaybackException work
                // in the check below.
                val cause = cause

                // A null cause, a cause that is not an ExoPlaybackException, or an Exo cause of
                // any type other than TYPE_SOURCE yields other.
                if (cause !is ExoPlaybackException || cause.type != ExoPlaybackException.TYPE_SOURCE) {
                    ERROR_OTHER
                } else {
                    // Source errors are reported as network errors
                    NETWORK_ERROR
                }
            }
            is VideoTestError.ConfigProviderFailed -> ERROR_OTHER
            is VideoTestError.InvalidConfig -> ERROR_OTHER
            is VideoTestError.VideoPlayerCreationFailed -> ERROR_OTHER
            is VideoTestError.VideoPlayerSetup -> ERROR_OTHER
            is VideoTestError.VideoTestStageMissing -> ERROR_OTHER
            is VideoTestError.VideoMediaCodecException -> ERROR_OTHER
        }

    /**
     * Turns the flag into the success or fail value of the videoResult attribute.
     */
    private fun resultDescription(successful: Boolean) =
        if (successful) {
            SUCCESS
        } else {
            FAIL
        }

    //endregion - Helpers

}
