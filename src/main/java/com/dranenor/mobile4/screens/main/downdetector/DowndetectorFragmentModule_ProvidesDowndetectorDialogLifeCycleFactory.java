/*
 * Turns four providers and a DowndetectorFragmentModule into a DowndetectorDialogManagerLifeCycle.
 * get resolves the home screen manager, context, analytics and Android presenter providers, then
 * hands them to the static provides method, which calls the module and rejects a null result.
 */
package com.dranenor.mobile4.screens.main.downdetector;

import android.content.Context;

import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.screens.main.downdetector.dialogs.DowndetectorDialogManagerLifeCycle;
import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalytics;
import com.dranenor.speedtest.downdetector.presentation.main.AndroidDowndetectorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DowndetectorFragmentModule_ProvidesDowndetectorDialogLifeCycleFactory implements Factory<DowndetectorDialogManagerLifeCycle> {
  private final DowndetectorFragmentModule module;

  private final Provider<HomeScreenManager> homeScreenManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HomeScreenAnalytics> analyticsProvider;

  // In the component this is the DoubleCheck-wrapped presenter provider, so the lifecycle receives
  // the same presenter the fragment gets.
  private final Provider<AndroidDowndetectorPresenter> downdetectorPresenterProvider;

  public DowndetectorFragmentModule_ProvidesDowndetectorDialogLifeCycleFactory(
      DowndetectorFragmentModule module, Provider<HomeScreenManager> homeScreenManagerProvider,
      Provider<Context> contextProvider, Provider<HomeScreenAnalytics> analyticsProvider,
      Provider<AndroidDowndetectorPresenter> downdetectorPresenterProvider) {
    this.module = module;
    this.homeScreenManagerProvider = homeScreenManagerProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.downdetectorPresenterProvider = downdetectorPresenterProvider;
  }

  // Java evaluates arguments left to right, so the providers resolve in the order listed; if one
  // throws, later ones are not touched and the module is never called. Nothing is cached here, so
  // two calls build two lifecycles.
  @Override
  public DowndetectorDialogManagerLifeCycle get() {
    return providesDowndetectorDialogLifeCycle(module, homeScreenManagerProvider.get(), contextProvider.get(), analyticsProvider.get(), downdetectorPresenterProvider.get());
  }

  // Only stores the providers and resolves nothing until get; the component uses this form.
  public static DowndetectorFragmentModule_ProvidesDowndetectorDialogLifeCycleFactory create(
      DowndetectorFragmentModule module, Provider<HomeScreenManager> homeScreenManagerProvider,
      Provider<Context> contextProvider, Provider<HomeScreenAnalytics> analyticsProvider,
      Provider<AndroidDowndetectorPresenter> downdetectorPresenterProvider) {
    return new DowndetectorFragmentModule_ProvidesDowndetectorDialogLifeCycleFactory(module, homeScreenManagerProvider, contextProvider, analyticsProvider, downdetectorPresenterProvider);
  }

  // Static entry for callers that already hold the values; a null from the module throws
  // NullPointerException.
  public static DowndetectorDialogManagerLifeCycle providesDowndetectorDialogLifeCycle(
      DowndetectorFragmentModule instance, HomeScreenManager homeScreenManager, Context context,
      HomeScreenAnalytics analytics, AndroidDowndetectorPresenter downdetectorPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorDialogLifeCycle(homeScreenManager, context, analytics, downdetectorPresenter));
  }
}
