package com.dranenor.commoncardsframework.httpClient

import com.dranenor.kmm.framework.log.Logger
import io.ktor.client.plugins.logging.d

class HttpClientLogger : d {
    private val logger = Logger("CardsHttpClient")
    /**
     * Every message is written at debug level, whatever its content.
     */
    override fun log(message: String) {
        logger.d(message)
    }
}
