/*
 * Describes a fixed sequence of Parcel fields as a typed list of readers and writers, built from
 * Cons cells that end in Nil. Reading produces a matching AnonData.Cons chain. It recurses once
 * per element, or with tailRecursiveRead it builds the chain head first in a loop. Writing handles
 * one element at a time: each call writes the head and returns the tail format for the next value.
 * parcelableScanner writes a Parcelable into a scratch Parcel and tries checked transforms against
 * it, and each transform rewinds to position 0 before it reads.
 */
@file:JvmName("ParcelUtils")
@file:JvmMultifileClass

package com.dranenor.android.parcelutils

import android.os.Parcel
import android.os.Parcelable
import com.dranenor.kotlin.AnonData

sealed class ParcelFormat<V: AnonData> : ParcelReader<V> {

    /**
     * Reads the head and then recurses into the tail, using one stack frame per element.
     */
    abstract fun stackingReadValueFromParcel(parcel: Parcel): V

    object Nil: ParcelFormat<AnonData.Nil>() {
        override fun stackingReadValueFromParcel(parcel: Parcel): AnonData.Nil {
            return AnonData.Nil
        }

        override fun readValueFromParcel(parcel: Parcel): AnonData.Nil {
            return AnonData.Nil
        }

        fun endNoOp() {}
    }

    /**
     * tailRecursiveRead chooses which read path readValueFromParcel takes. Formats built through
     * andThen, finally or after keep the default, false.
     */
    class Cons<T, U : ParcelFormat<out W>, W : AnonData>(
        val head: ParcelReadWrite<T>,
        val tail: U,
        private val tailRecursiveRead: Boolean = false
    ) : ParcelFormat<AnonData.Cons<T, W>>(), ParcelWriter<T, U> {


        override fun readValueFromParcel(parcel: Parcel): AnonData.Cons<T, W> =
            if (tailRecursiveRead)
                tailRecursiveReadValueFromParcel(this, parcel)
            else
                stackingReadValueFromParcel(parcel)

        override fun stackingReadValueFromParcel(parcel: Parcel): AnonData.Cons<T, W> =
            AnonData.Cons(
                head.readValueFromParcel(parcel),
                tail.stackingReadValueFromParcel(parcel)
            )

        /**
         * Only the head is written here. For a format of Int then String, the first call writes
         * the Int and returns the String format for the next call.
         */
        override fun writeValueToParcel(parcel: Parcel, value: T): U =
            consumeHead { head -> head.writeValueToParcel(parcel, value) }

        fun consumeHead(action: (ParcelReadWrite<T>) -> Unit): U {
            val tail = tail
            action(head)
            return tail
        }

        fun consumeHeadValueFromParcel(parcel: Parcel, consumeValue: (T) -> Unit) =
            consumeHead { head -> consumeValue(head.readValueFromParcel(parcel)) }

        /**
         * Prepends parcelReadWrite, so the new element is read and written before this cell's
         * head.
         */
        fun <H> after(parcelReadWrite: ParcelReadWrite<H>): Cons<H, Cons<T, U, W>, AnonData.Cons<T, W>> =
            parcelReadWrite.andThen(this)
    }

    companion object {
        fun <T> finally(parcelReadWrite: ParcelReadWrite<T>): Cons<T, Nil, AnonData.Nil> =
            parcelReadWrite.andThen(Nil)

        /**
         * The end position after writing is taken as the expected length. The transforms are tried
         * in collection order, and the first non-null result wins. If none matches, the result is
         * null, and the parcel is recycled in both cases.
         */
        inline fun <P : Parcelable, T : Any> parcelableScanner(
            checkedSafeParcelTransforms: Collection<(Int) -> (Parcel) -> T?>,
            parcelFlags: Int = 0
        ): (P) -> T? {
            return { parcelable: P ->
                Parcel.obtain().let { parcel ->
                    parcelable.writeToParcel(parcel, parcelFlags)
                    val length = parcel.dataPosition()
                    checkedSafeParcelTransforms
                        .map { it(length) }
                        .firstNotNullOfOrNull { it(parcel) }
                        .also { parcel.recycle() }
                }
            }
        }

        private fun <T, U : ParcelFormat<out W>, W : AnonData>
            readToDeferred(
            cons: Cons<T, U, W>,
            parcel: Parcel
        ): AnonData.Cons.DeferredTail<T, W> =
            AnonData.Cons.DeferredTail(cons.head.readValueFromParcel(parcel))

        /**
         * Each pass reads the next head into a deferred cell and attaches it to the previous cell
         * through unsafeProvideTail. When Nil is reached, the last cell gets AnonData.Nil and the
         * first cell, cons, is returned; tailrec turns the recursion into a loop.
         */
        tailrec private fun <T, W: AnonData> tailRecursiveReadLoop(
            parcel: Parcel,
            cons: AnonData.Cons<T, W>,
            deferredFormat: Cons<*, *, *>,
            deferredValue: AnonData.Cons.DeferredTail<*, *>
        ): AnonData.Cons<T, W> {
            // Nil is an object, so that branch is an equality check. Because the class is sealed,
            // the when covers every case.
            return when (val format = deferredFormat.tail) {
                Nil -> {
                    deferredValue.unsafeProvideTail(AnonData.Nil)
                    cons
                }
                is Cons<*, *, *> -> {
                    val value = readToDeferred(format, parcel)
                    deferredValue.unsafeProvideTail(value)
                    tailRecursiveReadLoop(parcel, cons, format, value)
                }
            }
        }

        // Reads the elements one after another, filling in each deferred tail in turn,
        //  so that long formats don't grow the stack
        fun <T, U : ParcelFormat<out W>, W : AnonData>
            tailRecursiveReadValueFromParcel(
            parcelFormat: Cons<T, U, W>,
            parcel: Parcel
        ): AnonData.Cons<T, W> {
            val value = readToDeferred(parcelFormat, parcel)
            return tailRecursiveReadLoop(parcel, value, parcelFormat, value)
        }
    }

    /**
     * Rewinding to 0 lets several transforms read the same parcel one after another.
     */
    fun <T> makeParcelTransform(projection: ((V) -> T)) =
        { parcel: Parcel ->
            parcel.setDataPosition(0)
            projection(readValueFromParcel(parcel))
        }

    // Yields null when the read fails or doesn't end at the expected data position
    fun <T> makeCheckedSafeParcelTransform(projection: ((V) -> T)): (Int) -> (Parcel) -> T? {
        // The function is curried so that parcelableScanner can supply the written length first.
        // With a length of 12, a read that stops at 8 yields null, so a format that matches only a
        // prefix of the data is rejected.
        return { endDataPosition ->
            { parcel ->
                try {
                    makeParcelTransform(projection)(parcel).let {
                        if (parcel.dataPosition() == endDataPosition) it else null
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
}

fun <T, U : ParcelFormat<out W>, W : AnonData> ParcelReadWrite<T>.andThen(tail: U): ParcelFormat.Cons<T, U, W> =
    ParcelFormat.Cons(this, tail)

fun <T> ParcelReadWrite<T>.terminal() =
    ParcelFormat.finally(this)
