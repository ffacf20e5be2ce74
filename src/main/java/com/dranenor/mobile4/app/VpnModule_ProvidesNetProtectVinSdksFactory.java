/*
 * Builds the VPN SDK instance from VpnModule using the Android Application: get() resolves
 * applicationProvider and hands the Application to providesNetProtectVinSdks, returning the
 * module's result after a null check.
 */
package com.dranenor.mobile4.app;

import android.app.Application;

import com.cyvano.vpn.sdk.IVpnSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * IVpnSdk here is the com.cyvano type, not com.dranenor.speedtest.vpn.IVpnSdk.
 * VpnModule_ProvidesVpnSdkFactory takes this binding as its input.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VpnModule_ProvidesNetProtectVinSdksFactory implements Factory<IVpnSdk> {
  private final VpnModule module;

  // Typed as Application rather than Context, so this binding needs the application object itself.
  private final Provider<Application> applicationProvider;

  public VpnModule_ProvidesNetProtectVinSdksFactory(VpnModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IVpnSdk get() {
    // Without caching, each call makes the module build another SDK instance unless scoping is
    // applied outside this class.
    return providesNetProtectVinSdks(module, applicationProvider.get());
  }

  public static VpnModule_ProvidesNetProtectVinSdksFactory create(VpnModule module,
      Provider<Application> applicationProvider) {
    return new VpnModule_ProvidesNetProtectVinSdksFactory(module, applicationProvider);
  }

  public static IVpnSdk providesNetProtectVinSdks(VpnModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetProtectVinSdks(application));
  }
}
