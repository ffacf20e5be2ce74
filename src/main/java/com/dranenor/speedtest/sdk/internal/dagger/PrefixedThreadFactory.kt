/*
 * Builds threads from the JDK default factory, renames each with the given prefix and sets it to
 * minimum priority.
 */
package com.dranenor.speedtest.sdk.internal.dagger

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

internal class PrefixedThreadFactory(private val threadPrefix: String) : ThreadFactory {
    private val defaultThreadFactory: ThreadFactory = Executors.defaultThreadFactory()
    override fun newThread(r: Runnable): Thread {
        val thread = defaultThreadFactory.newThread(r)
        // For example, prefix "io" turns "pool-1-thread-1" into "io-pool-1-thread-1".
        thread.name = "$threadPrefix-${thread.name}"
        thread.priority = Thread.MIN_PRIORITY
        return thread
    }
}
