/*
 * Holds the event names, attribute keys and attribute values that VideoAnalyticsManagerImpl logs.
 * JvmName sets the Java class name of these top-level declarations to VideoAnalyticsManagerKt. All
 * of them except SCREEN_NAME are internal, so they can only be used inside the module.
 */
@file:JvmName("VideoAnalyticsManagerKt")

package com.dranenor.speedtest.video

/**
 * Analytics constants for the video test
 */

internal const val EVENT_BEGIN_TEST = "beginVideoTest"
internal const val EVENT_CLEAR_TEST = "tapVideoTestClear"
internal const val EVENT_BACKGROUNDED_MESSAGE = "videoBackgroundedMessage"
internal const val EVENT_COMPLETE_TEST = "completeVideoTest"
internal const val EVENT_CHECK_DOWNDETECTOR = "tapVideoResultDowndetector"
internal const val EVENT_TAKE_SPEEDTEST = "tapVideoResultTakeSpeedtest"
internal const val EVENT_TEST_FAILED = "videoTestFailed"
internal const val EVENT_TEST_CANCELLED = "videoTestCancel"

/**
 * Attribute keys; the ISP and carrier values under them are read from settings when a test starts.
 */
internal const val ATTR_ISP_ID = "ispId"
internal const val ATTR_ISP_NAME = "ispName"
internal const val ATTR_CARRIER_ID = "carrierId"
internal const val ATTR_CARRIER_NAME = "carrierName"
internal const val ATTR_PLAYLIST_URL = "videoCDNUrl"
internal const val ATTR_VIDEO_RESULT_ID = "videoResultId"
internal const val ATTR_VIDEO_MAX_RES = "videoMaxRes"
internal const val ATTR_VIDEO_RESULT = "videoResult"
internal const val ATTR_VIDEO_BUFFERING = "videoBuffering"
internal const val ATTR_VIDEO_LOAD_TIME = "videoLoadTime"
internal const val ATTR_VIDEO_FAILED_REASON = "videoFailedReason"
internal const val ATTR_VIDEO_TEST_STAGE = "videoTestStage"

/**
 * SCREEN_NAME is the only public constant here.
 */
const val SCREEN_NAME = "videoTest"
/**
 * Values for videoFailedReason.
 */
internal const val NETWORK_ERROR = "networkError"
internal const val ERROR_OTHER = "other"
internal const val USER_BACKGROUNDED = "userBackgrounded"

/**
 * Stage descriptions for videoTestStage: ABR for adaptive, videoBegin for idle and started,
 * videoEnd for ended. Fixed stages report their own stageName instead.
 */
internal const val ADAPTIVE_DESCRIPTION = "ABR"
internal const val VIDEO_BEGIN_DESCRIPTION = "videoBegin"
internal const val VIDEO_END_DESCRIPTION = "videoEnd"

/**
 * Values for the videoResult attribute, picked by the successful flag.
 */
internal const val SUCCESS = "success"
internal const val FAIL = "fail"
