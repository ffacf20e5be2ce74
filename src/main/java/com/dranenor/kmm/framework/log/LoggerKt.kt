/*
 * Outputter created once here, used as LogManager's starting outputter.
 */
package com.dranenor.kmm.framework.log

internal val LOG_OUTPUTTER: LogOutputter = getDefaultLogger()
