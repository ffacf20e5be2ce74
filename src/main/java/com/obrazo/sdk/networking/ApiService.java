/*
 * Declares the two uploads, of ping reports and of video metrics, as POST calls whose JSON body is
 * the whole list.
 */
package com.obrazo.sdk.networking;

import com.obrazo.sdk.database.closestpingdetails.PingDetailsReport;
import com.obrazo.sdk.networking.beans.request.ShortFormVideoMetric;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Upload calls; each takes its full URL.
 */
public interface ApiService {
    @POST
    Call<Void> sendPingDetailsReport(@Url String url, @Body List<PingDetailsReport> reports);

    /**
     * Here the URL is the second argument and above it is the first; Retrofit binds by annotation,
     * so callers must follow each signature.
     */
    @POST
    Call<Void> sendShortFormVideoMetrics(@Body List<ShortFormVideoMetric> metrics, @Url String url);
}
