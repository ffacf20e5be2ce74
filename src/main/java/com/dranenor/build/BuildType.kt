package com.dranenor.build

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the [DebugDetector] used to report whether the current build is a debug build.
 * Until one is set, builds are reported as non-debug.
 */
@Suppress("Unused")
object BuildType {
    /**
     * Atomic so that a detector set on one thread is seen by isDebug on others.
     */
    private val detector = AtomicReference<DebugDetector>(
        object : DebugDetector {
            override fun isDebug() = false
        }
    )

    @JvmStatic
    fun debugDetector(detector: DebugDetector) {
        this.detector.set(detector)
    }

    @JvmStatic
    fun isDebug() =
        detector.get().isDebug()
}
