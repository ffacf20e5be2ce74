/*
 * Supplies the core SDK bindings for the Dagger graph: context, preferences, database, HTTP
 * client, API configuration and the info stores. The Application and SdkConfig have no provider of
 * their own; they are held in fields that must be set through the attach methods before the
 * component resolves any binding that needs them. A single SdkConfig object is returned as
 * SdkConfig, VpnApiConfiguration and IpGeoConfiguration.
 */
package com.cyvano.vpn.sdk.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.preference.PreferenceManager
import com.cyvano.db.sqlite.DatabaseImpl
import com.cyvano.db.sqlite.GetDatabase
import com.cyvano.db.sqlite.IDatabase
import com.cyvano.db.sqlite.MigrationManager
import com.cyvano.http.api.ResponseFunction
import com.cyvano.vpn.module.common.api.connectivity.ConnectivityNetworkStateProvider
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider
import com.cyvano.vpn.db.sqlite.tables.FavoriteTable
import com.cyvano.vpn.db.sqlite.tables.PingTable
import com.cyvano.vpn.db.sqlite.tables.PopTable
import com.cyvano.vpn.db.sqlite.tables.ProtocolTable
import com.cyvano.vpn.db.sqlite.tables.ServerProtocolTable
import com.cyvano.vpn.db.sqlite.tables.ServerStatusTable
import com.cyvano.vpn.db.sqlite.tables.ServerTable
import com.cyvano.vpn.http.api.AccountInfo
import com.cyvano.vpn.http.api.AuthInfo
import com.cyvano.vpn.http.api.DeviceInfo
import com.cyvano.vpn.http.api.GeoInfo
import com.cyvano.vpn.http.api.VpnApiConfiguration
import com.cyvano.vpn.http.api.interactors.FetchDiskResources
import com.cyvano.vpn.http.api.interceptors.ClientInterceptor
import com.cyvano.vpn.http.api.interceptors.LoggingInterceptor
import com.cyvano.vpn.http.api.interceptors.PlatformInterceptor
import com.cyvano.vpn.http.api.interceptors.ServersListInterceptor
import com.cyvano.vpn.http.api.ipgeo.IpGeoConfiguration
import com.cyvano.vpn.http.interactor.function.PopCountryNameUpdateFunction
import com.cyvano.vpn.http.interactor.function.SeedDatabaseFunction
import com.cyvano.vpn.http.interactor.function.UpdateAllFunction
import com.cyvano.vpn.sdk.config.SdkConfig
import com.cyvano.vpn.sdk.migration.ProtocolExpansionMigration
import com.cyvano.vpn.sdk.store.AccountInfoStore
import com.cyvano.vpn.sdk.store.AuthInfoEncryptionStore
import com.cyvano.vpn.sdk.store.DeviceInfoStore
import com.cyvano.vpn.sdk.store.GeoInfoStore
import dagger.Module
import dagger.Provides
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Dagger Module providing dependencies to the SDK
 */
@Module
class VpnSdkModule {

    /**
     * lateinit: reading this before attachApplication throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application
    /**
     * Must be set through attachConfig before any provider that returns or reads config is called.
     */
    private lateinit var config: SdkConfig

    fun attachApplication(application: Application) {
        this.application = application
    }

    fun attachConfig(config: SdkConfig) {
        this.config = config
    }

    @Provides
    @Singleton
    fun provideApiConfiguration(): SdkConfig {
        return config
    }

    @Provides
    fun provideContext(): Context {
        return application
    }

    @Provides
    @Singleton
    fun provideDatabase(): IDatabase {
        // The table set is registered on the instance before anything else receives it, and the
        // singleton scope means every consumer shares these registrations.
        return DatabaseImpl("vpnsdk_db", 2).apply {
            addTable(ServerTable())
            addTable(PopTable())
            addTable(ProtocolTable())
            addTable(ServerProtocolTable())
            addTable(FavoriteTable())
            addTable(ServerStatusTable())
            addTable(PingTable())
        }
    }

