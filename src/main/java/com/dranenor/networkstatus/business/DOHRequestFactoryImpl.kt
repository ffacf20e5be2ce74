/*
 * Sends one GET request to an endpoint, asking for a DNS message response, and records the outcome
 * as a DOHResponse. Start and end times come from DateTimeProvider. The client comes from
 * HttpClientProvider, so each call uses whatever client is current at that moment. Any thrown
 * error, including an expired timeout, becomes a Failure response instead of propagating. The
 * result is logged before it is returned.
 */
package com.dranenor.networkstatus.business

import com.dranenor.kmm.framework.log.Logger
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.coroutines.withTimeout

internal class DOHRequestFactoryImpl(
    private val httpClientProvider: HttpClientProvider,
    private val dateTimeProvider: DateTimeProvider
): DOHRequestFactory {

    private val logger = Logger("NetworkStatus - API")

    override suspend fun create(endpoint: String, timeout: Long): DOHResponse {
        val requestStartTime = dateTimeProvider.currentTime()
        val dohResponse = try {
            // The timeout is in milliseconds. On expiry, withTimeout throws, and the catch below
            // turns that into a Failure with the same timeout value.
            withTimeout(timeout) {
                val response = httpClientProvider.client
                    .prepareRequest {
                        url(endpoint)
                        headers {
                            append(HttpHeaders.Accept, "application/dns-message")
                        }
                        method = HttpMethod.Get
                    }.execute()

                // Success only means a response arrived. A reply with code 404 is still recorded
                // as Success, with httpStatusCode 404.
                DOHResponse(
                    status = DOHStatus.Success,
                    httpStatusCode = response.status.value,
                    startTime = requestStartTime,
                    dohEndpoint = endpoint,
                    timeout = timeout,
                    endTime = dateTimeProvider.currentTime()
                )
            }
        }  catch (error: Throwable) {
            // An httpStatusCode of 0 marks that no HTTP status was obtained. endTime still shows
            // how long the attempt ran before failing.
            DOHResponse(
                status = DOHStatus.Failure(error),
                httpStatusCode = 0,
                startTime = requestStartTime,
                dohEndpoint = endpoint,
                timeout = timeout,
                endTime = dateTimeProvider.currentTime()
            )
        }
        logger.i("DOH Response: $dohResponse")
        return dohResponse
    }
}
