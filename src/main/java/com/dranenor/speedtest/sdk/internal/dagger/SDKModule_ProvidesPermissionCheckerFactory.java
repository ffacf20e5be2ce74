/*
 * Creates a PermissionsChecker from a ContextCompatWrapper and a Context through SDKModule. get()
 * resolves the wrapper first, then the Context, and passes both to the static helper, which calls
 * the module and rejects null. Nothing is stored besides the module and the two Providers.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.mobile4.app.ContextCompatWrapper;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesPermissionCheckerFactory implements Factory<PermissionsChecker> {
  private final SDKModule module;

  private final Provider<ContextCompatWrapper> contextCompatWrapperProvider;

  /**
   * Context Provider held under the name appContext; resolved second on each get().
   */
  private final Provider<Context> appContextProvider;

  public SDKModule_ProvidesPermissionCheckerFactory(SDKModule module,
      Provider<ContextCompatWrapper> contextCompatWrapperProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.contextCompatWrapperProvider = contextCompatWrapperProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PermissionsChecker get() {
    // Left-to-right argument evaluation means a failure in the wrapper Provider stops the Context
    // from being requested.
    return providesPermissionChecker(module, contextCompatWrapperProvider.get(), appContextProvider.get());
  }

  public static SDKModule_ProvidesPermissionCheckerFactory create(SDKModule module,
      Provider<ContextCompatWrapper> contextCompatWrapperProvider,
      Provider<Context> appContextProvider) {
    return new SDKModule_ProvidesPermissionCheckerFactory(module, contextCompatWrapperProvider, appContextProvider);
  }

  public static PermissionsChecker providesPermissionChecker(SDKModule instance,
      ContextCompatWrapper contextCompatWrapper, Context appContext) {
    // NullPointerException is thrown if the module returns null, so an injected PermissionsChecker
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionChecker(contextCompatWrapper, appContext));
  }
}
