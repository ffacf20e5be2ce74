/*
 * Events that the video test engine sends to its listeners. There are two groups. Update events
 * report a running test: start, first frame, stalls, resumes, progress and stage changes.
 * EndOfTest events close a test as complete, failed or cancelled, and each of them carries the
 * combined result gathered so far, so a listener gets results even when the test did not finish.
 */
package com.dranenor.speedtest.videosdk.core

sealed class VideoTestEngineListenerEvent : VideoListenerEvent {
	sealed class Update : VideoTestEngineListenerEvent() {
		object VideoTestFirstFrame : Update()
		object VideoTestPlayerResume : Update()
		object VideoTestPlayerStall : Update()
		data class VideoTestProgress(val progress: Float) : Update()
		data class VideoTestStageChange(val newStage: VideoStageType) : Update()
		object VideoTestStart : Update()
	}
	/**
	 * Subclasses pass their result through the constructor, so code can read combinedResult from
	 * any end event without checking which kind of end it is.
	 */
	sealed class EndOfTest(val combinedResult: VideoTestCombinedResult) : VideoTestEngineListenerEvent() {
		/**
		 * These are plain classes rather than data classes, so each one overrides toString to give
		 * readable output, in the same form a data class would print.
		 */
		class VideoTestComplete(combinedResult: VideoTestCombinedResult) : EndOfTest(combinedResult) {
			override fun toString(): String =
				"VideoTestEngineListenerEvent.EndOfTest.VideoTestComplete(combinedResult=$combinedResult)"
		}
		/**
		 * A failure carries the error alongside the partial result, so the caller can report both.
		 */
		class VideoTestFailed(val error: VideoTestError, combinedResult: VideoTestCombinedResult) : EndOfTest(combinedResult) {
			override fun toString(): String =
				"VideoTestEngineListenerEvent.EndOfTest.VideoTestFailed(error=$error, combinedResult=$combinedResult)"
		}
		class VideoTestCancelled(combinedResult: VideoTestCombinedResult) : EndOfTest(combinedResult) {
			override fun toString(): String =
				"VideoTestEngineListenerEvent.EndOfTest.VideoTestCancelled(combinedResult=$combinedResult)"
		}
	}
}
