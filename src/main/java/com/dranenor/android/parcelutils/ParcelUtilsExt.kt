@file:JvmName("ParcelUtils")
@file:JvmMultifileClass

package com.dranenor.android.parcelutils

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.dranenor.android.AndroidVersion
import com.dranenor.kotlin.AnonData
import com.dranenor.kotlin.FiveOf
import com.dranenor.kotlin.FourOf
import com.dranenor.kotlin.SevenOf
import com.dranenor.kotlin.SixOf
import com.dranenor.kotlin.ThreeOf
import com.dranenor.kotlin.TwoOf

/**
 * Always write [k] for the target type; reading fails unless the value read equals [k]
 */
fun <K> ParcelReadWrite<K>.always(k: K): ParcelReadWrite<Unit> =
    object : ParcelReadWrite<Unit> {
        // The read value is compared with k using equals; any other value aborts the read.
        override fun readValueFromParcel(parcel: Parcel) {
            val readValue = this@always.readValueFromParcel(parcel)
            if (readValue != k) {
                throw RuntimeException("wrong value $readValue")
            }
        }
        // The Unit argument carries no data, so k is always written in its place.
        override fun writeValueToParcel(parcel: Parcel, value: Unit) {
            this@always.writeValueToParcel(parcel, k)
        }
    }

/**
 * Ends the chain with last as its final element, so the result holds exactly two entries.
 */
fun <T, U> ParcelReadWrite<T>.andFinally(
    last: ParcelReadWrite<U>
): ParcelFormat.Cons<T, ParcelFormat.Cons<U, ParcelFormat.Nil, AnonData.Nil>, AnonData.Cons<U, AnonData.Nil>> =
    andThen(ParcelFormat.finally(last))

/**
 * Perform a side-effect action before the value is read from the [Parcel]
 */
fun <T> ParcelReadWrite<T>.beforeReadValueDo(action: () -> Unit): ParcelReadWrite<T> {
    // The action runs only on read. Writing never calls it, so a throwing action blocks reading
    // but not writing.
    return object : ParcelReadWrite<T> {
        override fun readValueFromParcel(parcel: Parcel): T {
            action()
            return this@beforeReadValueDo.readValueFromParcel(parcel)
        }

        override fun writeValueToParcel(parcel: Parcel, value: T) {
            this@beforeReadValueDo.writeValueToParcel(parcel, value)
        }
    }
}

/**
 * Write this to a [Parcel], then call the [create] function (which is supposed to
 * create a Parcelable by reading from that [Parcel]) and write the result again.
 * The result is returned only if reading and both writes cover the same length;
 * otherwise, or if an exception is thrown, null is returned.
 */
fun <P : Parcelable> WriteToParcel.doubleCheckedCreate(create: (Parcel) -> P?): P? {
    val parcel1 = Parcel.obtain()
    writeToParcel(parcel1)
    // A freshly obtained parcel starts at position 0, so the position after writing equals the
    // number of bytes written.
    val parcel1Length = parcel1.dataPosition()
    parcel1.setDataPosition(0)
    var ret: P? = null
    try {
        val copy = create(parcel1)
        // This is how far create actually read. If it stops short or reads past the written data,
        // the lengths differ and null is returned.
        val parcel1Length2 = parcel1.dataPosition()
        // The copy is rewritten over the same bytes from the start. Its end position must match
        // the original length for the round trip to count as identical.
        parcel1.setDataPosition(0)
        // If create returns null, nothing is written and the position stays 0. The result is then
        // null either way.
        copy?.writeToParcel(parcel1, 0)
        val parcel2Length = parcel1.dataPosition()
        if (parcel1Length == parcel1Length2
            && parcel1Length == parcel2Length
        ) {
            ret = copy
        }
    } catch (e: java.lang.Exception) {
        // If this fails we return null instead
        // of letting the exception propagate.
    }
    // Reached after success and after any caught Exception, so the parcel is recycled on both
    // paths.
    parcel1.recycle()
    return ret
}

/**
 * A list whose elements are framed like Parcelables of class [fakeClassName]:
 * each value is preceded by a VAL_PARCELABLE tag, a length prefix on API 33 and
 * above, and the class name string.
 */
