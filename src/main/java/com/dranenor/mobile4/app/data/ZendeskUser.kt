/*
 * Stores the user's support contact details as JSON text and reads them back. Encoding and
 * decoding both use the nonStrictJson configuration with the class's generated serializer, so data
 * written by toJson is what fromJson expects.
 */
package com.dranenor.mobile4.app.data

import com.dranenor.speedtestengine.reporting.models.nonStrictJson
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * The name and email the user gave for support requests, stored as JSON by ZendeskUserPrefs.
 * Empty strings mean the user gave none.
 */
@Serializable
data class ZendeskUser(
    val email: String = "",
    val name: String = "",
) {
    fun toJson(): String = nonStrictJson().encodeToString(serializer(), this)

    companion object {
        /**
         * Null when the text is empty or is not a stored ZendeskUser.
         */
        fun fromJson(json: String): ZendeskUser? =
            try {
                // Both missing properties default to empty strings, so {} decodes to a user with
                // no name and no email.
                nonStrictJson().decodeFromString(serializer(), json)
            } catch (e: SerializationException) {
                // Malformed text or text of another shape gives null instead of an exception.
                null
            } catch (e: IllegalArgumentException) {
                null
            }
    }
}
