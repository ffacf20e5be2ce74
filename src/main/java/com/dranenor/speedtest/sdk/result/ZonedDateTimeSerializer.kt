/*
 * Converts ZonedDateTime values to and from one JSON string in ISO offset form, so result classes
 * can carry timestamps.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

@Serializer(forClass = ZonedDateTimeSerializer::class)
object ZonedDateTimeSerializer: KSerializer<ZonedDateTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ZonedDateTimeSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        // ISO_OFFSET_DATE_TIME requires an offset in the text; a string lacking one, or otherwise
        // malformed, makes parse throw.
        return ZonedDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        // Only the offset is written, never a zone region ID, so a value read back has a
        // fixed-offset zone rather than the original region.
        encoder.encodeString(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }

}
