/*
 * Nested error entry held in VideoStageError's suberrors array; its message may be null.
 */
package com.dranenor.speedtestmobilereports.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoStageErrorSuberrors(var message: String? = null)
