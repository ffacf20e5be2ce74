/*
 * Supplies a UserCoverageCarrierProvider built by AppModule from a Context, a PermissionsChecker
 * and a ConfigurationHandler. The three providers are stored at construction. They are resolved in
 * that order on each get() and passed positionally to
 * AppModule.providesUserCoverageCarrierProvider. Preconditions.checkNotNullFromProvides turns a
 * null module result into a NullPointerException, and no instance is kept between calls.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.consumermapssdk.core.UserCoverageCarrierProvider;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesUserCoverageCarrierProviderFactory implements Factory<UserCoverageCarrierProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  /**
   * Configuration source forwarded to the module as the third argument.
   */
  private final Provider<ConfigurationHandler> configurationHandlerProvider;

  public AppModule_ProvidesUserCoverageCarrierProviderFactory(AppModule module,
      Provider<Context> contextProvider, Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.configurationHandlerProvider = configurationHandlerProvider;
  }

  @Override
  public UserCoverageCarrierProvider get() {
    // All three providers are queried before the module runs, so an exception from any of them
    // prevents the module call.
    return providesUserCoverageCarrierProvider(module, contextProvider.get(), permissionsCheckerProvider.get(), configurationHandlerProvider.get());
  }

  public static AppModule_ProvidesUserCoverageCarrierProviderFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider) {
    return new AppModule_ProvidesUserCoverageCarrierProviderFactory(module, contextProvider, permissionsCheckerProvider, configurationHandlerProvider);
  }

  /**
   * Static form taking concrete arguments; it only delegates and applies the null check.
   */
  public static UserCoverageCarrierProvider providesUserCoverageCarrierProvider(AppModule instance,
      Context context, PermissionsChecker permissionsChecker,
      ConfigurationHandler configurationHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserCoverageCarrierProvider(context, permissionsChecker, configurationHandler));
  }
}
