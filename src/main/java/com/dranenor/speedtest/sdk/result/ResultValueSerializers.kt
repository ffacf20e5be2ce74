/*
 * Two generic bases turn an enum-like value into a primitive and back through a pair of lambdas.
 * Each object below binds one result enum to a base through its value property and its enumValueOf
 * function. StringValueSerializer writes a STRING primitive and IntValueSerializer an INT
 * primitive; nothing else differs between them. Encoding calls toValue and decoding calls
 * fromValue, so a round trip returns the same constant only when enumValueOf(x.value) gives back
 * x.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The result enums travel as their value, a string or a number, and come back through their
 * enumValueOf, so an unknown value fails the decoding.
 */
abstract class StringValueSerializer<T>(
    name: String,
    private val toValue: (T) -> String,
    private val fromValue: (String) -> T
) : KSerializer<T> {
    /**
     * The descriptor's serial name is the name passed in, and its kind tells formats to expect a
     * bare string.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(toValue(value))

    /**
     * Any handling of an unmatched string lies in fromValue; this class passes the decoded text
     * straight through.
     */
    override fun deserialize(decoder: Decoder): T = fromValue(decoder.decodeString())
}

/**
 * Follows the same pattern as StringValueSerializer with an INT descriptor, for enums whose value
 * is an Int.
 */
abstract class IntValueSerializer<T>(
    name: String,
    private val toValue: (T) -> Int,
    private val fromValue: (Int) -> T
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(name, PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeInt(toValue(value))

    override fun deserialize(decoder: Decoder): T = fromValue(decoder.decodeInt())
}

/**
 * The descriptor name is a string literal that matches the object name; renaming one does not
 * change the other.
 */
object BandwidthMeasureMethodSerializer : StringValueSerializer<BandwidthMeasureMethod>("BandwidthMeasureMethodSerializer", { it.value }, { BandwidthMeasureMethod.enumValueOf(it) })

object ConnectionSelectionMethodSerializer : StringValueSerializer<ConnectionSelectionMethod>("ConnectionSelectionMethodSerializer", { it.value }, { ConnectionSelectionMethod.enumValueOf(it) })

object ConnectionThreadingTypeSerializer : StringValueSerializer<ConnectionThreadingType>("ConnectionThreadingTypeSerializer", { it.value }, { ConnectionThreadingType.enumValueOf(it) })

object ErrorTypeSerializer : StringValueSerializer<ErrorType>("ErrorTypeSerializer", { it.value }, { ErrorType.enumValueOf(it) })

object LocationStatusSerializer : StringValueSerializer<LocationStatus>("LocationStatusSerializer", { it.value }, { LocationStatus.enumValueOf(it) })

object ResultUploadStatusCodeSerializer : StringValueSerializer<ResultUploadStatusCode>("ResultUploadStatusCodeSerializer", { it.value }, { ResultUploadStatusCode.enumValueOf(it) })

object ServerSelectionMethodSerializer : StringValueSerializer<ServerSelectionMethod>("ServerSelectionMethodSerializer", { it.value }, { ServerSelectionMethod.enumValueOf(it) })

object TestMethodSerializer : StringValueSerializer<TestMethod>("TestMethodSerializer", { it.value }, { TestMethod.enumValueOf(it) })

object TracerouteStateSerializer : StringValueSerializer<TracerouteState>("TracerouteStateSerializer", { it.value }, { TracerouteState.enumValueOf(it) })

/**
 * From here on the enums travel as numbers: value is an Int and enumValueOf takes an Int.
 */
object ConnectionTypeSerializer : IntValueSerializer<ConnectionType>("ConnectionTypeSerializer", { it.value }, { ConnectionType.enumValueOf(it) })

object CoordinateSourceSerializer : IntValueSerializer<CoordinateSource>("CoordinateSourceSerializer", { it.value }, { CoordinateSource.enumValueOf(it) })

object SDKServerNetworkSerializer : IntValueSerializer<SDKServerNetwork>("SDKServerNetworkSerializer", { it.value }, { SDKServerNetwork.enumValueOf(it) })

object StoredResultConnectionTypeSerializer : IntValueSerializer<StoredResultConnectionType>("StoredResultConnectionTypeSerializer", { it.value }, { StoredResultConnectionType.enumValueOf(it) })
