/*
 * Turns an HTTP error whose body parses as ApiErrorResponse into ApiCallFailure with that body's
 * code. Any other throwable, or a body that is missing or unparseable, goes to the network mapper
 * and then to the generic data mapper.
 */
package com.cyvano.vpn.sdk.tier.data.failure.map

import com.cyvano.vpn.sdk.tier.data.failure.ApiCallFailure
import com.cyvano.vpn.sdk.tier.data.model.ApiErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import retrofit2.HttpException

class ApiThrowableMapper(private val gson: Gson) : NetworkThrowableMapper() {
    override fun mapThrowable(throwable: Throwable): Throwable {
        if (throwable is HttpException) {
            // string() consumes the body, so it can be read only once. A null response or body
            // skips to the parent mapper.
            val errorBodyString = throwable.response()?.errorBody()?.string()

            if (errorBodyString != null) {
                return try {
                    val response = gson.fromJson(errorBodyString, ApiErrorResponse::class.java)
                        ?: return super.mapThrowable(throwable)
                    ApiCallFailure(response.code)
                } catch (jsonSyntax: JsonSyntaxException) {
                    super.mapThrowable(throwable)
                }
            }
        }

        return super.mapThrowable(throwable)
    }
}
