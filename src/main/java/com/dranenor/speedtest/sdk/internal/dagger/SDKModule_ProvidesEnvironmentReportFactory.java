/*
 * Supplies an EnvironmentReport that the SDKModule makes from a Context and a PermissionsChecker.
 * Both providers are resolved on each get(), the context first, and the module's result must be
 * non-null or a NullPointerException is thrown.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtestengine.EnvironmentReport;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesEnvironmentReportFactory implements Factory<EnvironmentReport> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public SDKModule_ProvidesEnvironmentReportFactory(SDKModule module,
      Provider<Context> contextProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public EnvironmentReport get() {
    // The context is obtained before the permissions checker; if obtaining the context throws, the
    // permissions checker is never requested.
    return providesEnvironmentReport(module, contextProvider.get(), permissionsCheckerProvider.get());
  }

  public static SDKModule_ProvidesEnvironmentReportFactory create(SDKModule module,
      Provider<Context> contextProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new SDKModule_ProvidesEnvironmentReportFactory(module, contextProvider, permissionsCheckerProvider);
  }

  public static EnvironmentReport providesEnvironmentReport(SDKModule instance, Context context,
      PermissionsChecker permissionsChecker) {
    // checkNotNullFromProvides throws on a null report, so every successful get() returns a
    // non-null EnvironmentReport.
    return Preconditions.checkNotNullFromProvides(instance.providesEnvironmentReport(context, permissionsChecker));
  }
}
