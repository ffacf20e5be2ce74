/*
 * Produces the VpnNotificationFactory from VpnModule given a Context and a VpnNotificationChannel.
 * get() resolves both providers, Context first, and passes them to the static method, which calls
 * the module and rejects a null result. The resulting factory is itself an input of the
 * notification presenter factory in this package.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.vpn.notification.VpnNotificationChannel;
import com.dranenor.speedtest.vpn.notification.VpnNotificationFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VpnModule_ProvidesVpnNotificationFactoryFactory implements Factory<VpnNotificationFactory> {
  private final VpnModule module;

  private final Provider<Context> contextProvider;

  // Takes the VpnNotificationChannel type that the channel factory in this package produces.
  private final Provider<VpnNotificationChannel> vpnNotificationChannelProvider;

  public VpnModule_ProvidesVpnNotificationFactoryFactory(VpnModule module,
      Provider<Context> contextProvider,
      Provider<VpnNotificationChannel> vpnNotificationChannelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.vpnNotificationChannelProvider = vpnNotificationChannelProvider;
  }

  @Override
  public VpnNotificationFactory get() {
    // If the channel provider throws, the Context has already been fetched but the module method
    // is not reached.
    return providesVpnNotificationFactory(module, contextProvider.get(), vpnNotificationChannelProvider.get());
  }

  public static VpnModule_ProvidesVpnNotificationFactoryFactory create(VpnModule module,
      Provider<Context> contextProvider,
      Provider<VpnNotificationChannel> vpnNotificationChannelProvider) {
    return new VpnModule_ProvidesVpnNotificationFactoryFactory(module, contextProvider, vpnNotificationChannelProvider);
  }

  public static VpnNotificationFactory providesVpnNotificationFactory(VpnModule instance,
      Context context, VpnNotificationChannel channel) {
    return Preconditions.checkNotNullFromProvides(instance.providesVpnNotificationFactory(context, channel));
  }
}
