/*
 * Holds one value atomically; swap stores a new value, hands the old one to onRelease, then
 * returns it already released.
 */
package com.dranenor.framework

import java.util.concurrent.atomic.AtomicReference

class SwapHolder<T>(initial: T, private val onRelease: (T?) -> Unit) {

    private var reference = AtomicReference(initial)

    val value
        get() = reference.get()

    val isEmpty get() = value == null

    fun swap(value: T): T? {
        val oldValue = reference.getAndSet(value)
        onRelease(oldValue)
        return oldValue
    }
}
