/*
 * Dagger factory that builds a PurchaseManagerActivityWrapper from an Activity and a
 * PurchaseManager by calling the module's providesPurchaseManagerActivityWrapper. get() resolves
 * the Activity Provider first and then the PurchaseManager Provider, and passes both through the
 * static method, which rejects a null result with a NullPointerException. Nothing is cached here,
 * so each get() calls the module again.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

import android.app.Activity;

import com.dranenor.mobile4.screens.main.PurchaseManagerActivityWrapper;
import com.dranenor.speedtest.purchase.PurchaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidesPurchaseManagerActivityWrapperFactory implements Factory<PurchaseManagerActivityWrapper> {
  private final SettingsModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<PurchaseManager> purchaseManagerProvider;

  public SettingsModule_ProvidesPurchaseManagerActivityWrapperFactory(
      final SettingsModule module, final Provider<Activity> activityProvider,
      final Provider<PurchaseManager> purchaseManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
  }

  public static SettingsModule_ProvidesPurchaseManagerActivityWrapperFactory create(
      final SettingsModule module, final Provider<Activity> activityProvider,
      final Provider<PurchaseManager> purchaseManagerProvider) {
    return new SettingsModule_ProvidesPurchaseManagerActivityWrapperFactory(module, activityProvider, purchaseManagerProvider);
  }

  /**
   * Callable directly when both objects are already at hand; the argument order must match the
   * module method.
   */
  public static PurchaseManagerActivityWrapper providesPurchaseManagerActivityWrapper(
      final SettingsModule module, final Activity activity,
      final PurchaseManager purchaseManager) {
    return Preconditions.checkNotNullFromProvides(module.providesPurchaseManagerActivityWrapper(activity, purchaseManager));
  }

  @Override
  public PurchaseManagerActivityWrapper get() {
    return providesPurchaseManagerActivityWrapper(module, activityProvider.get(), purchaseManagerProvider.get());
  }
}
