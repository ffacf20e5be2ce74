/*
 * Supplies the standard kotlinx.coroutines Default, IO and Main dispatchers through
 * DispatchersProvider, reading each one again on every property access.
 */
package com.dranenor.kmm.framework.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultCoroutineDispatchers : DispatchersProvider {
  override val default: CoroutineDispatcher get() = Dispatchers.Default
  override val io: CoroutineDispatcher get() = Dispatchers.IO
  override val main: CoroutineDispatcher get() = Dispatchers.Main
}
