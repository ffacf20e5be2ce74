/*
 * Declares Retrofit endpoints for user flows, each turned into an RxJava 2 Observable or
 * Completable by the call adapter that ApiClient.createService installs. Bodies are written by the
 * Gson converter. A null @Query value, such as an unknown location, is left out of the URL by
 * Retrofit. Each request runs when its returned stream is subscribed, and a non-2xx response
 * arrives through onError.
 */
package com.dranenor.speedtestapi.api;

import com.dranenor.speedtestapi.model.IdentityUserIdentifiers;
import com.dranenor.speedtestapi.model.PurchaseUserIdentifiers;
import com.dranenor.speedtestapi.model.UserSummary;
import com.dranenor.speedtestapi.model.VpnUser;

import io.reactivex.Completable;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Flows of the users API: sign-in and sign-out, account deletion, and applying a device's
 * identities and purchases to a user. Location parameters may be null.
 */
public interface FlowsApi {

  /**
   * Posts the device and its purchases to vpn-users and emits the resulting VpnUser; unlike the
   * apply-identities flows there is no createVpnAccount flag.
   */
  @Headers({"Content-Type:application/json"})
  @POST("vpn-users")
  Observable<VpnUser> flowAuthenticateVpn(
      @Body PurchaseUserIdentifiers purchaseUserIdentifiers, @Query("latitude") Float latitude,
      @Query("longitude") Float longitude, @Query("locationAge") Float locationAge,
      @Query("locationAccuracy") Float locationAccuracy);

  @Headers({"Content-Type:application/json"})
  @POST("flows/users/apply-identities")
  Observable<UserSummary> flowsUsersApplyIdentities(
      @Body PurchaseUserIdentifiers purchaseUserIdentifiers,
      @Query("createVpnAccount") Boolean createVpnAccount, @Query("latitude") Float latitude,
      @Query("longitude") Float longitude, @Query("locationAge") Float locationAge,
      @Query("locationAccuracy") Float locationAccuracy);

  /**
   * Same body and query as flowsUsersApplyIdentities, but sent as PUT to an existing user's path;
   * Retrofit URL-encodes userId into the path.
   */
  @Headers({"Content-Type:application/json"})
  @PUT("flows/users/{userId}/apply-identities")
  Observable<UserSummary> flowsUsersApplyIdentitiesPut(
      @Path("userId") String userId, @Body PurchaseUserIdentifiers purchaseUserIdentifiers,
      @Query("createVpnAccount") Boolean createVpnAccount, @Query("latitude") Float latitude,
      @Query("longitude") Float longitude, @Query("locationAge") Float locationAge,
      @Query("locationAccuracy") Float locationAccuracy);

  /**
   * Completes with no value on success; the request needs both the user id in the path and the
   * identities in the body.
   */
  @Headers({"Content-Type:application/json"})
  @POST("flows/users/{userId}/delete-request")
  Completable flowsUsersDeleteRequest(
      @Path("userId") String userId, @Body IdentityUserIdentifiers identityUserIdentifiers);

  @Headers({"Content-Type:application/json"})
  @POST("flows/users/login")
  Observable<UserSummary> flowsUsersLogin(@Body IdentityUserIdentifiers identityUserIdentifiers);

  /**
   * Has no body and no JSON header; any Authorization header comes from the client's interceptors.
   */
  @POST("flows/users/logout")
  Completable flowsUsersLogout();

  @Headers({"Content-Type:application/json"})
  @PUT("vpn-users/{userId}")
  Observable<VpnUser> vpnUsersPut(
      @Path("userId") String userId, @Body PurchaseUserIdentifiers purchaseUserIdentifiers,
      @Query("latitude") Float latitude, @Query("longitude") Float longitude,
      @Query("locationAge") Float locationAge, @Query("locationAccuracy") Float locationAccuracy);
}
