package com.cyvano.vpn.core.connection

import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Stores data needed to create our connection graph including the timer that our connection graph
 * uses
 */
class ConnectionData(private val maxListSize: Int = 20) {
    /**
     * The actual recorded timer start time. This is stored as a system clock time meaning that it
     * anchored to the zero time starting on January 1, 1970
     */
    var startTime: Long = 0
        private set

    /**
     * Whether the timer has been stared yet
     */
    private var timerStarted: Boolean = false

    /**
     * This is the upload speed graph data
     */
    val graphListUp: MutableList<Long> = Collections.synchronizedList(java.util.LinkedList<Long>())

    /**
     * This is the download speed graph data
     */
    val graphListDown: MutableList<Long> = Collections.synchronizedList(java.util.LinkedList<Long>())

    /**
     * A simple timestamp list
     */
    val timeStampList: MutableList<Long> = Collections.synchronizedList(java.util.LinkedList<Long>())

    /**
     * Appends the newest value last and drops from the front. With maxListSize 20, a 21st value
     * evicts index 0.
     */
    private fun addValueAndTrim(value: Long, list: MutableList<Long>) {
        list.add(value)

        while (list.size > maxListSize) {
            list.removeAt(0)
        }
    }

    /**
     * Timestamps run newest first, the reverse of the graph lists. Only one value is removed from
     * the end.
     */
    private fun addValueToFrontAndTrim(value: Long, list: MutableList<Long>) {
        list.add(0, value)

        if (list.size > maxListSize) {
            list.removeAt(list.size - 1)
        }
    }

    /**
     * Leaves every list holding maxListSize zeros, so add sees an empty timeStampList only before
     * the first start or stop.
     */
    private fun clear() {
        graphListDown.clear()
        graphListUp.clear()
        timeStampList.clear()

        // clear our graph
        (0 until maxListSize).forEach {
            graphListDown.add(0)
            graphListUp.add(0)
        }

        // stamp our datalist
        while (timeStampList.size < maxListSize) {
            addValueAndTrim(0, timeStampList)
        }
    }

    fun add(down: Long, up: Long) {
        if (timeStampList.isEmpty()) {
            // The timer starts before appending because startTimer clears the lists and would wipe
            // this sample.
            startTimer()
        }

        addValueAndTrim(down, graphListDown)
        addValueAndTrim(up, graphListUp)
        addValueToFrontAndTrim(System.currentTimeMillis(), timeStampList)
    }

    fun getTime(): Long {
        return if (!timerStarted) 0 else System.currentTimeMillis() - startTime
    }

    fun getTimeInMilliseconds(): Long {
        return getTime()
    }

    fun getTimeInSeconds(): Long {
        return TimeUnit.MILLISECONDS.toSeconds(getTime())
    }

    fun startTimer() {
        // Repeat calls keep the original startTime and the recorded data.
        if (!timerStarted) {
            clear()
            startTime = System.currentTimeMillis()
            timerStarted = true
        }
    }

    fun stopTimer() {
        // startTime is kept, but getTime returns 0 until the timer starts again.
        clear()

        timerStarted = false
    }
}
