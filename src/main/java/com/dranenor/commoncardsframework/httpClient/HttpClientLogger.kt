/*
 * Adapts Ktor's logging interface onto the framework Logger, writing each message at debug level
 * under the CardsHttpClient tag.
 */
package com.dranenor.commoncardsframework.httpClient

import com.dranenor.kmm.framework.log.Logger
import io.ktor.client.plugins.logging.Logger as KtorLogger

class HttpClientLogger : KtorLogger {
    private val logger = Logger("CardsHttpClient")
    override fun log(message: String) {
        logger.d(message)
    }
}
