/*
 * Serializes a Date as a UTC timestamp string with millisecond precision and a literal Z suffix,
 * and parses that form back; for example, epoch millisecond 0 becomes "1970-01-01T00:00:00.000Z".
 */
package com.dranenor.speedtest.sdk.internal

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DateSerializer", PrimitiveKind.STRING)

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own formatter, built on first
     * use.
     */
    private val formatter = object : ThreadLocal<DateFormat>() {
        override fun initialValue(): DateFormat {
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        }
    }

    override fun deserialize(decoder: Decoder): Date {
        // parse throws ParseException when the text does not start with the pattern.
        return checkNotNull(formatter.get()).parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, obj: Date) {
        encoder.encodeString(checkNotNull(formatter.get()).format(obj))
    }
}
