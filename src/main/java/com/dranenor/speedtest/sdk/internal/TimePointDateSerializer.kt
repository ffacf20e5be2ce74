/*
 * Writes Date.time as a single long and rebuilds the Date from it, so the round trip is exact: a
 * Date 1.5 s after the epoch encodes as 1500.
 */
package com.dranenor.speedtest.sdk.internal

import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A date as a point in time: milliseconds since the epoch.
 */
object TimePointDateSerializer : KSerializer<Date> {
    /**
     * Declared as a LONG primitive, so formats encode a bare number rather than an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("TimePointDateSerializer", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeLong(value.time)
    }
}
