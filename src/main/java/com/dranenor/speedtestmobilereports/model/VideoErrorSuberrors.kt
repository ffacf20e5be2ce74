/*
 * Serializable holder for one optional message string.
 */
package com.dranenor.speedtestmobilereports.model

import kotlinx.serialization.Serializable

/**
 * Message defaults to null, so decoded input may omit it.
 */
@Serializable
data class VideoErrorSuberrors(
    var message: String? = null
)
