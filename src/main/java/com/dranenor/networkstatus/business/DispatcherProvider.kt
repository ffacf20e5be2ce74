/*
 * Names three coroutine dispatchers so code can choose them by role.
 */
package com.dranenor.networkstatus.business

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
}
