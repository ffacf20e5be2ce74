/*
 * Models why a video test ended, and maps each case onto the matching IdleReason so the stage can
 * return to idle carrying the canceled, completed or failed outcome.
 */
package com.dranenor.speedtest.video

import com.dranenor.speedtest.videosdk.core.VideoTestCombinedResult
import com.dranenor.speedtest.videosdk.core.VideoTestError

sealed class EndReason {
  abstract val idleReason: IdleReason

  object Canceled: EndReason() {
    override val idleReason = IdleReason.Canceled
  }

  data class Complete(val result: VideoTestCombinedResult): EndReason() {
    override val idleReason = IdleReason.Complete(result)
  }

  data class Failed(val error: VideoTestError): EndReason() {
    override val idleReason = IdleReason.Failed(error)
  }
}
