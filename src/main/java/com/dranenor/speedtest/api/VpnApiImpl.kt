/*
 * Wraps a VpnApi delegate so that HTTP 400, 401 and 403 failures from the VPN account fetch become
 * the typed UserApiException subclasses.
 */
package com.dranenor.speedtest.api

import com.dranenor.rx.onErrorMap
import com.dranenor.speedtestapi.api.VpnApi
import com.dranenor.speedtestapi.model.VpnAccount

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class VpnApiImpl(val api: VpnApi) : VpnApi {

    @GET("users/{userId}/vpn")
    override fun getUserVpn(@Path("userId") userId: String, @Query("latitude") latitude: Float?, @Query("longitude") longitude: Float?, @Query("locationAge") locationAge: Float?, @Query("locationAccuracy") locationAccuracy: Float?): Observable<VpnAccount> {
        // The delegate's Observable is non-null here, so a plain call is used; other failures are
        // rethrown unchanged.
        return api.getUserVpn(userId, latitude, longitude, locationAge, locationAccuracy).onErrorMap { UserApiException.convertToUsersApiError(it) }
    }
}
