/*
 * Dagger factory for UserCoverageCarrierProvider. get fetches a Context, a PermissionsChecker and
 * a ConfigurationHandler from three providers, in that order, and passes them to
 * CoverageModule.providesCoverageCarrierMapper through a static helper that rejects a null result.
 * The module builds the object from exactly these three values, and provideCoverageMap later
 * consumes it.
 */
package com.dranenor.mobile4.screens.main.coverage;

import android.content.Context;

import com.dranenor.mobile4.coverage.UserCoverageCarrierProvider;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CoverageModule_ProvidesCoverageCarrierMapperFactory implements Factory<UserCoverageCarrierProvider> {
  private final CoverageModule module;

  /**
   * Context is not bound in CoverageModule, so it has to come from elsewhere in the component's
   * graph.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<ConfigurationHandler> configurationHandlerProvider;

  public CoverageModule_ProvidesCoverageCarrierMapperFactory(CoverageModule module,
      Provider<Context> contextProvider, Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.configurationHandlerProvider = configurationHandlerProvider;
  }

  @Override
  public UserCoverageCarrierProvider get() {
    // The providers are called every time, so a new carrier provider is built on each call unless
    // the component caches this binding.
    return providesCoverageCarrierMapper(module, contextProvider.get(), permissionsCheckerProvider.get(), configurationHandlerProvider.get());
  }

  public static UserCoverageCarrierProvider providesCoverageCarrierMapper(CoverageModule instance,
      Context context, PermissionsChecker permissionsChecker, ConfigurationHandler configHandler) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCoverageCarrierMapper(context, permissionsChecker, configHandler));
  }

  public static CoverageModule_ProvidesCoverageCarrierMapperFactory create(CoverageModule module,
      Provider<Context> contextProvider, Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider) {
    return new CoverageModule_ProvidesCoverageCarrierMapperFactory(module, contextProvider, permissionsCheckerProvider, configurationHandlerProvider);
  }
}
