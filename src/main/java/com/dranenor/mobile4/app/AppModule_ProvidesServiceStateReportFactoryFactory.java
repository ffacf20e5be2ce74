/*
 * Supplies a ServiceStateReportFactory by passing a PermissionsChecker to
 * AppModule.providesServiceStateReportFactory. The permissions checker is the only dependency, and
 * it is resolved on each get().
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesServiceStateReportFactoryFactory implements Factory<ServiceStateReportFactory> {
  private final AppModule module;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public AppModule_ProvidesServiceStateReportFactoryFactory(
      AppModule module, Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public ServiceStateReportFactory get() {
    // The checker is fetched again for each call, and the module method runs each time. Any
    // sharing of the returned factory is decided by the module.
    return providesServiceStateReportFactory(module, permissionsCheckerProvider.get());
  }

  public static AppModule_ProvidesServiceStateReportFactoryFactory create(
      AppModule module, Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new AppModule_ProvidesServiceStateReportFactoryFactory(module, permissionsCheckerProvider);
  }

  public static ServiceStateReportFactory providesServiceStateReportFactory(
      AppModule instance, PermissionsChecker permissionsChecker) {
    // Throws NullPointerException if the module returns null, so no null report factory leaves
    // this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesServiceStateReportFactory(permissionsChecker));
  }
}
