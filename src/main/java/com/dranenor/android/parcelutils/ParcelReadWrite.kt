/*
 * Serialises typed values to an Android Parcel and back, with each codec's write laying out
 * exactly the bytes its read consumes. Parcel is a sequential cursor with no field tags, so values
 * must be read in the same order and with the same codecs they were written with. Checked codecs
 * compare the current position plus the value's fixed size against the data size and throw before
 * reading. Tuple factories in the companion wrap one element codec and apply it to each component
 * in index order. Collection and Parcelable codecs take provider lambdas for class loader, element
 * class and whether to use the class-less pre-API-33 path, calling them during each read.
 */
package com.dranenor.android.parcelutils

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.ArraySet
import com.dranenor.android.AndroidVersion
import com.dranenor.kotlin.FiveOf
import com.dranenor.kotlin.FourOf
import com.dranenor.kotlin.SevenOf
import com.dranenor.kotlin.SixOf
import com.dranenor.kotlin.ThreeOf
import com.dranenor.kotlin.TwoOf

/**
 * Interface for Parcel data manipulation
 */
interface ParcelReadWrite<T> : ParcelReader<T>, ParcelWriter<T, Unit> {

    /**
     * Holds the byte sizes used by the checked readers, the SDK-dependent boolean helpers and the
     * tuple factories.
     */
    companion object {
        // Read/write sizes in bytes to be used for data size calculations
        private const val SIZE_BOOLEAN = 4 // Sizeof(int)
        /**
         * Also guards the string and ArraySet readers, where only the leading four-byte int is
         * checked and not the bytes that follow it.
         */
        private const val SIZE_INT = 4 // Sizeof(int)
        /**
         * A long takes eight bytes, so ForLong needs twice the headroom of ForInt.
         */
        private const val SIZE_LONG = 8 // Sizeof(long)

        /**
         * Parcel.readBoolean only exists from API 29 (Q), so older devices read a raw int and
         * treat any nonzero value as true; an int of 2 therefore reads as true.
         */
        private fun readBooleanFromParcel(parcel: Parcel): Boolean =
            if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.Q) {
                parcel.readInt() != 0
            } else {
                parcel.readBoolean()
            }

