/*
 * Builds a WifiConfig from a Context and a PermissionsChecker via AppModule.providesWifiConfig. It
 * resolves the Context before the checker and throws if the module returns null.
 * AppModule_ProvidesVideoTestReportManagerFactory receives WifiConfig through a provider rather
 * than directly.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.WifiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesWifiConfigFactory implements Factory<WifiConfig> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved on each get() and handed to the module together with the Context.
   */
  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  /**
   * Stores the providers; neither is resolved until get().
   */
  public AppModule_ProvidesWifiConfigFactory(AppModule module, Provider<Context> contextProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  public static AppModule_ProvidesWifiConfigFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new AppModule_ProvidesWifiConfigFactory(module, contextProvider, permissionsCheckerProvider);
  }

  /**
   * Static variant for already-resolved arguments, with the same null check as get().
   */
  public static WifiConfig providesWifiConfig(AppModule instance, Context context,
      PermissionsChecker permissionsChecker) {
    return Preconditions.checkNotNullFromProvides(instance.providesWifiConfig(context, permissionsChecker));
  }

  /**
   * Each call resolves both providers and calls the module again, so instance reuse depends on the
   * bindings behind them.
   */
  @Override
  public WifiConfig get() {
    return providesWifiConfig(module, contextProvider.get(), permissionsCheckerProvider.get());
  }
}
