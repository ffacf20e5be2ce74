/*
 * Describes why the video test is idle: None carries no outcome, while the other cases carry the
 * canceled, failed or completed result.
 */
package com.dranenor.speedtest.video

import com.dranenor.speedtest.videosdk.core.VideoTestCombinedResult
import com.dranenor.speedtest.videosdk.core.VideoTestError

sealed class IdleReason {
  object None: IdleReason()

  object Canceled: IdleReason()

  data class Failed(val error: VideoTestError): IdleReason()

  data class Complete(val result: VideoTestCombinedResult): IdleReason()
}
