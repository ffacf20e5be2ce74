/*
 * Writes a Date as a string with milliseconds and a numeric zone offset such as +0000, and parses
 * the same pattern back. The US locale fixes the digits and symbols whatever the device locale is.
 * Each thread gets its own SimpleDateFormat, because one instance must not be shared across
 * threads.
 */
package com.dranenor.speedtestengine.reporting

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object DateSerializer : KSerializer<Date> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date Serializer", PrimitiveKind.STRING)

    @SuppressLint("ConstantLocale")
    private val formatter = object : ThreadLocal<DateFormat>() {
        override fun initialValue(): DateFormat {
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        }
    }

    override fun deserialize(decoder: Decoder): Date {
        // initialValue always supplies a formatter, so get never returns null here; text not
        // matching the pattern makes parse throw ParseException.
        return checkNotNull(formatter.get()).parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(checkNotNull(formatter.get()).format(value))
    }
}
