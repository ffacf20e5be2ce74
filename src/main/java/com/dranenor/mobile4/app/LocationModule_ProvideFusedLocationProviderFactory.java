/*
 * Builds the FusedLocationProvider from a PermissionsChecker and a FusedClientProvider through the
 * location module's provideFusedLocationProvider. The FusedClientProvider is the type the sibling
 * FusedClientProvider factory produces from a Context, so this provider sits one step after it.
 * Providers are resolved lazily in get(), and the static method checks that the result is not
 * null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.location.google.FusedClientProvider;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideFusedLocationProviderFactory implements Factory<FusedLocationProvider> {
  private final LocationModule module;

  private final Provider<PermissionsChecker> permissionCheckerProvider;

  private final Provider<FusedClientProvider> fusedClientProvider;

  public LocationModule_ProvideFusedLocationProviderFactory(LocationModule module,
      Provider<PermissionsChecker> permissionCheckerProvider,
      Provider<FusedClientProvider> fusedClientProvider) {
    this.module = module;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.fusedClientProvider = fusedClientProvider;
  }

  @Override
  public FusedLocationProvider get() {
    // The permissions checker is resolved first, then the fused client provider, and both are
    // resolved again on every call.
    return provideFusedLocationProvider(module, permissionCheckerProvider.get(), fusedClientProvider.get());
  }

  public static LocationModule_ProvideFusedLocationProviderFactory create(LocationModule module,
      Provider<PermissionsChecker> permissionCheckerProvider,
      Provider<FusedClientProvider> fusedClientProvider) {
    // Stores the arguments only; constructing the factory triggers no location or permission work.
    return new LocationModule_ProvideFusedLocationProviderFactory(module, permissionCheckerProvider, fusedClientProvider);
  }

  public static FusedLocationProvider provideFusedLocationProvider(LocationModule instance,
      PermissionsChecker permissionChecker, FusedClientProvider fusedClientProvider) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProvider(permissionChecker, fusedClientProvider));
  }
}
