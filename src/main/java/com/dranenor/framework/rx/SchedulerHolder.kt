/*
 * Pairs a cached scheduler with the description it was created from.
 */
package com.dranenor.framework.rx

import io.reactivex.Scheduler

internal class SchedulerHolder(
    val scheduler: Scheduler,
    val schedulerDescription: SchedulerDescription
)
