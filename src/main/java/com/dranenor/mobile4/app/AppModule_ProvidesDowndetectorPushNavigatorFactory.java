/*
 * Supplies a DowndetectorPushNavigator by resolving a DowndetectorNavigator, a
 * PushNotificationUseCase and DowndetectorAnalytics and passing them, with the AppModule, to
 * providesDowndetectorPushNavigator. Providers are stored at construction and read only inside
 * get(), once per call, in the order navigator, use case, analytics. The class holds no built
 * navigator, so each get() asks the module again. A null result raises NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.business.pushNotification.PushNotificationUseCase;
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorPushNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDowndetectorPushNavigatorFactory implements Factory<DowndetectorPushNavigator> {
  private final AppModule module;

  /**
   * Source of the general DowndetectorNavigator handed to the module; it is a different type from
   * the push navigator this factory returns.
   */
  private final Provider<DowndetectorNavigator> navigatorProvider;

  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  private final Provider<DowndetectorAnalytics> downdetectorAnalyticsProvider;

  public AppModule_ProvidesDowndetectorPushNavigatorFactory(AppModule module,
      Provider<DowndetectorNavigator> navigatorProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<DowndetectorAnalytics> downdetectorAnalyticsProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
    this.downdetectorAnalyticsProvider = downdetectorAnalyticsProvider;
  }

  @Override
  public DowndetectorPushNavigator get() {
    // A provider that throws stops resolution there, so the remaining providers and the module
    // method are not reached.
    return providesDowndetectorPushNavigator(
        module,
        navigatorProvider.get(),
        pushNotificationUseCaseProvider.get(),
        downdetectorAnalyticsProvider.get());
  }

  /**
   * Builds a factory holding the same references the constructor stores; calling it resolves
   * nothing.
   */
  public static AppModule_ProvidesDowndetectorPushNavigatorFactory create(AppModule module,
      Provider<DowndetectorNavigator> navigatorProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<DowndetectorAnalytics> downdetectorAnalyticsProvider) {
    return new AppModule_ProvidesDowndetectorPushNavigatorFactory(
        module,
        navigatorProvider,
        pushNotificationUseCaseProvider,
        downdetectorAnalyticsProvider);
  }

  public static DowndetectorPushNavigator providesDowndetectorPushNavigator(AppModule instance,
      DowndetectorNavigator navigator, PushNotificationUseCase pushNotificationUseCase,
      DowndetectorAnalytics downdetectorAnalytics) {
    // Arguments are forwarded unchanged to the module; checkNotNullFromProvides returns the value
    // when non-null and throws otherwise.
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorPushNavigator(navigator, pushNotificationUseCase, downdetectorAnalytics));
  }
}
