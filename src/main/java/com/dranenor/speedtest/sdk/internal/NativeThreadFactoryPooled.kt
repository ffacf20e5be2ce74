/*
 * Runs each requested task on a shared fixed pool of 32 threads, renaming the pool thread to the
 * requested name first.
 */
package com.dranenor.speedtest.sdk.internal

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class NativeThreadFactoryPooled: NativeThreadFactory {
    val executor: ExecutorService = Executors.newFixedThreadPool(32)

    override fun createThread(name: String, func: ThreadRunnable?) {
        executor.execute {
            Thread.currentThread().setName(name)
            func?.run()
        }
    }
}
