package com.dranenor.mobile4.screens.main.sidemenu.settings;

import android.app.Activity;

import com.dranenor.mobile4.screens.main.PurchaseManagerActivityWrapper;
import com.dranenor.speedtest.purchase.PurchaseManager;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Supplies a PurchaseManagerActivityWrapper. It passes an Activity and the PurchaseManager to
 * SettingsModule.providesPurchaseManagerActivityWrapper.
 */
public final class SettingsModule_ProvidesPurchaseManagerActivityWrapperFactory implements c<PurchaseManagerActivityWrapper> {
  private final SettingsModule module;

  private final b<Activity> activityProvider;

  private final b<PurchaseManager> purchaseManagerProvider;

  public SettingsModule_ProvidesPurchaseManagerActivityWrapperFactory(
      final SettingsModule module, final b<Activity> activityProvider,
      final b<PurchaseManager> purchaseManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
  }

  public static SettingsModule_ProvidesPurchaseManagerActivityWrapperFactory create(
      final SettingsModule module, final b<Activity> activityProvider,
      final b<PurchaseManager> purchaseManagerProvider) {
    return new SettingsModule_ProvidesPurchaseManagerActivityWrapperFactory(module, activityProvider, purchaseManagerProvider);
  }

  public static PurchaseManagerActivityWrapper providesPurchaseManagerActivityWrapper(
      final SettingsModule module, final Activity activity,
      final PurchaseManager purchaseManager) {
    return e.e(module.providesPurchaseManagerActivityWrapper(activity, purchaseManager));
  }

  /**
   * Both sources are read on every call. The wrapper is built around whichever Activity the source
   * returns at that moment, so calls made for different activities get different inputs.
   */
  @Override
  public PurchaseManagerActivityWrapper get() {
    return providesPurchaseManagerActivityWrapper(module, activityProvider.get(), purchaseManagerProvider.get());
  }
}
