package com.dranenor.framework.rx

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SchedulerFactoryImpl: SchedulerFactory {

    private val schedulers = mutableMapOf<String, SchedulerHolder>()

    private fun createScheduler(threads: Int): Scheduler {
        // Every thread is a core thread, as an unbounded queue never starts threads beyond the core
        // size; core threads time out, so idle threads exit after 60 seconds.
        return Schedulers.from(ThreadPoolExecutor(threads, threads, 60, TimeUnit.SECONDS, LinkedBlockingQueue())
            .apply { allowCoreThreadTimeOut(true) })
    }

    override fun getScheduler(description: SchedulerDescription): Scheduler {
        // The lock makes lookup and insert atomic, so one name never gets two schedulers.
        synchronized(this) {
            val existing = schedulers[description.name]
            if (existing != null) {
                // Reuse requires an identical thread count; otherwise this throws.
                if (existing.schedulerDescription.threads != description.threads) {
                    throw IllegalArgumentException("A scheduler with the same name but a different thread count already exists")
                }
                return existing.scheduler
            }
            val scheduler = createScheduler(description.threads)
            schedulers[description.name] = SchedulerHolder(scheduler, description)
            return scheduler
        }
    }
}
