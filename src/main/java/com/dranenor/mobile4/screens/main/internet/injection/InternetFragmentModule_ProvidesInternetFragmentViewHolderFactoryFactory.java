/*
 * Supplies an InternetFragmentViewHolderFactory by passing eight resolved dependencies to
 * InternetFragmentModule.providesInternetFragmentViewHolderFactory. The constructor, or create,
 * only stores the module and the eight Providers. Each get() call then takes one value from every
 * Provider and passes them to the static helper, which calls the module and rejects a null result.
 * Its NativeAdPresenter input is the type built by
 * InternetFragmentModule_ProvidesNativeAdPresenterFactory in this package. That presenter sits at
 * the end of the interactor and user-event chain formed by the other factories here.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import android.app.Activity;

import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.mobile4.screens.main.internet.viewholder.InternetFragmentViewHolderFactory;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdPresenter;
import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.CardsAnalytics;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternetFragmentModule_ProvidesInternetFragmentViewHolderFactoryFactory implements Factory<InternetFragmentViewHolderFactory> {
  /**
   * Module whose method builds the view-holder factory; every get() call on this instance uses the
   * same module.
   */
  private final InternetFragmentModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<DisplayLayout> displayLayoutProvider;

  private final Provider<ConnectionTypeIconFactory> connectionTypeIconFactoryProvider;

  private final Provider<AlertManagerHelper> alertManagerHelperProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  private final Provider<NativeAdPresenter> nativeAdPresenterProvider;

  private final Provider<AutomationUsageManager> automationUsageManagerProvider;

  private final Provider<CardsAnalytics> cardsAnalyticsProvider;

  public InternetFragmentModule_ProvidesInternetFragmentViewHolderFactoryFactory(
      InternetFragmentModule module, Provider<Activity> activityProvider,
      Provider<DisplayLayout> displayLayoutProvider,
      Provider<ConnectionTypeIconFactory> connectionTypeIconFactoryProvider,
      Provider<AlertManagerHelper> alertManagerHelperProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<NativeAdPresenter> nativeAdPresenterProvider,
      Provider<AutomationUsageManager> automationUsageManagerProvider,
      Provider<CardsAnalytics> cardsAnalyticsProvider) {
    // Providers are only stored and not called, so building this factory constructs no dependency.
    // A null Provider is not caught here; it fails with a NullPointerException only on the first
    // get().
    this.module = module;
    this.activityProvider = activityProvider;
    this.displayLayoutProvider = displayLayoutProvider;
    this.connectionTypeIconFactoryProvider = connectionTypeIconFactoryProvider;
    this.alertManagerHelperProvider = alertManagerHelperProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.nativeAdPresenterProvider = nativeAdPresenterProvider;
    this.automationUsageManagerProvider = automationUsageManagerProvider;
    this.cardsAnalyticsProvider = cardsAnalyticsProvider;
  }

  @Override
  public InternetFragmentViewHolderFactory get() {
    // Java evaluates arguments left to right, so the Providers are asked in this order: activity,
    // display layout, icon factory, alert helper, prefs, ad presenter, automation manager,
    // analytics. If one throws, the ones after it are never asked. Nothing is cached here, so two
    // get() calls make two module calls.
    return providesInternetFragmentViewHolderFactory(module, activityProvider.get(), displayLayoutProvider.get(), connectionTypeIconFactoryProvider.get(), alertManagerHelperProvider.get(), userPrefsProvider.get(), nativeAdPresenterProvider.get(), automationUsageManagerProvider.get(), cardsAnalyticsProvider.get());
  }

  /**
   * Same result as calling the constructor with the same arguments; it also resolves no Provider.
   */
  public static InternetFragmentModule_ProvidesInternetFragmentViewHolderFactoryFactory create(
      InternetFragmentModule module, Provider<Activity> activityProvider,
      Provider<DisplayLayout> displayLayoutProvider,
      Provider<ConnectionTypeIconFactory> connectionTypeIconFactoryProvider,
      Provider<AlertManagerHelper> alertManagerHelperProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<NativeAdPresenter> nativeAdPresenterProvider,
      Provider<AutomationUsageManager> automationUsageManagerProvider,
      Provider<CardsAnalytics> cardsAnalyticsProvider) {
    return new InternetFragmentModule_ProvidesInternetFragmentViewHolderFactoryFactory(module, activityProvider, displayLayoutProvider, connectionTypeIconFactoryProvider, alertManagerHelperProvider, userPrefsProvider, nativeAdPresenterProvider, automationUsageManagerProvider, cardsAnalyticsProvider);
  }

  /**
   * Can be called directly when all values are already at hand, with no Providers involved. A null
   * instance fails with a NullPointerException on the module call.
   */
  public static InternetFragmentViewHolderFactory providesInternetFragmentViewHolderFactory(
      InternetFragmentModule instance, Activity activity, DisplayLayout displayLayout,
      ConnectionTypeIconFactory connectionTypeIconFactory, AlertManagerHelper alertManagerHelper,
      UserPrefs userPrefs, NativeAdPresenter nativeAdPresenter,
      AutomationUsageManager automationUsageManager, CardsAnalytics cardsAnalytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller gets a non-null factory or an exception, never null.
    return Preconditions.checkNotNullFromProvides(instance.providesInternetFragmentViewHolderFactory(activity, displayLayout, connectionTypeIconFactory, alertManagerHelper, userPrefs, nativeAdPresenter, automationUsageManager, cardsAnalytics));
  }
}
