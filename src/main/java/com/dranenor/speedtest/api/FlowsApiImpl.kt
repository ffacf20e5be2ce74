/*
 * Decorates a FlowsApi delegate, and every method forwards its arguments unchanged to the same
 * method on it. Calls returning an Observable pass each failure to
 * UserApiException.convertToUsersApiError. That method throws InvalidRequestParametersException,
 * InvalidCredentialsException or InvalidAccessToRequestedResource for HTTP 400, 401 and 403, and
 * rethrows anything else. The two Completable calls, delete request and logout, return the
 * delegate's result with no mapping.
 */
package com.dranenor.speedtest.api

import com.dranenor.rx.onErrorMap
import com.dranenor.speedtestapi.api.FlowsApi
import com.dranenor.speedtestapi.model.IdentityUserIdentifiers
import com.dranenor.speedtestapi.model.PurchaseUserIdentifiers
import com.dranenor.speedtestapi.model.UserSummary
import com.dranenor.speedtestapi.model.VpnUser

import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * api is the delegate every call goes to; the class keeps no other state.
 */
class FlowsApiImpl(val api: FlowsApi) : FlowsApi{

    @Headers("Content-Type:application/json")
    @POST("vpn-users")
    override fun flowAuthenticateVpn(@Body purchaseUserIdentifiers: PurchaseUserIdentifiers?, @Query("latitude") latitude: Float?, @Query("longitude") longitude: Float?, @Query("locationAge") locationAge: Float?, @Query("locationAccuracy") locationAccuracy: Float?): Observable<VpnUser>? {
        // The safe call returns null if the delegate returns null. Example: a 401 whose body is
        // {"error":"e","message":"m"} becomes InvalidCredentialsException with error "e" and
        // detail "m", since detail is absent.
        return api.flowAuthenticateVpn(purchaseUserIdentifiers, latitude, longitude, locationAge, locationAccuracy)?.onErrorMap { UserApiException.convertToUsersApiError(it) }
    }

    @Headers("Content-Type:application/json")
    @POST("flows/users/apply-identities")
    override fun flowsUsersApplyIdentities(@Body purchaseUserIdentifiers: PurchaseUserIdentifiers?, @Query("createVpnAccount") createVpnAccount: Boolean?, @Query("latitude") latitude: Float?, @Query("longitude") longitude: Float?, @Query("locationAge") locationAge: Float?, @Query("locationAccuracy") locationAccuracy: Float?): Observable<UserSummary>? {
        // createVpnAccount is passed through as a query flag; errors map as in
        // flowAuthenticateVpn.
        return api.flowsUsersApplyIdentities(purchaseUserIdentifiers, createVpnAccount, latitude, longitude, locationAge, locationAccuracy)?.onErrorMap { UserApiException.convertToUsersApiError(it) }
    }

    @Headers("Content-Type:application/json")
    @PUT("flows/users/{userId}/apply-identities")
    override fun flowsUsersApplyIdentitiesPut(@Path("userId") userId: String?, @Body purchaseUserIdentifiers: PurchaseUserIdentifiers?, @Query("createVpnAccount") createVpnAccount: Boolean?, @Query("latitude") latitude: Float?, @Query("longitude") longitude: Float?, @Query("locationAge") locationAge: Float?, @Query("locationAccuracy") locationAccuracy: Float?): Observable<UserSummary>? {
        // Same as flowsUsersApplyIdentities, but aimed at an existing userId in the path.
        return api.flowsUsersApplyIdentitiesPut(userId, purchaseUserIdentifiers, createVpnAccount, latitude, longitude, locationAge, locationAccuracy)?.onErrorMap { UserApiException.convertToUsersApiError(it) }

    }

    @Headers("Content-Type:application/json")
    @POST("flows/users/{userId}/delete-request")
    override fun flowsUsersDeleteRequest(@Path("userId") userId: String?, @Body identityUserIdentifiers: IdentityUserIdentifiers?): Completable {
        // No error mapper, so HTTP failures are not turned into UserApiException subclasses here.
        return api.flowsUsersDeleteRequest(userId, identityUserIdentifiers)
    }

    @Headers("Content-Type:application/json")
    @POST("flows/users/login")
    override fun flowsUsersLogin(@Body identityUserIdentifiers: IdentityUserIdentifiers?): Observable<UserSummary>? {
        // A 401 maps to InvalidCredentialsException; a body that is not a JSON object leaves error
        // and detail null.
        return api.flowsUsersLogin(identityUserIdentifiers)?.onErrorMap { UserApiException.convertToUsersApiError(it) }
    }

    @POST("flows/users/logout")
    override fun flowsUsersLogout(): Completable {
        // No body and no error mapping; the delegate's Completable is returned directly.
        return api.flowsUsersLogout()
    }

    @Headers("Content-Type:application/json")
    @PUT("vpn-users/{userId}")
    override fun vpnUsersPut(@Path("userId") userId: String?, @Body purchaseUserIdentifiers: PurchaseUserIdentifiers?, @Query("latitude") latitude: Float?, @Query("longitude") longitude: Float?, @Query("locationAge") locationAge: Float?, @Query("locationAccuracy") locationAccuracy: Float?): Observable<VpnUser>? {
        // Updates an existing VPN user by userId; errors map as in flowAuthenticateVpn.
        return api.vpnUsersPut(userId, purchaseUserIdentifiers, latitude, longitude, locationAge, locationAccuracy)?.onErrorMap { UserApiException.convertToUsersApiError(it) }
    }
}
