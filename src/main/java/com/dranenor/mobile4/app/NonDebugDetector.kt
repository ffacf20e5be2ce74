package com.dranenor.mobile4.app

import com.dranenor.build.DebugDetector

/**
 * A [DebugDetector] that always returns false.
 */
internal class NonDebugDetector : DebugDetector {
    /**
     * Reports non-debug no matter how the app was built.
     */
    override fun isDebug(): Boolean {
        return false
    }
}
