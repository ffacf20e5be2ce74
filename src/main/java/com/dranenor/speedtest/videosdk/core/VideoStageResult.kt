package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtestmobilereports.model.VideoStageError

/**
 * Equality, hashCode and copy use only playlist and stageType; every metric set in the body is
 * left out of them.
 */
data class VideoStageResult(
    val playlist: String,
    val stageType: VideoStageType
){
    fun isABRStage(): Boolean {
        return stageType is VideoStageType.ABR
    }
    
    // Common
    var startTimeMs: Long = 0
    var endTimeMs: Long = 0
    // time difference between startTime and endTime
    var elapsedTimeMs: Long? = null
    var playerResolutionWidth: Int = 0
    var playerResolutionHeight: Int = 0
    var playerEvents = mutableListOf<Pair<Long, VideoPlayerListenerEvent>>()
    var stageEvents = mutableListOf<Pair<Long, VideoStageListenerEvent>>()
    
    // Buffering
    // first manifest download / playerReady or first action when no playerReady
    var firstFrameMs: Long? = null
    var timeToFirstFrameMs: Long? = null
    var bufferPercentage: Float? = null
    var stallMs: Long = 0
    var stallRatio: Float? = null
    
    // PlayTime
    // percentage of time spent at the max rendition
    var maxRenditionPercentage = 0
    var maximumRendition = ""
    var maximumRenditionBitrate = 0
    var expectedMaxRenditionBitrate = 0
    // most common rendition as a count
    var mostCommonRendition = ""
    var didMeetExpectedResolution = false
    
    // NetworkUsage
    var startRendition = ""
    var endRendition = ""
    var startBitrate: Int = 0
    var endBitrate: Int = 0
    var renditionShifts = 0
    var meanBitrate: Int? = 0
    var meanIndicatedBitrate: Int = 0
    // time spent on each rendition, keyed by bitrate
    var renditionTimeTotals: MutableMap<Int, Long> = mutableMapOf()
    
    // Errors
    var error: VideoStageError? = null
    
    // Timeout
    var timeout: Timeout? = null
    
    var advanceCriteriaMet = false
}
