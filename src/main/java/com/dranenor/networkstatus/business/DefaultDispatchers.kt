/*
 * Maps the io, main and default roles to the standard coroutine dispatchers. Each getter reads
 * Dispatchers on every access, so nothing is cached here.
 */
package com.dranenor.networkstatus.business

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DefaultDispatchers: DispatcherProvider {
    override val io: CoroutineDispatcher
        get() = Dispatchers.IO
    override val main: CoroutineDispatcher
        get() = Dispatchers.Main
    override val default: CoroutineDispatcher
        get() = Dispatchers.Default
}
