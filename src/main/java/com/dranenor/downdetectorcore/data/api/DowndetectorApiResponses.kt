/*
 * Response handling shared by the site APIs. decodeBody first runs requireSuccess, so a failed
 * status throws before any JSON is parsed; it then decodes the text with downdetectorJson.
 */
package com.dranenor.downdetectorcore.data.api

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json

/**
 * Unknown keys are skipped, so the DTOs read only the fields they declare.
 */
internal val downdetectorJson = Json { ignoreUnknownKeys = true }

/**
 * A 429 throws [DdApiRateLimitedException]; any other failure throws [DowndetectorApiException]
 * with the response text.
 */
internal suspend fun HttpResponse.requireSuccess(): HttpResponse {
    // The 429 check comes first because 429 also fails isSuccess and would otherwise raise the
    // generic exception.
    if (status == HttpStatusCode.TooManyRequests) throw DdApiRateLimitedException(this)
    if (!status.isSuccess()) throw DowndetectorApiException(this, bodyAsText())
    return this
}

internal suspend inline fun <reified T> HttpResponse.decodeBody(): T =
    downdetectorJson.decodeFromString(requireSuccess().bodyAsText())
