/*
 * Supplies a ConnectionTestOptions.Provider by passing a UserTestOptionsDataSource, resolved from
 * its provider, to the module's providesUserTestOptionsProvider. The instance get() and the static
 * helper share one path, so the null check applies whether or not a factory object is used.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.UserTestOptionsDataSource;
import com.dranenor.speedtestengine.ConnectionTestOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that obtains a {@link com.dranenor.speedtestengine.ConnectionTestOptions.Provider}
 * from {@link AppModule}.
 */
public final class AppModule_ProvidesUserTestOptionsProviderFactory
        implements Factory<ConnectionTestOptions.Provider> {
    private final AppModule module;

    private final javax.inject.Provider<UserTestOptionsDataSource> dataSourceProvider;

    public AppModule_ProvidesUserTestOptionsProviderFactory(
            AppModule module,
            javax.inject.Provider<UserTestOptionsDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * The data source is resolved before the module runs, on every call; no result is kept between
     * calls.
     */
    @Override
    public ConnectionTestOptions.Provider get() {
        return providesUserTestOptionsProvider(module, dataSourceProvider.get());
    }

    public static AppModule_ProvidesUserTestOptionsProviderFactory create(
            AppModule module, javax.inject.Provider<UserTestOptionsDataSource> dataSourceProvider) {
        return new AppModule_ProvidesUserTestOptionsProviderFactory(module, dataSourceProvider);
    }

    /**
     * Throws a NullPointerException if the module returns null, so null is never injected.
     */
    public static ConnectionTestOptions.Provider providesUserTestOptionsProvider(
            AppModule module, UserTestOptionsDataSource dataSource) {
        return Preconditions.checkNotNullFromProvides(
                module.providesUserTestOptionsProvider(dataSource));
    }
}
