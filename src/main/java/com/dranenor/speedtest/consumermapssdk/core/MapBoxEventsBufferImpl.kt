/*
 * Schedules tasks on timers stored in a map keyed by each task's tag, so posting and removing both
 * work by tag. Each posted task gets a TaskExecutor that listens to its timer. Cancellation
 * forwards to the task's cancel, and completion drops the map entry and runs the task.
 */
package com.dranenor.speedtest.consumermapssdk.core

import com.dranenor.speedtest.consumermapssdk.core.timer.SimpleTimer
import com.dranenor.speedtest.consumermapssdk.core.timer.SimpleTimerCreator
import com.dranenor.speedtest.consumermapssdk.log.MapsDevMetrics

/**
 * Implementation of [MapBoxEventsBuffer] that uses [SimpleTimer] to schedule tasks.
 */
internal class MapBoxEventsBufferImpl(
    private val simpleTimerCreator: SimpleTimerCreator
) : MapBoxEventsBuffer {

    private inner class TaskExecutor(private var task: MapBoxEventsBuffer.ConsumerMapTask?) : SimpleTimer.Listener {
        var timer: SimpleTimer? = null

        override fun onCancellation() {
            task?.cancel()
        }

        override fun onCompletion() {
            // The entry is removed only if it still holds this executor's timer, so a newer timer
            // posted under the same tag is kept.
            task?.let { if (tasks[it.tag()] === timer) tasks.remove(it.tag()) }
            task?.run()
        }
    }

    private val tasks: HashMap<String, SimpleTimer> = hashMapOf()

    override fun postTaskDelayed(task: MapBoxEventsBuffer.ConsumerMapTask, delayMillis: Long) {
        val previousTimer = tasks[task.tag()]
        // A duplicate tag is only reported; the new timer still replaces the map entry, and the
        // earlier timer is not cancelled here.
        if (previousTimer != null) {
            MapsDevMetrics.alarm(
                RuntimeException("Can not execute the same task twice")
            )
        }
        val executor = TaskExecutor(task)
        val timer = simpleTimerCreator.create(
            delayMillis,
            executor
        )
        executor.timer = timer
        tasks[task.tag()] = timer
        timer.start()
    }

    override fun removeAllTasks() {
        tasks.forEach {
            it.value.cancel()
        }
        tasks.clear()
    }

    override fun removeTask(task: MapBoxEventsBuffer.ConsumerMapTask) {
        tasks[task.tag()]?.cancel()
        tasks.remove(task.tag())
    }
}
