/*
 * Abstracts which dispatchers run default, IO and main-thread coroutine work.
 */
package com.dranenor.kmm.framework.coroutine

import kotlinx.coroutines.CoroutineDispatcher

interface DispatchersProvider {
  val default: CoroutineDispatcher
  val io: CoroutineDispatcher
  val main: CoroutineDispatcher
}