        /**
         * Below Q the value is stored as int 1 or 0, which the matching read helper maps back;
         * both helpers must use the same SDK test so a value written on one path is read on the
         * same path.
         */
        private fun writeBooleanToParcel(parcel: Parcel, value: Boolean) =
            if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.Q) {
                parcel.writeInt(if (value) 1 else 0)
            } else {
                parcel.writeBoolean(value)
            }

        /**
         * Writing TwoOf(3, 7) with twoOf(ForInt) puts 3 then 7 into eight bytes, and reading
         * returns TwoOf(3, 7) because the reads run in the same order.
         */
        fun <T> twoOf(parcelReadWrite: ParcelReadWrite<T>): ParcelReadWrite<TwoOf<T>> =
            object : ParcelReadWrite<TwoOf<T>> {
                // Kotlin evaluates constructor arguments left to right, so the first read fills
                // the first component; reordering these calls would swap components.
                override fun readValueFromParcel(parcel: Parcel): TwoOf<T> =
                    TwoOf(
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                    )

                override fun writeValueToParcel(parcel: Parcel, value: TwoOf<T>) {
                    // apply makes componentN resolve against the tuple being written.
                    value.apply {
                        parcelReadWrite.writeValueToParcel(parcel, component1())
                        parcelReadWrite.writeValueToParcel(parcel, component2())
                    }
                }
            }

        /**
         * Same scheme as twoOf with three components written and read in index order.
         */
        fun <T> threeOf(parcelReadWrite: ParcelReadWrite<T>): ParcelReadWrite<ThreeOf<T>> =
            object : ParcelReadWrite<ThreeOf<T>> {
                override fun readValueFromParcel(parcel: Parcel): ThreeOf<T> =
                    ThreeOf(
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                    )

                override fun writeValueToParcel(parcel: Parcel, value: ThreeOf<T>) {
                    value.apply {
                        parcelReadWrite.writeValueToParcel(parcel, component1())
                        parcelReadWrite.writeValueToParcel(parcel, component2())
                        parcelReadWrite.writeValueToParcel(parcel, component3())
                    }
                }
            }

        /**
         * Four components, written and read in index order.
         */
        fun <T> fourOf(parcelReadWrite: ParcelReadWrite<T>): ParcelReadWrite<FourOf<T>> =
            object : ParcelReadWrite<FourOf<T>> {
                override fun readValueFromParcel(parcel: Parcel): FourOf<T> =
                    FourOf(
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                    )

                override fun writeValueToParcel(parcel: Parcel, value: FourOf<T>) {
                    value.apply {
                        parcelReadWrite.writeValueToParcel(parcel, component1())
                        parcelReadWrite.writeValueToParcel(parcel, component2())
                        parcelReadWrite.writeValueToParcel(parcel, component3())
                        parcelReadWrite.writeValueToParcel(parcel, component4())
                    }
                }
            }

        /**
         * Five components, written and read in index order.
         */
        fun <T> fiveOf(parcelReadWrite: ParcelReadWrite<T>): ParcelReadWrite<FiveOf<T>> =
            object : ParcelReadWrite<FiveOf<T>> {
                override fun readValueFromParcel(parcel: Parcel): FiveOf<T> =
                    FiveOf(
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                    )

                override fun writeValueToParcel(parcel: Parcel, value: FiveOf<T>) {
                    value.apply {
                        parcelReadWrite.writeValueToParcel(parcel, component1())
                        parcelReadWrite.writeValueToParcel(parcel, component2())
                        parcelReadWrite.writeValueToParcel(parcel, component3())
                        parcelReadWrite.writeValueToParcel(parcel, component4())
                        parcelReadWrite.writeValueToParcel(parcel, component5())
                    }
                }
            }

        /**
         * Six components, written and read in index order.
         */
        fun <T> sixOf(parcelReadWrite: ParcelReadWrite<T>): ParcelReadWrite<SixOf<T>> =
            object : ParcelReadWrite<SixOf<T>> {
                override fun readValueFromParcel(parcel: Parcel): SixOf<T> =
                    SixOf(
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                    )

                override fun writeValueToParcel(parcel: Parcel, value: SixOf<T>) {
                    value.apply {
                        parcelReadWrite.writeValueToParcel(parcel, component1())
                        parcelReadWrite.writeValueToParcel(parcel, component2())
                        parcelReadWrite.writeValueToParcel(parcel, component3())
                        parcelReadWrite.writeValueToParcel(parcel, component4())
                        parcelReadWrite.writeValueToParcel(parcel, component5())
                        parcelReadWrite.writeValueToParcel(parcel, component6())
                    }
                }
            }

        /**
         * If any element read throws, the exception propagates and the reads that already ran have
         * advanced the parcel position part way into the tuple.
         */
        fun <T> sevenOf(parcelReadWrite: ParcelReadWrite<T>): ParcelReadWrite<SevenOf<T>> =
            object : ParcelReadWrite<SevenOf<T>> {
                override fun readValueFromParcel(parcel: Parcel): SevenOf<T> =
                    SevenOf(
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                        parcelReadWrite.readValueFromParcel(parcel),
                    )

                override fun writeValueToParcel(parcel: Parcel, value: SevenOf<T>) {
                    value.apply {
                        parcelReadWrite.writeValueToParcel(parcel, component1())
                        parcelReadWrite.writeValueToParcel(parcel, component2())
                        parcelReadWrite.writeValueToParcel(parcel, component3())
                        parcelReadWrite.writeValueToParcel(parcel, component4())
                        parcelReadWrite.writeValueToParcel(parcel, component5())
                        parcelReadWrite.writeValueToParcel(parcel, component6())
                        parcelReadWrite.writeValueToParcel(parcel, component7())
                    }
                }
            }
    }

    /**
     * With dataPosition 12 and dataSize 14, 12 + 4 exceeds 14, so this throws instead of calling
     * readInt.
     */
    object ForInt : ParcelReadWrite<Int> {
        override fun readValueFromParcel(parcel: Parcel): Int {
            if (parcel.dataPosition() + SIZE_INT > parcel.dataSize())
                throw RuntimeException("Insufficient remaining data size")
            return parcel.readInt()
        }

        override fun writeValueToParcel(parcel: Parcel, value: Int) {
            parcel.writeInt(value)
        }
    }

    /**
     * Use this version only when the Parcel is statically produced and its content is known.
     * This version does not check that there is enough space remaining in the Parcel.
     *
     * Please see [ForInt] for the checked version.
     */
    object ForIntNoDataSizeCheck : ParcelReadWrite<Int> {
        override fun readValueFromParcel(parcel: Parcel): Int {
            return parcel.readInt()
        }

        override fun writeValueToParcel(parcel: Parcel, value: Int) {
            parcel.writeInt(value)
        }
    }

    /**
     * Checks for four bytes before reading, on both the int and readBoolean paths.
     */
    object ForBoolean : ParcelReadWrite<Boolean> {
        override fun readValueFromParcel(parcel: Parcel): Boolean {
            if (parcel.dataPosition() + SIZE_BOOLEAN > parcel.dataSize())
                throw RuntimeException("Insufficient remaining data size")
            return readBooleanFromParcel(parcel)
        }

        override fun writeValueToParcel(parcel: Parcel, value: Boolean) {
            writeBooleanToParcel(parcel, value)
        }
    }

    /**
     * Skips the size check, like ForIntNoDataSizeCheck, but uses the same SDK-dependent helpers as
     * ForBoolean.
     */
    object ForBooleanNoDataSizeCheck : ParcelReadWrite<Boolean> {
        override fun readValueFromParcel(parcel: Parcel): Boolean {
            return readBooleanFromParcel(parcel)
        }

        override fun writeValueToParcel(parcel: Parcel, value: Boolean) {
            writeBooleanToParcel(parcel, value)
        }
    }

    /**
     * With dataPosition 16 and dataSize 20, 16 + 8 exceeds 20 and the read throws.
     */
    object ForLong : ParcelReadWrite<Long> {
        override fun readValueFromParcel(parcel: Parcel): Long {
            if (parcel.dataPosition() + SIZE_LONG > parcel.dataSize())
                throw RuntimeException("Insufficient remaining data size")
            return parcel.readLong()
        }

        override fun writeValueToParcel(parcel: Parcel, value: Long) {
            parcel.writeLong(value)
        }
    }

    /**
     * A null string in the parcel makes readString return null, and the !! then throws
     * NullPointerException; use ForNullableString where null was written.
     */
    object ForString : ParcelReadWrite<String> {
        override fun readValueFromParcel(parcel: Parcel): String {
            if (parcel.dataPosition() + SIZE_INT > parcel.dataSize())
                throw RuntimeException("Insufficient remaining data size")
            return parcel.readString()!!
        }

        override fun writeValueToParcel(parcel: Parcel, value: String) {
            parcel.writeString(value)
        }
    }

    /**
     * Same four-byte check as ForString, but a stored null is returned as null.
     */
    object ForNullableString : ParcelReadWrite<String?> {
        override fun readValueFromParcel(parcel: Parcel): String? {
            if (parcel.dataPosition() + SIZE_INT > parcel.dataSize())
                throw RuntimeException("Insufficient remaining data size")
            return parcel.readString()
        }

        override fun writeValueToParcel(parcel: Parcel, value: String?) {
            parcel.writeString(value)
        }
    }

    /**
     * Reads and writes a non-null Parcelable through its [Parcelable.Creator].
     */
    class ForParcelableWithCreator<P : Parcelable>(
        private val creator: Parcelable.Creator<P>,
        private val flags: Int = 0
    ) : ParcelReadWrite<P> {
        /**
         * The creator reads the fields directly with no class name or null marker in front, so the
         * writer must be this codec's writeValueToParcel and the value can never be null.
         */
        override fun readValueFromParcel(parcel: Parcel): P {
            return creator.createFromParcel(parcel)
        }

        /**
         * flags are passed unchanged to the value's own writeToParcel.
         */
        override fun writeValueToParcel(parcel: Parcel, value: P) {
            value.writeToParcel(parcel, flags)
        }
    }

    /**
     * Reads and writes a nullable Parcelable; the class-less read is used by default below API 33.
     */
    class ForNullableParcelable<P : Parcelable>(
        private val provideClassLoader: () -> ClassLoader,
        private val provideClass: () -> Class<P>,
        private val provideUseDeprecatedWriteMethod: () -> Boolean =
            { AndroidVersion.getSdkVersion() < Build.VERSION_CODES.TIRAMISU },
        private val parcelableFlags: Int = 0,
    ) : ParcelReadWrite<P?> {

        // The providers are called on every read, so the path chosen can differ between calls if
        // the lambda's result changes.
        override fun readValueFromParcel(parcel: Parcel): P? {
            return if (provideUseDeprecatedWriteMethod()) {
                parcel.readParcelable(provideClassLoader())
            } else {
                // The typed overload also takes the expected class, which this codec supplies from
                // provideClass.
                parcel.readParcelable(provideClassLoader(), provideClass())
            }
        }

        override fun writeValueToParcel(parcel: Parcel, value: P?) {
            // writeParcelable records the class name, or a null marker when value is null, which
            // is what both readParcelable overloads consume.
            parcel.writeParcelable(value, parcelableFlags)
        }
    }

    /**
     * The element class and class loader are only used when reading; writing relies on writeList
     * alone.
     */
    class ForList<T>(
        private val provideClassLoader: () -> ClassLoader,
        private val provideClass: () -> Class<T>,
        private val provideUseDeprecatedWriteMethod: () -> Boolean =
            { AndroidVersion.getSdkVersion() < Build.VERSION_CODES.TIRAMISU },
    ) : ParcelReadWrite<List<T>> {
        // Returns ArrayList, a narrower type than the interface's List, and fills a fresh list on
        // each call.
        override fun readValueFromParcel(parcel: Parcel): ArrayList<T> =
            ArrayList<T>().apply {
                // The deprecated readList has no element class, so elements are not checked
                // against provideClass on that path.
                if (provideUseDeprecatedWriteMethod()) {
                    parcel.readList(this, provideClassLoader())
                } else {
                    parcel.readList(this, provideClassLoader(), provideClass())
                }
            }

        override fun writeValueToParcel(parcel: Parcel, value: List<T>) {
            // writeList stores each element with its own type tag, so elements must be of types
            // that Parcel.writeValue supports.
            parcel.writeList(value)
        }
    }

    /**
     * Fixes ForList to boxed Integer elements with Integer's class loader, keeping the default SDK
     * switch.
     */
    object ForIntegerList : ParcelReadWrite<List<Int>> {
        private val delegate = ForList<Int>(
            provideClassLoader = { Integer::class.java.classLoader!! },
            provideClass = { Int::class.javaObjectType },
        )

        /**
         * Hands back the delegate's ArrayList unchanged.
         */
        override fun readValueFromParcel(parcel: Parcel): List<Int> =
            delegate.readValueFromParcel(parcel)

        override fun writeValueToParcel(parcel: Parcel, value: List<Int>) {
            delegate.writeValueToParcel(parcel, value)
        }
    }

    /**
     * Unlike ForIntegerList, takes only the SDK switch and passes Integer's class loader without
     * asserting it is non-null.
     */
    class ForIntList(
        private val provideUseDeprecatedWriteMethod: () -> Boolean =
            { AndroidVersion.getSdkVersion() < Build.VERSION_CODES.TIRAMISU },
    ) : ParcelReadWrite<List<Int>> {
        override fun readValueFromParcel(parcel: Parcel): List<Int> {
            // Reads into a temporary list first; the elements are then copied into the list that
            // is returned.
            ArrayList<Int>().apply {
                if (provideUseDeprecatedWriteMethod()) {
                    parcel.readList(this, Integer::class.java.classLoader)
                } else {
                    parcel.readList(this, Integer::class.java.classLoader, Int::class.javaObjectType)
                }
            }.let { list ->
                return ArrayList<Int>(list.size).apply {
                    list.forEach {
                        // Each element is taken as Int here as it is copied.
                        add(it.toInt())
                    }
                }
            }
        }

        override fun writeValueToParcel(parcel: Parcel, value: List<Int>) {
            parcel.writeList(value)
        }
    }

    /**
     * No size check; createIntArray returns null for an array written as null, which this turns
     * into a RuntimeException.
     */
    object ForIntArray : ParcelReadWrite<IntArray> {
        override fun readValueFromParcel(parcel: Parcel): IntArray =
            parcel.createIntArray() ?: throw RuntimeException("Could not create Int array")

        override fun writeValueToParcel(parcel: Parcel, value: IntArray) {
            parcel.writeIntArray(value)
        }
    }

    /**
     * Uses its own layout: an int count, or -1 for a null set, followed by each element written
     * with writeValue.
     */
    class ForNullableArraySet<T>(
        private val provideClassLoader: () -> ClassLoader,
        private val provideClass: () -> Class<T>,
        private val provideDoTypeCheck: () -> Boolean = { false },
    ) : ParcelReadWrite<ArraySet<T>?> {
        // Only the count is checked for space; element reads are not guarded.
        override fun readValueFromParcel(parcel: Parcel): ArraySet<T>? {
            if (parcel.dataPosition() + SIZE_INT > parcel.dataSize())
                throw RuntimeException("Insufficient remaining data size")

            // Any negative count, not only the -1 that writeValueToParcel emits, reads back as
            // null; a count of 0 gives an empty set.
            when (val size = parcel.readInt()) {
                // A negative size marks a null set
                in Int.MIN_VALUE..-1 -> return null

                else -> return ArraySet<T>().apply {
                    // The providers are called once per read, before the loop, and are called even
                    // when the count is 0.
                    val classLoader = provideClassLoader()
                    val elementClass = provideClass()
                    val doTypeCheck = provideDoTypeCheck()

                    for (i in 0 until size) {
                        // readValue reads the type tag written by writeValue and resolves classes
                        // through the supplied loader.
                        val value = parcel.readValue(classLoader)
                        // Type checking is off by default, so a value of the wrong class is added
                        // unchecked unless provideDoTypeCheck returns true.
                        if (doTypeCheck && !elementClass.isInstance(value))
                            throw RuntimeException("Type mismatch for value $value")

                        // The cast is unchecked at run time, so a mismatch is only noticed later,
                        // when an element is used as T.
                        @Suppress("UNCHECKED_CAST")
                        add(value as T)
                    }
                }
            }
        }

        override fun writeValueToParcel(parcel: Parcel, value: ArraySet<T>?) {
            // The -1 marker is what the reader maps back to null.
            if (value == null) {
                parcel.writeInt(-1)
            } else {
                val size = value.size
                parcel.writeInt(size)
                // Iterates by index with valueAt, so elements are written in the set's internal
                // index order and re-added in that order on read.
                for (i in 0 until size) {
                    parcel.writeValue(value.valueAt(i))
                }
            }
        }
    }
}
