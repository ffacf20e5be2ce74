/*
 * Retrofit API for the main service: server search, settings fetch, and posting feedback or
 * ratings. Calls return either an RxJava Single or a Retrofit Call.
 */
package com.dranenor.mobile4.app.data.network;

import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.UserFeedbackModel;
import com.dranenor.speedtestengine.ServerConfig;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface O2NetworkService {
    /**
     * Paths starting with '/' resolve from the host root of the base URL, which drops any path the
     * base URL has.
     */
    @GET("/api/js/servers")
    Single<List<ServerConfig>> queryServerConfigs(@QueryMap Map<String, String> o2network, @Query("search") String searchString, @Query("limit") int limit);

    @GET("/api/android/config.php")
    Call<ResponseBody> getSettings(@QueryMap Map<String, String> o2network, @Header("accept-language") String acceptLanguage);

    @GET
    Call<ResponseBody> getSettings(@Url String url, @QueryMap Map<String, String> o2network, @Header("accept-language") String acceptLanguage);

    @POST
    Single<UserFeedbackModel.Response> sendFeedback(@Url String url, @Body UserFeedbackModel.Request request);
    
    @POST
    Single<UserRating.Response> sendRating(@Url String url, @Body UserRating.Request request);
}
