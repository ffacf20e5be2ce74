/*
 * Derives the harness's progress and stage state from single engine events. progressOrNull and
 * stageState are what VideoTestHarnessImpl applies to each event. stageState also reads the
 * previous stage, so player events only adjust an Adaptive or Fixed stage.
 */
@file:JvmName("VideoTestHarnessKt")

package com.dranenor.speedtest.video

import com.dranenor.speedtest.videosdk.core.VideoStageType
import com.dranenor.speedtest.videosdk.core.VideoTestEngineListenerEvent
import com.dranenor.tools.logging.O2DevMetrics

/**
 * Start yields 0, Progress yields its value, and every other event yields null, which the harness
 * skips.
 */
internal fun VideoTestEngineListenerEvent.progressOrNull(): Float? {
    if (this is VideoTestEngineListenerEvent.Update.VideoTestStart) {
        return 0.0f
    }

    return (this as? VideoTestEngineListenerEvent.Update.VideoTestProgress)?.progress
}

/**
 * Example: a stage change to Fixed gives Fixed(true, name); a first frame gives Fixed(false,
 * name); a stall sets the flag back to true, and a resume sets it to false.
 */
internal fun VideoTestEngineListenerEvent.stageState(previous: VideoTestStageState): VideoTestStageState = when (val event = this) {
    is VideoTestEngineListenerEvent.EndOfTest.VideoTestComplete ->
        VideoTestStageState.Ended(EndReason.Complete(event.combinedResult))
    is VideoTestEngineListenerEvent.EndOfTest.VideoTestCancelled ->
        VideoTestStageState.Ended(EndReason.Canceled)
    is VideoTestEngineListenerEvent.EndOfTest.VideoTestFailed ->
        VideoTestStageState.Ended(EndReason.Failed(event.error))
    is VideoTestEngineListenerEvent.Update.VideoTestStart ->
        VideoTestStageState.Started

    is VideoTestEngineListenerEvent.Update.VideoTestStageChange ->
        event.newStage.toState()
    is VideoTestEngineListenerEvent.Update.VideoTestFirstFrame -> when (val lastState = previous) {
        is VideoTestStageState.Adaptive -> lastState.copy(false, true)
        is VideoTestStageState.Fixed -> lastState.copy(false)
        else -> {
            // Player events outside a playing stage are reported to dev metrics and leave the
            // state unchanged.
            O2DevMetrics.watch("Got first frame event but not in Adaptive or Fixed stages")
            lastState
        }
    }
    is VideoTestEngineListenerEvent.Update.VideoTestPlayerStall -> when (val lastState = previous) {
        is VideoTestStageState.Adaptive -> lastState.copy(true)
        is VideoTestStageState.Fixed -> lastState.copy(true)
        else -> {
            O2DevMetrics.watch("Got stall event but not in Adaptive or Fixed stages")
            lastState
        }
    }
    is VideoTestEngineListenerEvent.Update.VideoTestPlayerResume -> when (val lastState = previous) {
        is VideoTestStageState.Adaptive -> lastState.copy(false)
        is VideoTestStageState.Fixed -> lastState.copy(false)
        else -> {
            O2DevMetrics.watch("Got resume event but not in Adaptive or Fixed stages")
            lastState
        }
    }
    else -> previous
}

/**
 * Both stages start with their first flag true until a first-frame event clears it.
 */
private fun VideoStageType.toState(): VideoTestStageState = when (this) {
    is VideoStageType.ABR -> VideoTestStageState.Adaptive(true, false)
    is VideoStageType.Fixed -> VideoTestStageState.Fixed(true, rendition.friendlyName)
}
