/*
 * Builds, on first use, the one Retrofit service that every upload goes through, and returns the
 * same instance after that. An OkHttp interceptor adds the client key from SettingsManager to each
 * outgoing request, and Gson turns request bodies into JSON.
 */
package com.obrazo.sdk.networking;

import com.obrazo.sdk.utils.SettingsManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the SDK. Every request carries the client key given to
 * CRMeasurementSDK.init.
 */
public class ApiClient {
    private static ApiService api;

    public static synchronized ApiService getApi() {
        if (api == null) {
            // The key is read for every request, not when the client is built, so a key set by a
            // later init is still the one sent.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("x-api-key", String.valueOf(SettingsManager.getInstance().getClientKey()))
                            .build()))
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl("https://sdk.obrazo.example/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }
}
