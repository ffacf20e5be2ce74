/*
 * Gets a two-thread scheduler and shows that both threads work at once. Each task counts down one
 * latch and then blocks on another, so the count reaches zero only if both tasks run together.
 */
package com.dranenor.framework.rx

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A scheduler asked for with several threads runs that many tasks at once.
 */
class SchedulerFactoryImplTest {

    @Test
    fun twoThreadsRunTwoTasksAtOnce() {
        val scheduler = SchedulerFactoryImpl().getScheduler(SchedulerDescription("pair", 2))
        val running = CountDownLatch(2)
        val release = CountDownLatch(1)
        repeat(2) {
            scheduler.scheduleDirect {
                running.countDown()
                release.await()
            }
        }
        try {
            assertTrue(running.await(5, TimeUnit.SECONDS))
        } finally {
            // Released in finally, so the blocked workers end even when the wait times out.
            release.countDown()
        }
    }
}