fun <T> ParcelReadWrite<T>.listOfFakeParcelables(
    fakeClassName: String
): ParcelReadWrite<List<T>> =
    object : ParcelReadWrite<List<T>> {
        // Evaluated once, when this object is created, so the framing choice is fixed for its
        // lifetime.
        val parcelUsesLengthPrefix =
            Build.VERSION_CODES.TIRAMISU <= AndroidVersion.getSdkVersion()
        // Tag written before every element and required to match on read.
        val VAL_PARCELABLE = 4

        private fun readClassName(
            parcel: Parcel,
            objectToPrint: Any,
            className: String
        ) {
            val classNameInParcel = parcel.readString()
            if (classNameInParcel == null) {
                throw RuntimeException("null class name string")
            }
            if (classNameInParcel != className) {
                throw RuntimeException("wrong class $classNameInParcel (should be $className)")
            }
        }

        override fun readValueFromParcel(parcel: Parcel): List<T> {
            val listSize = ParcelReadWrite.ForInt.readValueFromParcel(parcel)
            // A zero or negative size gives an empty range, so an empty list is returned.
            return (0 until listSize).map { _ ->
                val lii = ParcelReadWrite.ForInt.readValueFromParcel(parcel)
                if (lii != VAL_PARCELABLE) {
                    throw RuntimeException("Wrong val type $lii")
                }
                val value: T
                if (parcelUsesLengthPrefix) {
                    val objectLength = ParcelReadWrite.ForInt.readValueFromParcel(parcel)
                    // Measured from just after the length int, matching the writer's section
                    // start. The length excludes its own 4 bytes.
                    val startPosition = parcel.dataPosition()
                    readClassName(parcel, this, fakeClassName)
                    value = this@listOfFakeParcelables.readValueFromParcel(parcel)
                    // For example, if the element section spans positions 108 to 148, readLength
                    // is 40 and objectLength must also be 40.
                    val readLength = parcel.dataPosition() - startPosition
                    val lengthMatches = objectLength == readLength
                    if (!lengthMatches) {
                        throw RuntimeException("bad length $objectLength")
                    }
                } else {
                    readClassName(parcel, this, fakeClassName)
                    value = this@listOfFakeParcelables.readValueFromParcel(parcel)
                }
                value
            }
        }

        override fun writeValueToParcel(parcel: Parcel, value: List<T>) {
            ParcelReadWrite.ForInt.writeValueToParcel(parcel, value.size)
            value.forEach { v ->
                ParcelReadWrite.ForInt.writeValueToParcel(parcel, VAL_PARCELABLE)
                if (parcelUsesLengthPrefix) {
                    val locationOfLengthValue = parcel.dataPosition()
                    // The 42 only reserves an int slot. It is overwritten below once the real
                    // length is known.
                    ParcelReadWrite.ForInt.writeValueToParcel(parcel, 42) // write dummy value
                    val writeSectionStart = parcel.dataPosition()
                    parcel.writeString(fakeClassName)
                    this@listOfFakeParcelables.writeValueToParcel(parcel, v)
                    val writeSectionEnd = parcel.dataPosition()
                    // Write the actual object data size over the dummy one
                    parcel.setDataPosition(locationOfLengthValue)
                    // Counts the class name string plus the element's data, not the length int
                    // itself.
                    val objectLength = writeSectionEnd - writeSectionStart
                    ParcelReadWrite.ForInt.writeValueToParcel(parcel, objectLength)
                    // Go back to keep writing
                    parcel.setDataPosition(writeSectionEnd)
                } else {
                    parcel.writeString(fakeClassName)
                    this@listOfFakeParcelables.writeValueToParcel(parcel, v)
                }
            }
        }
    }

/**
 * Before reading, throw an Exception if the current API level is above [maxApiLevel].
 */
fun <T> ParcelReadWrite<T>.maxApiLevel(maxApiLevel: Int): ParcelReadWrite<T> =
    beforeReadValueDo {
        val sdkVersion = AndroidVersion.getSdkVersion()
        // Checked on read only. Writing is never restricted by API level.
        if (maxApiLevel < sdkVersion) {
            throw RuntimeException("API level $sdkVersion above max API level $maxApiLevel")
        }
    }

/**
 * Before reading, throw an Exception if the current API level is below [minApiLevel].
 */
fun <T> ParcelReadWrite<T>.minApiLevel(minApiLevel: Int): ParcelReadWrite<T> =
    beforeReadValueDo {
        val sdkVersion = AndroidVersion.getSdkVersion()
        if (sdkVersion < minApiLevel) {
            throw RuntimeException("API level $sdkVersion below min API level $minApiLevel")
        }
    }

/**
 * Writes a null string for the class name if the value is null; otherwise
 * writes [fakeClassName] followed by the value. Reading checks the class name.
 */
fun <T> ParcelReadWrite<T>.nullableFake(fakeClassName: String): ParcelReadWrite<T?> {
    return object : ParcelReadWrite<T?> {
        override fun readValueFromParcel(parcel: Parcel): T? {
            // A null string marks a null value. Any non-null name other than fakeClassName is
            // rejected.
            val classNameInParcel = parcel.readString()
            return if (classNameInParcel == null) {
                null
            } else if (classNameInParcel == fakeClassName) {
                this@nullableFake.readValueFromParcel(parcel)
            } else {
                throw RuntimeException("wrong class $classNameInParcel (should be $fakeClassName)")
            }
        }

        override fun writeValueToParcel(parcel: Parcel, value: T?) {
            if (value == null) {
                parcel.writeString(null)
            } else {
                parcel.writeString(fakeClassName)
                this@nullableFake.writeValueToParcel(parcel, value)
            }
        }
    }
}


