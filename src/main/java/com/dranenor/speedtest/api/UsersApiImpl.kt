/*
 * Wraps another UsersApi and forwards every call to it with the same arguments. The only change is
 * to failures: each returned Observable routes its error through
 * UserApiException.convertToUsersApiError before subscribers see it. The Retrofit annotations
 * repeat the endpoint paths, headers and parameter bindings, but requests are made by the wrapped
 * api.
 */
package com.dranenor.speedtest.api

import com.dranenor.rx.onErrorMap
import com.dranenor.speedtestapi.api.UsersApi
import com.dranenor.speedtestapi.model.Identity
import com.dranenor.speedtestapi.model.UserAccess
import com.dranenor.speedtestapi.model.UserIdentifiers
import com.dranenor.speedtestapi.model.UserSubscriptions
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class UsersApiImpl(
    val api: UsersApi
) : UsersApi {
    @Headers("Content-Type:application/json")
    @POST("users/check")
    override fun userCheck(userIdentifiers: UserIdentifiers?): Observable<UserAccess> {
        // The lambda receives the failure and returns the converted error built by
        // convertToUsersApiError.
        return api.userCheck(userIdentifiers).onErrorMap {
            UserApiException.convertToUsersApiError(it)
        }
    }

    @Headers("Content-Type:application/json")
    @POST("user/identity/confirm")
    override fun userIdentityConfirm(@Body identity: Identity?): Observable<Identity>? {
        // This override declares a nullable Observable, unlike userCheck, following the UsersApi
        // signature it overrides.
        return api.userIdentityConfirm(identity).onErrorMap {
            UserApiException.convertToUsersApiError(it)
        }
    }

    @Headers("Content-Type:application/json")
    @POST("users")
    override fun userPost(@Body userIdentifiers: UserIdentifiers?): Observable<UserAccess>? {
        return api.userPost(userIdentifiers).onErrorMap{
            UserApiException.convertToUsersApiError(it)
        }
    }

    @Headers("Content-Type:application/json")
    @PUT("users/{userId}")
    override fun userPut(
        @Path("userId") userId: String?,
        @Body userIdentifiers: UserIdentifiers?
    ): Observable<UserAccess>? {
        // userId and the body go to the wrapped call as given, null included.
        return api.userPut(userId, userIdentifiers).onErrorMap {
            UserApiException.convertToUsersApiError(it)
        }
    }

    /**
     * No Content-Type header here, since this GET sends no body. The four location values are sent
     * as query parameters.
     */
    @GET("users/{userId}/subscriptions")
    override fun usersSubscriptionsSummary(
        @Path("userId") userId: String?,
        @Query("latitude") latitude: Float?,
        @Query("longitude") longitude: Float?,
        @Query("locationAge") locationAge: Float?,
        @Query("locationAccuracy") locationAccuracy: Float?
    ): Observable<UserSubscriptions> {
        // All four location arguments are Float?, so the compiler cannot catch a swap. The order
        // must match the wrapped method's parameter list.
        return api.usersSubscriptionsSummary(
            userId, latitude, longitude, locationAge, locationAccuracy
        ).onErrorMap {
            UserApiException.convertToUsersApiError(it)
        }
    }
}
