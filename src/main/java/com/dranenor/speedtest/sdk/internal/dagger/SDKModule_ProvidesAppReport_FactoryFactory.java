/*
 * Supplies an AppReport.Factory assembled by SDKModule.providesAppReport_Factory from an
 * AppVersionManager and a GitCommitDataSource. get() resolves both, version manager first, and the
 * static method makes the module call and applies the non-null check. The static form also serves
 * callers that already hold both dependencies.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtestengine.reporting.data.GitCommitDataSource;
import com.dranenor.speedtestengine.reporting.models.AppReport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesAppReport_FactoryFactory implements Factory<AppReport.Factory> {
  private final SDKModule module;

  // Held unresolved: the AppVersionManager is requested only when get() runs, and again on each
  // later get().
  private final Provider<AppVersionManager> appVersionManagerProvider;

  private final Provider<GitCommitDataSource> gitCommitDataSourceProvider;

  public SDKModule_ProvidesAppReport_FactoryFactory(SDKModule module,
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<GitCommitDataSource> gitCommitDataSourceProvider) {
    this.module = module;
    this.appVersionManagerProvider = appVersionManagerProvider;
    this.gitCommitDataSourceProvider = gitCommitDataSourceProvider;
  }

  @Override
  public AppReport.Factory get() {
    return providesAppReport_Factory(module, appVersionManagerProvider.get(), gitCommitDataSourceProvider.get());
  }

  public static SDKModule_ProvidesAppReport_FactoryFactory create(SDKModule module,
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<GitCommitDataSource> gitCommitDataSourceProvider) {
    return new SDKModule_ProvidesAppReport_FactoryFactory(module, appVersionManagerProvider, gitCommitDataSourceProvider);
  }

  public static AppReport.Factory providesAppReport_Factory(SDKModule instance,
      AppVersionManager appVersionManager, GitCommitDataSource gitCommitDataSource) {
    // If the module yields null, checkNotNullFromProvides throws NullPointerException, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAppReport_Factory(appVersionManager, gitCommitDataSource));
  }
}
