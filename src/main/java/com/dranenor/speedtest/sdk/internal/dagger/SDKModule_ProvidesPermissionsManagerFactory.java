/*
 * Holds the module and a Context provider. create builds the factory, and the static
 * providesPermissionsManager calls the module with a ready Context, which get() uses after
 * resolving the provider.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PermissionsManager, built from the Context provider through the module on
 * every get().
 */
@DaggerGenerated
public final class SDKModule_ProvidesPermissionsManagerFactory implements Factory<PermissionsManager> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesPermissionsManagerFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsManager get() {
    // The Context is fetched at call time, not cached in the factory.
    return providesPermissionsManager(module, contextProvider.get());
  }

  public static SDKModule_ProvidesPermissionsManagerFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesPermissionsManagerFactory(module, contextProvider);
  }

  public static PermissionsManager providesPermissionsManager(SDKModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null here.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionsManager(context));
  }
}
