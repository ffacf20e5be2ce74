package com.dranenor.speedtest.api

import com.google.gson.JsonParser

import retrofit2.HttpException

open class UserApiException(internal open val error:String? = null,
                            internal open val detail:String? = null
) : Exception(){
    companion object {
        @JvmStatic
        fun convertToUsersApiError(it: Throwable): UserApiException {
            val json = it
            if(json is HttpException) {
                // The body is read once into a string because it can be consumed only once; the
                // parse reuses this string.
                val errorResponseString = json.response()?.errorBody()?.string()
                // A body that is not a JSON object yields no fields, and the status mapping
                // still applies.
                val errorObject = try {
                    JsonParser().parse(errorResponseString).takeIf { element -> element.isJsonObject }?.asJsonObject
                } catch (e: Exception) {
                    null
                }
                val errorName = errorObject?.get("error")?.asString
                val errorDetail = errorObject?.get("detail")?.asString
                val errorMessage = errorObject?.get("message")?.asString
                when (json.code()) {
                    INVALID_REQUEST_PARAMETERS -> throw(InvalidRequestParametersException(errorName, errorDetail ?: errorMessage))
                    INVALID_CREDENTIALS -> throw(InvalidCredentialsException(errorName, errorDetail ?: errorMessage))
                    INVALID_ACCESS_TO_REQUESTED_RESOURCE -> throw(InvalidAccessToRequestedResource(errorName, errorDetail ?: errorMessage))
                }
            }
            throw it
        }
    }
}
