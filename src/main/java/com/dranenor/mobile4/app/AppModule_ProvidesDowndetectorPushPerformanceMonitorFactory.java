/*
 * Supplies a DowndetectorPushPerformanceMonitor from a PerformanceMonitorWrapper, an
 * AccountSignInManager and the Application, passed with the AppModule to
 * providesDowndetectorPushPerformanceMonitor. The three providers stay unresolved until get(),
 * which reads each one per call in that order and then calls the module method. Nothing is cached
 * here, and a null monitor from the module is turned into an exception.
 */
package com.dranenor.mobile4.app;

import android.app.Application;

import com.dranenor.mobile4.app.data.PerformanceMonitorWrapper;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushPerformanceMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDowndetectorPushPerformanceMonitorFactory implements Factory<DowndetectorPushPerformanceMonitor> {
  private final AppModule module;

  private final Provider<PerformanceMonitorWrapper> performanceMonitorWrapperProvider;

  private final Provider<AccountSignInManager> accountSignInManagerProvider;

  /**
   * This binding takes the Application rather than a generic Context, so the graph must offer an
   * Application provider for this factory to be wired.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesDowndetectorPushPerformanceMonitorFactory(AppModule module,
      Provider<PerformanceMonitorWrapper> performanceMonitorWrapperProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.performanceMonitorWrapperProvider = performanceMonitorWrapperProvider;
    this.accountSignInManagerProvider = accountSignInManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DowndetectorPushPerformanceMonitor get() {
    // If any provider throws, the later providers are not asked and the module method never runs.
    return providesDowndetectorPushPerformanceMonitor(
        module,
        performanceMonitorWrapperProvider.get(),
        accountSignInManagerProvider.get(),
        applicationProvider.get());
  }

  public static AppModule_ProvidesDowndetectorPushPerformanceMonitorFactory create(AppModule module,
      Provider<PerformanceMonitorWrapper> performanceMonitorWrapperProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider, Provider<Application> applicationProvider) {
    // Only wraps the given references; nothing is resolved until get().
    return new AppModule_ProvidesDowndetectorPushPerformanceMonitorFactory(
        module,
        performanceMonitorWrapperProvider,
        accountSignInManagerProvider,
        applicationProvider);
  }

  public static DowndetectorPushPerformanceMonitor providesDowndetectorPushPerformanceMonitor(
      AppModule instance, PerformanceMonitorWrapper performanceMonitorWrapper,
      AccountSignInManager accountSignInManager, Application application) {
    // Non-null results pass through unchanged; null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorPushPerformanceMonitor(performanceMonitorWrapper, accountSignInManager, application));
  }
}
