/*
 * Supplies a FusedLocationProvider by delegating to SDKModule.provideFusedLocationProvider. get()
 * resolves a PermissionsChecker and then a FusedClientProvider from their providers and hands
 * them, with the module, to the static provideFusedLocationProvider. That static method makes the
 * module call and rejects a null result. Nothing is cached here, so each get() builds through the
 * module again.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.location.google.FusedClientProvider;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvideFusedLocationProviderFactory implements Factory<FusedLocationProvider> {
  private final SDKModule module;

  private final Provider<PermissionsChecker> permissionCheckerProvider;

  private final Provider<FusedClientProvider> fusedClientProvider;

  public SDKModule_ProvideFusedLocationProviderFactory(SDKModule module,
      Provider<PermissionsChecker> permissionCheckerProvider,
      Provider<FusedClientProvider> fusedClientProvider) {
    this.module = module;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.fusedClientProvider = fusedClientProvider;
  }

  @Override
  public FusedLocationProvider get() {
    // Argument order fixes resolution order: the permission checker is obtained before the client
    // provider. If either provider throws, the module is never called.
    return provideFusedLocationProvider(module, permissionCheckerProvider.get(), fusedClientProvider.get());
  }

  public static SDKModule_ProvideFusedLocationProviderFactory create(SDKModule module,
      Provider<PermissionsChecker> permissionCheckerProvider,
      Provider<FusedClientProvider> fusedClientProvider) {
    return new SDKModule_ProvideFusedLocationProviderFactory(module, permissionCheckerProvider, fusedClientProvider);
  }

  public static FusedLocationProvider provideFusedLocationProvider(SDKModule instance,
      PermissionsChecker permissionChecker, FusedClientProvider fusedClientProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this method either returns a non-null provider or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProvider(permissionChecker, fusedClientProvider));
  }
}
