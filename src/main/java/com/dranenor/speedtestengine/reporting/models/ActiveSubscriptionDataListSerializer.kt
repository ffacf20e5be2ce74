package com.dranenor.speedtestengine.reporting.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import timber.log.Timber

/**
 * Custom serializer for a list of ActiveSubscriptionData.
 * Only supports serialization, deserialization is not implemented.
 *
 * This serializer assumes that the SubscriptionInfo field in each ActiveSubscriptionData
 * can be serialized to a JSON object. If serialization fails for any item,
 * it will be skipped and the error will be logged.
 */
object ActiveSubscriptionDataListSerializer : KSerializer<List<ActiveSubscriptionData>> {
    /**
     * Describes a list of JSON objects, matching the JsonArray written below rather than
     * ActiveSubscriptionData itself.
     */
    override val descriptor: SerialDescriptor = listSerialDescriptor<JsonObject>()
    /**
     * Always throws, so this serializer can only encode.
     */
    override fun deserialize(decoder: Decoder): List<ActiveSubscriptionData> = throw UnsupportedOperationException("Deserialization of ActiveSubscriptionData list is not supported.")

    override fun serialize(encoder: Encoder, value: List<ActiveSubscriptionData>) {
        val list = value.mapNotNull { data ->
            /**
             * Each SubscriptionInfo is converted to its own JSON string and parsed back
             * into a JSON object, so a failure for one item only drops that item
             * instead of the whole list.
             */
            try {
                // Only SerializationException is caught; any other exception from toJson or
                // parsing aborts the whole list.
                Json.decodeFromString<JsonObject>(JsonObject.serializer(), data.subscriptionInfo.toJson())
            } catch (e: SerializationException) {
                Timber.e("Serialization error for $data: ${e.message}")
                null
            }
        }
        // An empty input, or one where every item failed, still encodes as an empty array.
        encoder.encodeSerializableValue(JsonArray.serializer(), JsonArray(list))
    }
}