// Values are tagged with a nullable class name string: the tag selects the reader
// from subclassMap, and writeFunc supplies the tag and writer for a value.
fun<T, U : T> ParcelReadWrite.Companion.subclassSwitch(
    subclassMap: Map<String, ParcelReader<out T>>,
    writeFunc: (T) -> Pair<String, ParcelWriter<in U, Unit>>
): ParcelReadWrite<T?> {
    return object : ParcelReadWrite<T?> {
        override fun readValueFromParcel(parcel: Parcel): T? {
            val typeTag = ParcelReadWrite.ForNullableString.readValueFromParcel(parcel)
            // A null tag returns null before any lookup. An unknown tag throws.
            val writer = if (typeTag == null) {
                return null
            } else {
                subclassMap.get(typeTag)
                    ?: throw RuntimeException("bad class name $typeTag")
            }
            return writer.readValueFromParcel(parcel)
        }

        @Suppress("UNCHECKED_CAST")
        override fun writeValueToParcel(parcel: Parcel, value: T?) {
            if (value == null) {
                ParcelReadWrite.ForNullableString.writeValueToParcel(parcel, null)
            } else {
                val (typeTag, writer) = writeFunc(value)
                ParcelReadWrite.ForNullableString.writeValueToParcel(parcel, typeTag)
                // U is erased at runtime, so this cast is not checked here. writeFunc must return
                // a writer that accepts the value's actual type, or the writer itself fails.
                writer.writeValueToParcel(parcel, value as U)
            }
        }
    }
}

/**
 * Copy of this [ParcelFormat.Cons] with the given tail recursion flag
 */
fun <T, U: ParcelFormat<out V>, V: AnonData> ParcelFormat.Cons<T, U, V>.tailRecursive(
        tailRecursive: Boolean,
): ParcelFormat.Cons<T, U, V> {
    // Head and tail are reused as they are; only the flag differs.
    return ParcelFormat.Cons(head, tail, tailRecursive)
}

// Convenience functions that bundle several values and write them with this writer.

fun <T, U> ParcelWriter<in FiveOf<T>, out U>.writeFiveValuesToParcel(
    parcel: Parcel,
    value0: T,
    value1: T,
    value2: T,
    value3: T,
    value4: T
): U {
    return writeValueToParcel(parcel, FiveOf(value0, value1, value2, value3, value4))
}

fun <T, U> ParcelWriter<in FourOf<T>, out U>.writeFourValuesToParcel(
    parcel: Parcel,
    value0: T,
    value1: T,
    value2: T,
    value3: T,
): U {
    return writeValueToParcel(parcel, FourOf(value0, value1, value2, value3))
}

fun <T, U> ParcelWriter<in SevenOf<T>, out U>.writeSevenValuesToParcel(
    parcel: Parcel,
    value0: T,
    value1: T,
    value2: T,
    value3: T,
    value4: T,
    value5: T,
    value6: T,
): U {
    return writeValueToParcel(parcel, SevenOf(value0, value1, value2, value3, value4, value5, value6))
}

fun <T, U> ParcelWriter<in SixOf<T>, out U>.writeSixValuesToParcel(
    parcel: Parcel,
    value0: T,
    value1: T,
    value2: T,
    value3: T,
    value4: T,
    value5: T,
): U {
    return writeValueToParcel(parcel, SixOf(value0, value1, value2, value3, value4, value5))
}

fun <T, U> ParcelWriter<in ThreeOf<T>, out U>.writeThreeValuesToParcel(
    parcel: Parcel,
    value0: T,
    value1: T,
    value2: T,
): U {
    return writeValueToParcel(parcel, ThreeOf(value0, value1, value2))
}

fun <T, U> ParcelWriter<in TwoOf<T>, out U>.writeTwoValuesToParcel(
    parcel: Parcel,
    value0: T,
    value1: T,
): U {
    return writeValueToParcel(parcel, TwoOf(value0, value1))
}

fun <T, U: ParcelFormat<out V>, V: AnonData> ParcelFormat.Cons<T, U, V>.maxApiLevel(
    maxApiLevel: Int
): ParcelFormat.Cons<T, U, V> {
    // Only the head is wrapped, so the API check runs before the head is read. The tail is
    // unchanged.
    return head.maxApiLevel(maxApiLevel).andThen(tail)
}

fun <T, U: ParcelFormat<out V>, V: AnonData> ParcelFormat.Cons<T, U, V>.minApiLevel(
    minApiLevel: Int
): ParcelFormat.Cons<T, U, V> {
    return head.minApiLevel(minApiLevel).andThen(tail)
}
