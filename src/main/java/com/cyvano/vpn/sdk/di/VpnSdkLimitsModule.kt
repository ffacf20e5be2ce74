/*
 * Builds the user-limits part of the SDK graph, using the SdkConfig and AuthInfo bindings from
 * VpnSdkModule. Requests flow from DefaultUserLimitsService to APIUserLimitsGateway, then to a
 * Retrofit UserLimitsDataSource backed by its own OkHttpClient. None of these providers is scoped,
 * so each injection builds a new Gson, gateway, Retrofit instance and HTTP client.
 */
package com.cyvano.vpn.sdk.di

import com.cyvano.vpn.http.api.AuthInfo
import com.cyvano.vpn.sdk.config.SdkConfig
import com.cyvano.vpn.sdk.tier.data.datasource.UserLimitsDataSource
import com.cyvano.vpn.sdk.tier.data.gateway.APIUserLimitsGateway
import com.cyvano.vpn.sdk.tier.domain.gateway.ExternalUserLimitsGateway
import com.cyvano.vpn.sdk.tier.domain.service.DefaultUserLimitsService
import com.cyvano.vpn.sdk.tier.domain.service.UserLimitsService
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dagger Module providing dependencies to the SDK
 * Provides objects that require the AuthInfo object
 */
@Module
class VpnSdkLimitsModule {

    /**
     * Unscoped, so each consumer gets a separate default Gson.
     */
    @Provides
    fun providesDefaultGson(): Gson {
        return Gson()
    }

    @Provides
    fun providesExternalPurchaseGateway(userLimitsDataSource: UserLimitsDataSource, gson: Gson, authInfo: AuthInfo, config: SdkConfig): ExternalUserLimitsGateway {
        // The gateway takes the limits endpoint path from config; the Retrofit data source
        // supplies the host.
        return APIUserLimitsGateway(userLimitsDataSource, config.apiLimitsEndpoint, authInfo = authInfo, gson = gson)
    }

    @Provides
    fun providesInAppPurchaseAPIDataSource(config: SdkConfig): UserLimitsDataSource {
        // This client is separate from the singleton OkHttpClient in VpnSdkModule, so its timeouts
        // and interceptors do not apply here.
        val loggingInterceptor = HttpLoggingInterceptor()
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()
        // Setting the level after build still takes effect because the client holds this same
        // interceptor object; NONE logs nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        val baseUrl = String.format(config.apiHost, "/")
        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(UserLimitsDataSource::class.java)

    }

    @Provides
    fun providesPurchaseItemService(externalUserLimitsGateway: ExternalUserLimitsGateway): UserLimitsService {
        return DefaultUserLimitsService(
            externalUserLimitsGateway
        )
    }

}
