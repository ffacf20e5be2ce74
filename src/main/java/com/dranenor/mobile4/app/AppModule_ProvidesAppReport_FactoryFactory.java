/*
 * Provides an AppReport.Factory that AppModule creates from an AppVersionManager and a
 * GitCommitDataSource. The constructor stores the module and both providers. get() resolves the
 * version manager first, then the commit data source, and the static method passes both to the
 * module and rejects a null result with a NullPointerException. Nothing is cached, so each get()
 * requests both dependencies again and calls the module anew.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtestengine.reporting.data.GitCommitDataSource;
import com.dranenor.speedtestengine.reporting.models.AppReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppReport_FactoryFactory implements Factory<AppReport.Factory> {
    private final AppModule module;

    private final Provider<AppVersionManager> appVersionManagerProvider;

    private final Provider<GitCommitDataSource> gitCommitDataSourceProvider;

    public AppModule_ProvidesAppReport_FactoryFactory(AppModule module, Provider<AppVersionManager> appVersionManagerProvider, Provider<GitCommitDataSource> gitCommitDataSourceProvider) {
        this.module = module;
        this.appVersionManagerProvider = appVersionManagerProvider;
        this.gitCommitDataSourceProvider = gitCommitDataSourceProvider;
    }

    @Override
    public AppReport.Factory get() {
        return providesAppReport_Factory(module, appVersionManagerProvider.get(), gitCommitDataSourceProvider.get());
    }

    public static AppModule_ProvidesAppReport_FactoryFactory create(AppModule module, Provider<AppVersionManager> appVersionManagerProvider, Provider<GitCommitDataSource> gitCommitDataSourceProvider) {
        return new AppModule_ProvidesAppReport_FactoryFactory(module, appVersionManagerProvider, gitCommitDataSourceProvider);
    }

    /**
     * Static counterpart of get() for callers that already hold both dependencies.
     */
    public static AppReport.Factory providesAppReport_Factory(AppModule instance, AppVersionManager appVersionManager, GitCommitDataSource gitCommitDataSource) {
        return Preconditions.checkNotNullFromProvides(instance.providesAppReport_Factory(appVersionManager, gitCommitDataSource));
    }
}
