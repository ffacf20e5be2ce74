package com.dranenor.speedtest.android

/**
 * Different kinds of process states
 */
enum class ProcessState {
    /**
     * Ordinals follow this order, so reordering changes ordinal() and compareTo results.
     */
    FOREGROUND, VISIBLE, SERVICE, CACHED
}
