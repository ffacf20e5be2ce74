/*
 * Adapts Ktor client logging to the framework logger, writing every HTTP log message at debug
 * level.
 */
package com.dranenor.downdetectorcore.data.api

import com.dranenor.kmm.framework.log.Logger
import io.ktor.client.plugins.logging.Logger as KtorLogger

class ApiLogger : KtorLogger {

    private val logger = Logger("Downdetector API")

    override fun log(message: String) {
        logger.d(message)
    }
}