    @Provides
    @Singleton
    fun provideGetDatabase(
        context: Context,
        database: IDatabase,
        migrationManager: MigrationManager
    ): GetDatabase {
        // Combines the Application context, the table-configured database and the migration list.
        // Scoped, so the graph holds only one GetDatabase.
        return GetDatabase(context, database, migrationManager)
    }

    @Provides
    @Singleton
    fun provideIpGeoConfiguration(): IpGeoConfiguration {
        return config
    }

    @Provides
    fun provideMigrationManager(): MigrationManager {
        // Unscoped: each request builds a new manager whose list contains only
        // ProtocolExpansionMigration.
        return MigrationManager(listOf(ProtocolExpansionMigration()))
    }

    @Provides
    fun provideNetworkStateProvider(context: Context): INetworkStateProvider {
        // The unchecked cast throws if the system service lookup returns null.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return ConnectivityNetworkStateProvider(connectivityManager)
    }

    @Provides
    @Singleton
    fun provideOkHttp(configuration: VpnApiConfiguration): OkHttpClient {
        // All three timeouts use OK_HTTP_TIMEOUT_SECONDS. OkHttp runs application interceptors in
        // the order they are added, so client, platform, logging and server-list handling run in
        // that sequence for each request.
        return OkHttpClient.Builder()
            .connectTimeout(OK_HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(OK_HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(OK_HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(ClientInterceptor(
                client = config.accountName,
                clientVersion = "1.2."
            ))
            .addInterceptor(
                PlatformInterceptor(
                    platform = "Android",
                    platformVersion = Build.VERSION.SDK_INT.toString()
                )
            )
            .addInterceptor(LoggingInterceptor())
            .addInterceptor(
                ServersListInterceptor(
                    "${configuration.apiServerListEndpoint}?simple_type=true")
            )
            .build()
    }

    @Provides
    fun providePopCountryNameUpdate(deviceInfo: DeviceInfoStore): PopCountryNameUpdateFunction {
        // Reads the device language and country on every injection because the binding is
        // unscoped, e.g. "en" and "US" give Locale("en", "US").
        val locale = Locale(deviceInfo.getDeviceLanguage(), deviceInfo.getLanguageCountry())
        return PopCountryNameUpdateFunction(locale)
    }

    @Provides
    fun provideResponseFunction(): ResponseFunction {
        return ResponseFunction()
    }

    @Provides
    fun provideSeedDatabase(
        context: Context,
        updateAllFunction: UpdateAllFunction
    ): SeedDatabaseFunction {
        // A fresh FetchDiskResources is created for each SeedDatabaseFunction.
        return SeedDatabaseFunction(
            context,
            updateAllFunction,
            FetchDiskResources()
        )
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences {
        // Uses the Application's default preferences file. Scoped, so one instance is shared.
        return PreferenceManager.getDefaultSharedPreferences(application)
    }

    @Provides
    @Singleton
    fun provideVpnApiConfiguration(): VpnApiConfiguration {
        // Same object as provideApiConfiguration, viewed through its VpnApiConfiguration type.
        return config
    }

    @Provides
    fun provideAccountInfo(accountInfoStore: AccountInfoStore): AccountInfo {
        // The account, auth and geo bindings are unscoped and return whatever the store binding
        // yields for each request.
        return accountInfoStore
    }

    @Provides
    fun provideAuthInfo(authInfoEncryptionStore: AuthInfoEncryptionStore): AuthInfo {
        return authInfoEncryptionStore
    }

    @Provides
    @Singleton
    fun provideDeviceInfo(deviceInfo: DeviceInfoStore): DeviceInfo {
        // The only store binding with @Singleton, so the first DeviceInfoStore received is cached
        // as DeviceInfo for the component's lifetime.
        return deviceInfo
    }

    @Provides
    fun provideGeoInfo(geoInfoStore: GeoInfoStore): GeoInfo {
        return geoInfoStore
    }

}

/**
 * Seconds, applied separately to connect, write and read in provideOkHttp.
 */
private const val OK_HTTP_TIMEOUT_SECONDS = 30L
