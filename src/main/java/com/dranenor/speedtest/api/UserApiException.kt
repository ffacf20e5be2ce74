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
                // The body is read once into a string because it can be consumed only once; all
                // three parses reuse this string.
                val errorResponseString = json.response()?.errorBody()?.string()
                // A body that is not a JSON object makes asJsonObject throw here, before any
                // status mapping.
                val errorName = JsonParser().parse(errorResponseString).asJsonObject.get("error")?.asString
                val errorDetail = JsonParser().parse(errorResponseString).asJsonObject.get("detail")?.asString
                val errorMessage = JsonParser().parse(errorResponseString).asJsonObject.get("message")?.asString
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
