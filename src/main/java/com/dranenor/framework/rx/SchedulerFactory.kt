/*
 * Gives out a Scheduler matching a name and thread-count description.
 */
package com.dranenor.framework.rx

import io.reactivex.Scheduler

interface SchedulerFactory {
    fun getScheduler(description: SchedulerDescription): Scheduler
}
