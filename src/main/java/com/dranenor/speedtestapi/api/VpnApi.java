/*
 * Declares the Retrofit GET for a user's VPN account. Null location arguments are left out of the
 * query string, and the call runs when the Observable is subscribed.
 */
package com.dranenor.speedtestapi.api;

import com.dranenor.speedtestapi.model.VpnAccount;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The VPN account of a user.
 */
public interface VpnApi {

  @GET("users/{userId}/vpn")
  Observable<VpnAccount> getUserVpn(
      @Path("userId") String userId, @Query("latitude") Float latitude,
      @Query("longitude") Float longitude, @Query("locationAge") Float locationAge,
      @Query("locationAccuracy") Float locationAccuracy);
}
