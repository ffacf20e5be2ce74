/*
 * Serializable error payload: error is required, while message and detail may be absent and then
 * default to null.
 */
package com.dranenor.consumer.downdetector.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
    val error: String,
    val message: String? = null,
    val detail: String? = null,
)
