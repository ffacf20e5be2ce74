/*
 * Builds a ZendeskManager from a ZendeskSdk, ZendeskUserPrefs, a VpnAccountManager and a
 * ZendeskSupportManager via AppModule.providesZendeskManager. get() resolves them in that order
 * and null-checks the result. ZendeskSupportManager is requested twice per get(): once inside the
 * ZendeskSdk binding (AppModule_ProvidesZendeskSdkFactory) and once directly here.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.ZendeskUserPrefs;
import com.dranenor.mobile4.app.support.ZendeskManager;
import com.dranenor.mobile4.app.support.ZendeskSdk;
import com.dranenor.mobile4.app.support.ZendeskSupportManager;
import com.dranenor.speedtest.vpn.VpnAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesZendeskManagerFactory implements Factory<ZendeskManager> {
  private final AppModule module;

  /**
   * Resolving this runs the SDK binding, which itself resolves a ZendeskSupportManager.
   */
  private final Provider<ZendeskSdk> zendeskSdkProvider;

  private final Provider<ZendeskUserPrefs> zendeskUserPrefsProvider;

  private final Provider<VpnAccountManager> vpnAccountManagerProvider;

  /**
   * A second route to ZendeskSupportManager besides the one inside the SDK. Both routes share one
   * instance only if that binding is scoped or the module method returns the same object.
   */
  private final Provider<ZendeskSupportManager> zendeskSupportManagerProvider;

  /**
   * Stores the four providers; nothing is resolved until get().
   */
  public AppModule_ProvidesZendeskManagerFactory(AppModule module,
      Provider<ZendeskSdk> zendeskSdkProvider,
      Provider<ZendeskUserPrefs> zendeskUserPrefsProvider,
      Provider<VpnAccountManager> vpnAccountManagerProvider,
      Provider<ZendeskSupportManager> zendeskSupportManagerProvider) {
    this.module = module;
    this.zendeskSdkProvider = zendeskSdkProvider;
    this.zendeskUserPrefsProvider = zendeskUserPrefsProvider;
    this.vpnAccountManagerProvider = vpnAccountManagerProvider;
    this.zendeskSupportManagerProvider = zendeskSupportManagerProvider;
  }

  public static AppModule_ProvidesZendeskManagerFactory create(AppModule module,
      Provider<ZendeskSdk> zendeskSdkProvider,
      Provider<ZendeskUserPrefs> zendeskUserPrefsProvider,
      Provider<VpnAccountManager> vpnAccountManagerProvider,
      Provider<ZendeskSupportManager> zendeskSupportManagerProvider) {
    return new AppModule_ProvidesZendeskManagerFactory(module, zendeskSdkProvider, zendeskUserPrefsProvider, vpnAccountManagerProvider, zendeskSupportManagerProvider);
  }

  /**
   * Static variant for callers with resolved arguments. If they pass an SDK and a support manager
   * that are separate objects, the module receives them as they are.
   */
  public static ZendeskManager providesZendeskManager(AppModule instance, ZendeskSdk zendeskSdk,
      ZendeskUserPrefs zendeskUserPrefs, VpnAccountManager vpnAccountManager,
      ZendeskSupportManager zendeskSupportManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesZendeskManager(zendeskSdk, zendeskUserPrefs, vpnAccountManager, zendeskSupportManager));
  }

  /**
   * Resolution order is SDK, user prefs, VPN account manager, then support manager. The support
   * manager may therefore already have been built once inside the SDK step.
   */
  @Override
  public ZendeskManager get() {
    return providesZendeskManager(module, zendeskSdkProvider.get(), zendeskUserPrefsProvider.get(), vpnAccountManagerProvider.get(), zendeskSupportManagerProvider.get());
  }
}
