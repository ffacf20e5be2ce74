/*
 * Combines the Activity and a PurchaseManager into a PurchaseManagerActivityWrapper through
 * InternetFragmentModule.providesPurchaseManagerActivityWrapper. The wrapper it yields is one of
 * the inputs of InternetFragmentModule_ProvidesUserEventHandlerFactory.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import android.app.Activity;

import com.dranenor.mobile4.screens.main.PurchaseManagerActivityWrapper;
import com.dranenor.speedtest.purchase.PurchaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternetFragmentModule_ProvidesPurchaseManagerActivityWrapperFactory implements Factory<PurchaseManagerActivityWrapper> {
  private final InternetFragmentModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<PurchaseManager> purchaseManagerProvider;

  public InternetFragmentModule_ProvidesPurchaseManagerActivityWrapperFactory(
      InternetFragmentModule module, Provider<Activity> activityProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
  }

  @Override
  public PurchaseManagerActivityWrapper get() {
    // The Activity is resolved before the PurchaseManager, so if the Activity Provider throws, the
    // PurchaseManager is never requested. Each call reaches the module again, with no wrapper kept
    // here.
    return providesPurchaseManagerActivityWrapper(module, activityProvider.get(), purchaseManagerProvider.get());
  }

  public static InternetFragmentModule_ProvidesPurchaseManagerActivityWrapperFactory create(
      InternetFragmentModule module, Provider<Activity> activityProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {
    return new InternetFragmentModule_ProvidesPurchaseManagerActivityWrapperFactory(module, activityProvider, purchaseManagerProvider);
  }

  public static PurchaseManagerActivityWrapper providesPurchaseManagerActivityWrapper(
      InternetFragmentModule instance, Activity activity, PurchaseManager purchaseManager) {
    // Throws a NullPointerException instead of returning a null wrapper from the module.
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseManagerActivityWrapper(activity, purchaseManager));
  }
}
