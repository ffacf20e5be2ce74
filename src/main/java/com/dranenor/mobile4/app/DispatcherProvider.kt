/*
 * Lets code get the main, IO and default coroutine dispatchers through one injectable type.
 */
package com.dranenor.mobile4.app

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}
