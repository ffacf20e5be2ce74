/*
 * Adds an Authorization header from a configured token provider to every outgoing Ktor request and
 * resends calls rejected with 401 or 403. prepare builds the Config, and both interceptors read it
 * back through scope.plugin at call time. When a rejection arrives, the rejected token is reported
 * to the provider before it is asked for a fresh one. The token provider must be set before the
 * first request, or safeTokenProvider throws.
 */
package com.dranenor.downdetectorcore.data.api

import com.dranenor.kmm.framework.log.Logger
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.header
import io.ktor.client.request.takeFrom
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath
import io.ktor.http.isSuccess
import io.ktor.util.AttributeKey

class HttpClientTokenHandlerFeature(
    val config: Config
) {
    companion object Feature : HttpClientPlugin<Config, HttpClientTokenHandlerFeature>{
        private val logger = Logger("HttpClientTokenHandlerFeature")
        override val key: AttributeKey<HttpClientTokenHandlerFeature> = AttributeKey("HttpClientTokenHandlerFeature")
        /**
         * Only these two statuses start the retry path; any other non-success status is returned
         * unchanged.
         */
        private val authTokenErrors = listOf(HttpStatusCode.Unauthorized, HttpStatusCode.Forbidden)

        /**
         * This method intercepts any Http request to the [HttpRequestPipeline.State]
         * and adds the authorization token from the config. Calls rejected for an
         * invalid token are executed again with the current token.
         */
        override fun install(plugin: HttpClientTokenHandlerFeature, scope: HttpClient) {
            // Runs in the State phase for each request, so the header always holds whatever
            // getCurrent returns at send time.
            scope.requestPipeline.intercept(HttpRequestPipeline.State) {
                logger.i("Installing headers for ${context.url.host}${context.url.encodedPath}")
                context.header(
                    HttpHeaders.Authorization,
                    scope.plugin(HttpClientTokenHandlerFeature).config.safeTokenProvider().getCurrent()
                )
            }
            // Wraps the real send, so execute performs the network call and the interceptor
            // decides what call is returned.
            scope.plugin(HttpSend).intercept { request ->
                var call = execute(request)
                if (call.response.status.isSuccess()){
                    return@intercept call
                } else if (call.response.status in authTokenErrors) {
                    logger.i("Detected an invalid token for ${call.request.url.host}${call.request.url.encodedPath}")
                    val retriesCount = scope.plugin(HttpClientTokenHandlerFeature).config.maxRetries
                    // The header value actually sent is the one reported as expired; a request
                    // that somehow lacks it fails here instead of retrying.
                    val expiredToken = call.request.headers[HttpHeaders.Authorization]
                        ?: throw RuntimeException("Authorization token not found in API call")
                    scope.plugin(HttpClientTokenHandlerFeature).config.safeTokenProvider().setExpiredToken(expiredToken)
                    // Runs exactly maxRetries times; each pass rebuilds from the latest call's
                    // request. With the default of 1 there is one resend; with 0 the rejected call
                    // is returned.
                    repeat(retriesCount) {
                        logger.d("Attempting to execute again with attempt $it")
                        val retry = HttpRequestBuilder().takeFrom(call.request)
                        // Without removing it, header() would append a second Authorization value
                        // next to the rejected one.
                        retry.headers.remove(HttpHeaders.Authorization)
                        retry.header(
                            HttpHeaders.Authorization,
                            scope.plugin(HttpClientTokenHandlerFeature).config.safeTokenProvider().getCurrent()
                        )
                        call = execute(retry)
                    }

                }
                // May still be an error response if every retry was rejected.
                call
            }
        }

        override fun prepare(block: Config.() -> Unit): HttpClientTokenHandlerFeature {
            // Applies the install block to a fresh Config and wraps it in the plugin instance.
            return Config().also(block).let(::HttpClientTokenHandlerFeature)
        }

    }


    class Config {

        internal var tokenProvider: AuthTokenProvider? = null
        internal var maxRetries: Int = 1

        /**
         * Called per request and per retry, so an unset provider surfaces on the first request,
         * not at install.
         */
        internal fun safeTokenProvider(): AuthTokenProvider {
            return tokenProvider ?: throw IllegalStateException("Token provider not set")
        }
    }

}
