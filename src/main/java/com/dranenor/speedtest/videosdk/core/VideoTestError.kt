/*
 * Errors that can end a video test. Each kind has a message and optional extra info in userInfo.
 * Player errors also hold details such as a cause, sub-causes, a setup code or a timeout length.
 * The object cases have fixed messages, while the class cases take a message from the caller.
 */
package com.dranenor.speedtest.videosdk.core

/**
 * userInfo defaults to null, and InvalidConfig and the object cases always leave it null.
 */
sealed class VideoTestError(val message: String, val userInfo: Map<String, Any>? = null) {
	class InvalidConfig(message: String) : VideoTestError(message)

	object UserBackgrounded : VideoTestError("User backgrounded the application")

	object ConfigProviderFailed : VideoTestError("Config failed")

	object VideoTestStageMissing : VideoTestError("No stage")

	/**
	 * subCauses are plain strings, and mapSubErrors turns them into other types.
	 */
	class VideoPlayerPlayback(
		val cause: Exception? = null,
		val subCauses: List<String>? = null,
		message: String,
		userInfo: Map<String, Any>? = null
	) : VideoTestError(message, userInfo)

	class VideoMediaCodecException(
		val cause: Exception? = null,
		val subCauses: List<String>? = null,
		message: String,
		userInfo: Map<String, Any>? = null
	) : VideoTestError(message, userInfo)

	class VideoPlayerCreationFailed(
		message: String, userInfo: Map<String, Any>? = null
	) : VideoTestError(message, userInfo)

	class VideoPlayerSetup(
		val code: Int? = null, message: String, userInfo: Map<String, Any>? = null
	) : VideoTestError(message, userInfo)

	class VideoPlayerLoadTimeout(
		val timeoutDurationMs: Long, message: String, userInfo: Map<String, Any>? = null
	) : VideoTestError(message, userInfo)

	class VideoPlayerStallTimeout(
		val timeoutDurationMs: Long, message: String, userInfo: Map<String, Any>? = null
	) : VideoTestError(message, userInfo)

	class VideoPlayerNetworkError(message: String, userInfo: Map<String, Any>? = null) :
		VideoTestError(message, userInfo)

	/***
	 * If this is a player playback error, we will map the sub errors to some given type.
	 *
	 * Returns null if this isn't a player playback error.
	 */
	fun <T> mapSubErrors(to: (String) -> T): List<T>? {
		/**
		 * The result is null for any other error type, and also null when subCauses is null. An
		 * empty list maps to an empty list, and a list of two strings maps to two results in the
		 * same order.
		 */
		return when (this) {
			is VideoPlayerPlayback ->
				subCauses?.map(to)

			else ->
				null
		}
	}
}
