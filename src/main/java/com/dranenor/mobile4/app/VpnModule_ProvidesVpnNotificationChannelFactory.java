/*
 * Creates the VpnNotificationChannel from VpnModule given a Context: get() resolves
 * contextProvider and passes the Context to the static method, which calls the module and rejects
 * null.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.vpn.notification.VpnNotificationChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VpnModule_ProvidesVpnNotificationChannelFactory implements Factory<VpnNotificationChannel> {
  private final VpnModule module;

  private final Provider<Context> contextProvider;

  public VpnModule_ProvidesVpnNotificationChannelFactory(VpnModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VpnNotificationChannel get() {
    // The Context is fetched on every call and the module method runs each time; this class keeps
    // no channel between calls.
    return providesVpnNotificationChannel(module, contextProvider.get());
  }

  public static VpnModule_ProvidesVpnNotificationChannelFactory create(VpnModule module,
      Provider<Context> contextProvider) {
    return new VpnModule_ProvidesVpnNotificationChannelFactory(module, contextProvider);
  }

  public static VpnNotificationChannel providesVpnNotificationChannel(VpnModule instance,
      Context context) {
    // The channel returned here is the type the VPN notification factory in this package takes as
    // input.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnNotificationChannel(context));
  }
}
