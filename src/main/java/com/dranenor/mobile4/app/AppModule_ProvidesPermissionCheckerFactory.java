/*
 * Creates a PermissionsChecker from a ContextCompatWrapper and an application Context via
 * AppModule.providesPermissionChecker. The constructor and create only store the module and two
 * providers. get resolves the wrapper first, then the context, and hands both to the static proxy,
 * which null-checks the module's result.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtestengine.PermissionsChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesPermissionCheckerFactory implements Factory<PermissionsChecker> {
  private final AppModule module;

  private final Provider<ContextCompatWrapper> contextCompatWrapperProvider;

  /**
   * Supplies the Context passed as the second argument of the module method, after the wrapper.
   */
  private final Provider<Context> appContextProvider;

  public AppModule_ProvidesPermissionCheckerFactory(
      AppModule module,
      Provider<ContextCompatWrapper> contextCompatWrapperProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.contextCompatWrapperProvider = contextCompatWrapperProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PermissionsChecker get() {
    return providesPermissionChecker(module, contextCompatWrapperProvider.get(), appContextProvider.get());
  }

  public static AppModule_ProvidesPermissionCheckerFactory create(
      AppModule module,
      Provider<ContextCompatWrapper> contextCompatWrapperProvider,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvidesPermissionCheckerFactory(module, contextCompatWrapperProvider, appContextProvider);
  }

  /** Proxies {@link AppModule#providesPermissionChecker(ContextCompatWrapper, Context)}. */
  public static PermissionsChecker providesPermissionChecker(
      AppModule instance,
      ContextCompatWrapper contextCompatWrapper,
      Context appContext) {
    // Throws NullPointerException when the module returns null, so get never returns a null
    // checker.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionChecker(contextCompatWrapper, appContext));
  }
}
