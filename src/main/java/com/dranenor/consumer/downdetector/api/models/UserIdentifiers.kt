/*
 * Pairs a required device part with an optional app part, which is null when absent.
 */
package com.dranenor.consumer.downdetector.api.models

import kotlinx.serialization.Serializable

@Serializable
data class UserIdentifiers (
    val device: UserIdentifiersDevice,
    val app: UserIdentifiersApp? = null
)
