package com.dranenor.mobile4.app.data

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A listing of [CoroutineDispatcher]s used throughout the application.
 *
 * This should be injected into all code using Coroutines in order to support testing;
 * test dispatchers can be injected instead of the default dispatchers
 * to ensure coroutines operate reliably in unit tests.
 */
interface DispatcherProvider {
    /**
     * The [CoroutineDispatcher] that is designed for offloading computationally intensive
     * work to a background thread.
     */
    val default: CoroutineDispatcher

    /**
     * The [CoroutineDispatcher] that is designed for offloading blocking IO tasks to a
     * shared pool of threads.
     */
    val io: CoroutineDispatcher

    /**
     * The [CoroutineDispatcher] that confines execution to the main thread
     * operating with UI objects. This dispatcher should generally be used ad-hoc.
     */
    val main: CoroutineDispatcher
}
