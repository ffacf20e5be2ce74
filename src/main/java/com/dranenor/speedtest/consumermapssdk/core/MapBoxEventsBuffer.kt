package com.dranenor.speedtest.consumermapssdk.core

/**
 * Interface to process tasks with cancellation and delay.
 */
internal interface MapBoxEventsBuffer {

    /**
     * tag() keys the task in the buffer; posting a tag that is already stored is reported.
     */
    interface ConsumerMapTask {
        fun run()
        fun cancel()
        fun tag(): String
    }

    /**
     * Post tasks to execution with delay.
     */
    fun postTaskDelayed(task: ConsumerMapTask, delayMillis: Long)

    /**
     * Remove tasks by cancellation.
     */
    fun removeTask(task: ConsumerMapTask)

    /**
     * Removes all tasks by cancellation.
     */
    fun removeAllTasks()

}
