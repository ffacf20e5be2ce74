package com.dranenor.mobile4.app.data.network;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dranenor.framework.di.AppScope;
import com.dranenor.mobile4.app.AppLocalConfig;
import com.dranenor.mobile4.app.dagger.O2ObfuscatedHttpClient;
import com.dranenor.mobile4.screens.main.serverselection.ServerConfigGsonTypeAdapter;
import com.dranenor.net.okhttp.UserAgentInterceptor;
import com.dranenor.speedtest.utils.Digester;
import com.dranenor.speedtestengine.ServerConfig;
import com.dranenor.speedtestengine.reporting.ObfuscationInterceptor;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    @AppScope
    @Provides
    List<Interceptor> interceptors(Context context) {
        // Only the user-agent interceptor is supplied. okHttpClient adds the entries as
        // application interceptors in list order.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(UserAgentInterceptor.create(context));
        return interceptors;
    }

    @AppScope
    @Provides
    Gson gson() {
        // ServerConfig is read and written by its own ServerConfigGsonTypeAdapter. Other types are
        // handled by the factory from O2GsonTypeAdapterFactory.create.
        return new GsonBuilder()
                .registerTypeAdapterFactory(O2GsonTypeAdapterFactory.create())
                .registerTypeAdapter(ServerConfig.class, new ServerConfigGsonTypeAdapter())
                .create();
    }

    @AppScope
    @Provides
    GsonConverterFactory gsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @AppScope
    @Provides
    OkHttpClient okHttpClient(List<Interceptor> interceptors) {
        OkHttpClient.Builder builder = OkHttpClientCreator.newBuilder(Build.VERSION.SDK_INT);
        // With a limit of zero idle connections, OkHttp evicts a connection once it goes idle
        // instead of keeping it for reuse. The five-minute keep-alive only matters when that limit
        // is above zero.
        builder.connectionPool(new ConnectionPool(0, 5, TimeUnit.MINUTES));
        for (Interceptor i : interceptors) {
            builder.addInterceptor(i);
        }
        return builder.build();
    }

    @AppScope
    @Provides
    O2NetworkService o2NetworkService(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory,
            AppLocalConfig appLocalConfig) {

        // AppLocalConfig.url is given the default base URL, and its result is used as the base
        // URL. Retrofit rejects a base URL whose path does not end in '/'.
        String testBaseUrl = appLocalConfig.url("https://www.speedtest.net/");
        return new Retrofit.Builder()
                .addConverterFactory(gsonConverterFactory)
                .baseUrl(testBaseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(O2NetworkService.class);
    }

    @AppScope
    @Provides
    ObfuscationInterceptor obfuscationInterceptor(Digester digester) {
        return new ObfuscationInterceptor(digester);
    }

    @AppScope
    @Provides
    @O2ObfuscatedHttpClient
    OkHttpClient o2ObfuscatedHttpClient(OkHttpClient okHttpClient,
            ObfuscationInterceptor obfuscationInterceptor) {
        return okHttpClient.newBuilder().addInterceptor(obfuscationInterceptor).build();
    }

    @AppScope
    @Provides
    O2RatingNetworkService o2RatingNetworkService(@O2ObfuscatedHttpClient OkHttpClient okHttpClient,
            GsonConverterFactory gsonConverterFactory, AppLocalConfig appLocalConfig) {

        String testBaseUrl = appLocalConfig.url("https://www.speedtest.net/");
        return new Retrofit.Builder()
                .addConverterFactory(gsonConverterFactory)
                .baseUrl(testBaseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(O2RatingNetworkService.class);
    }
}
