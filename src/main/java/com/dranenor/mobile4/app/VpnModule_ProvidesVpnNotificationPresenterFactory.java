/*
 * Produces the VpnNotificationPresenter, which consumes the notification factory type built in
 * this package: get() resolves a Context, a VpnConnectionManager and a VpnNotificationFactory in
 * that order. It passes them to the static method, which calls
 * VpnModule.providesVpnNotificationPresenter and rejects a null result.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.notification.VpnNotificationFactory;
import com.dranenor.speedtest.vpn.notification.VpnNotificationPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VpnModule_ProvidesVpnNotificationPresenterFactory implements Factory<VpnNotificationPresenter> {
  private final VpnModule module;

  private final Provider<Context> contextProvider;

  // This is the same VpnConnectionManager type that the LiveInteractorImpl factory receives, and
  // whether both get one instance depends on how that provider is scoped.
  private final Provider<VpnConnectionManager> vpnConnectionManagerProvider;

  // If this is the VpnNotificationFactory factory in this package, resolving it fetches its own
  // Context and channel, so one get() here asks for a Context twice.
  private final Provider<VpnNotificationFactory> vpnNotificationFactoryProvider;

  public VpnModule_ProvidesVpnNotificationPresenterFactory(VpnModule module,
      Provider<Context> contextProvider,
      Provider<VpnConnectionManager> vpnConnectionManagerProvider,
      Provider<VpnNotificationFactory> vpnNotificationFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.vpnConnectionManagerProvider = vpnConnectionManagerProvider;
    this.vpnNotificationFactoryProvider = vpnNotificationFactoryProvider;
  }

  @Override
  public VpnNotificationPresenter get() {
    return providesVpnNotificationPresenter(module, contextProvider.get(), vpnConnectionManagerProvider.get(), vpnNotificationFactoryProvider.get());
  }

  public static VpnModule_ProvidesVpnNotificationPresenterFactory create(VpnModule module,
      Provider<Context> contextProvider,
      Provider<VpnConnectionManager> vpnConnectionManagerProvider,
      Provider<VpnNotificationFactory> vpnNotificationFactoryProvider) {
    return new VpnModule_ProvidesVpnNotificationPresenterFactory(module, contextProvider, vpnConnectionManagerProvider, vpnNotificationFactoryProvider);
  }

  public static VpnNotificationPresenter providesVpnNotificationPresenter(VpnModule instance,
      Context context, VpnConnectionManager vpnConnectionManager, VpnNotificationFactory factory) {
    // The module parameter is named factory; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnNotificationPresenter(context, vpnConnectionManager, factory));
  }
}
