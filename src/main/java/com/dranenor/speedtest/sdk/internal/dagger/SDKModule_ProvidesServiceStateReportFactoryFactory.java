/*
 * Produces a ServiceStateReportFactory by taking a PermissionsChecker from its provider and
 * passing it to the module's providesServiceStateReportFactory. Nothing is cached here, so each
 * get() builds the report factory anew through the module.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesServiceStateReportFactoryFactory implements Factory<ServiceStateReportFactory> {
  private final SDKModule module;

  /**
   * The only dependency. The module receives whatever PermissionsChecker this provider returns at
   * the moment get() runs.
   */
  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public SDKModule_ProvidesServiceStateReportFactoryFactory(SDKModule module,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public ServiceStateReportFactory get() {
    // Delegates to the static helper so that this path and any direct call from the component
    // share the same null check.
    return providesServiceStateReportFactory(module, permissionsCheckerProvider.get());
  }

  public static SDKModule_ProvidesServiceStateReportFactoryFactory create(SDKModule module,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new SDKModule_ProvidesServiceStateReportFactoryFactory(module, permissionsCheckerProvider);
  }

  public static ServiceStateReportFactory providesServiceStateReportFactory(SDKModule instance,
      PermissionsChecker permissionsChecker) {
    // A null ServiceStateReportFactory from the module raises NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesServiceStateReportFactory(permissionsChecker));
  }
}
