/*
 * Writes an AutoValueToJSONObject as a nested JSON value instead of as a quoted string. It takes
 * the text from the object's toJson, parses that text into a JsonObject tree, and hands the tree
 * to the encoder. The serializer only writes: it supports no way back from JSON.
 */
package com.dranenor.speedtestengine.reporting

import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

@OptIn(ExperimentalSerializationApi::class)
object AutoValueToJSONObjectSerializer : KSerializer<AutoValueToJSONObject> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AutoValue Serializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): AutoValueToJSONObject {
        // Every decode attempt ends here, so models using this serializer can be encoded but never
        // decoded.
        throw UnsupportedOperationException()
    }

    override fun serialize(encoder: Encoder, obj: AutoValueToJSONObject) {
        // Text from toJson that is not a valid JSON object makes this parse throw, and encoding of
        // the enclosing value fails with it.
        val jsonObject = Json.decodeFromString(JsonObject.serializer(), obj.toJson())
        encoder.encodeSerializableValue(JsonObject.serializer(), jsonObject)
    }
}
