/*
 * Decodes the response text into T, using a serializer chosen from the TypeInfo's reified type and
 * the given Json settings.
 */
package com.dranenor.consumer.downdetector.api.infrastructure

import io.ktor.client.statement.bodyAsText
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import io.ktor.client.statement.HttpResponse as KtorHttpResponse

/**
 * Decodes a response body of the given type from JSON, whatever the status.
 */
class TypedBodyProvider<T : Any>(
    private val type: TypeInfo,
    private val jsonSerializer: Json = ApiClient.JSON_DEFAULT,
) {
    /**
     * The cast is unchecked, so a mismatch between type and T appears only where the value is
     * used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun body(response: KtorHttpResponse): T =
        jsonSerializer.decodeFromString(
            jsonSerializer.serializersModule.serializer(type.reifiedType),
            response.bodyAsText(),
        ) as T
}
