/*
 * Declares Retrofit endpoints for user records. The RxJava 2 adapter from ApiClient makes each
 * call a cold Observable: its request runs on subscription, and a non-2xx response arrives through
 * onError as an HTTP error.
 */
package com.dranenor.speedtestapi.api;

import com.dranenor.speedtestapi.model.Identity;
import com.dranenor.speedtestapi.model.UserAccess;
import com.dranenor.speedtestapi.model.UserIdentifiers;
import com.dranenor.speedtestapi.model.UserSubscriptions;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Users of the users API: checking, creating and updating a user, confirming an identity, and a
 * user's subscriptions.
 */
public interface UsersApi {

  @Headers({"Content-Type:application/json"})
  @POST("users/check")
  Observable<UserAccess> userCheck(@Body UserIdentifiers userIdentifiers);

  @Headers({"Content-Type:application/json"})
  @POST("user/identity/confirm")
  Observable<Identity> userIdentityConfirm(@Body Identity identity);

  @Headers({"Content-Type:application/json"})
  @POST("users")
  Observable<UserAccess> userPost(@Body UserIdentifiers userIdentifiers);

  /**
   * Sends the same body as userPost, but as a PUT; the id is taken from the path argument.
   */
  @Headers({"Content-Type:application/json"})
  @PUT("users/{userId}")
  Observable<UserAccess> userPut(
      @Path("userId") String userId, @Body UserIdentifiers userIdentifiers);

  /**
   * A GET, so it sends no body or Content-Type header; null location values leave their query
   * parameters out.
   */
  @GET("users/{userId}/subscriptions")
  Observable<UserSubscriptions> usersSubscriptionsSummary(
      @Path("userId") String userId, @Query("latitude") Float latitude,
      @Query("longitude") Float longitude, @Query("locationAge") Float locationAge,
      @Query("locationAccuracy") Float locationAccuracy);
}
