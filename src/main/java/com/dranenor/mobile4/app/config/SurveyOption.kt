/*
 * Maps JSON answer_value (required) and display_value (optional, null when absent) onto value and
 * label.
 */
package com.dranenor.mobile4.app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyOption(
    @SerialName("answer_value") val value: Int,
    @SerialName("display_value") val label: String? = null
)
