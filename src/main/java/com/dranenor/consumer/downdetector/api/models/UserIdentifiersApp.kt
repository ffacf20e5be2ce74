/*
 * Holds an optional app version string, decoded as null when the field is missing.
 */
package com.dranenor.consumer.downdetector.api.models

import kotlinx.serialization.Serializable

@Serializable
data class UserIdentifiersApp (
    val version: String? = null
)
