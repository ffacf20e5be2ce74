/*
 * Serializable mirror of PersistencePayload. toPayload and fromPayload copy the four fields one to
 * one, and the java.util.Date field is encoded through TimePointDateSerializer, since
 * kotlinx.serialization cannot encode Date by itself.
 */
package com.dranenor.speedtest.sdk.internal

import java.util.Date

import kotlinx.serialization.Serializable

@Serializable
internal data class PersistencePayloadJson(
    @Serializable(with = TimePointDateSerializer::class)
    val date: Date,
    val identifier: String,
    val type: PersistenceType,
    val payload: String,
) {
    fun toPayload() = PersistencePayload(date, identifier, type, payload)

    companion object {
        fun fromPayload(value: PersistencePayload): PersistencePayloadJson = with(value) {
            PersistencePayloadJson(
                date = date,
                identifier = identifier,
                type = type,
                payload = payload,
            )
        }
    }
}
