package com.dranenor.networkstatus.logger

import com.dranenor.kmm.framework.log.Logger

/**
 * Bridge logs from KTOR to Logger
 */
class DOHLogger : io.ktor.client.plugins.logging.Logger {

    private val logger = Logger("NetworkStatus - API")
    /**
     * Every KTOR message is logged at debug level under one tag.
     */
    override fun log(message: String) {
        logger.d(message)
    }
}
