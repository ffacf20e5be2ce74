/*
 * Supplies the kotlinx.coroutines Main, IO and Default dispatchers through DispatcherProvider;
 * each getter reads the shared Dispatchers object on every access.
 */
package com.dranenor.mobile4.app.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DefaultDispatchers : DispatcherProvider {
    override val main: CoroutineDispatcher
        get() = Dispatchers.Main

    override val io: CoroutineDispatcher
        get() = Dispatchers.IO

    override val default: CoroutineDispatcher
        get() = Dispatchers.Default
}
