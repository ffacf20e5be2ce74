/*
 * Sink that receives each enabled log call with tag and level.
 */
package com.dranenor.kmm.framework.log

fun interface LogOutputter {
    fun log(
        file: String,
        message: String,
        level: Logger.LogLevel,
    )
}
