/*
 * Keeps the current log level and outputter in FreezerRef wrappers and exposes them as plain
 * properties that read or replace the wrapped value.
 */
package com.dranenor.kmm.framework.log

import com.dranenor.kmm.framework.threading.freeze.FreezerRef

class FreezerLogManager(logOutputter: LogOutputter) {
    /**
     * Starts at NONE (4), which is above every other level, so Logger writes nothing until the
     * level is lowered.
     */
    private val _loggingLevel = FreezerRef<Logger.LogLevel>(Logger.LogLevel.NONE)
    private val _logOutputter = FreezerRef(logOutputter)

    var logOutputter: LogOutputter
        get() = _logOutputter.value
        set(value) {
            _logOutputter.setValue(value)
        }

    var loggingLevel: Logger.LogLevel
        get() = _loggingLevel.value
        set(value) {
            _loggingLevel.setValue(value)
        }
}
