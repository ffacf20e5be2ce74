/*
 * Passes the stage set to the native newCustomThroughputTask; the returned task may be null.
 */
package com.dranenor.speedtest.sdk.config

import com.dranenor.speedtest.sdk.model.ThroughputStage

/**
 * Makes a throughput task that runs only the given stages.
 */
object ThroughputTaskFactory {
    fun create(stages: HashSet<ThroughputStage>): Task? = Task.CppProxy.newCustomThroughputTask(stages)
}
