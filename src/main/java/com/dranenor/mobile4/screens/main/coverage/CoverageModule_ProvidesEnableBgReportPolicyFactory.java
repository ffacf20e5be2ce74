/*
 * Supplies an EnableFeaturePolicy to Dagger by taking a BGReportManager, CoverageDataSource,
 * PermissionsChecker and PermissionRequestManager from their providers and passing them to
 * CoverageModule.providesEnableBgReportPolicy. The static create method builds the factory from
 * the module and the four providers. The static providesEnableBgReportPolicy method makes the
 * module call and rejects a null result. The factory caches nothing, so every get() asks the
 * module again; callers such as the fragment component wrap it in DoubleCheck to keep a single
 * instance.
 */
package com.dranenor.mobile4.screens.main.coverage;

import com.dranenor.mobile4.app.permission.PermissionRequestManager;
import com.dranenor.mobile4.screens.main.coverage.prompt.EnableFeaturePolicy;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoverageModule_ProvidesEnableBgReportPolicyFactory implements Factory<EnableFeaturePolicy> {
  // Module whose providesEnableBgReportPolicy builds the policy; every get() goes through this
  // same instance.
  private final CoverageModule module;

  private final Provider<BGReportManager> bgReportManagerProvider;

  private final Provider<CoverageDataSource> coverageDataSourceProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<PermissionRequestManager> permissionRequestManagerProvider;

  // Only stores the references, so no dependency is built until get() runs.
  public CoverageModule_ProvidesEnableBgReportPolicyFactory(CoverageModule module,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<CoverageDataSource> coverageDataSourceProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<PermissionRequestManager> permissionRequestManagerProvider) {
    this.module = module;
    this.bgReportManagerProvider = bgReportManagerProvider;
    this.coverageDataSourceProvider = coverageDataSourceProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.permissionRequestManagerProvider = permissionRequestManagerProvider;
  }

  @Override
  public EnableFeaturePolicy get() {
    // Each dependency is fetched from its provider when get() runs, not when the factory is built,
    // in the order of the module method's parameters.
    return providesEnableBgReportPolicy(module, bgReportManagerProvider.get(), coverageDataSourceProvider.get(), permissionsCheckerProvider.get(), permissionRequestManagerProvider.get());
  }

  public static CoverageModule_ProvidesEnableBgReportPolicyFactory create(CoverageModule module,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<CoverageDataSource> coverageDataSourceProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<PermissionRequestManager> permissionRequestManagerProvider) {
    // Kept static so a component can build the factory without calling the constructor directly.
    return new CoverageModule_ProvidesEnableBgReportPolicyFactory(module, bgReportManagerProvider, coverageDataSourceProvider, permissionsCheckerProvider, permissionRequestManagerProvider);
  }

  public static EnableFeaturePolicy providesEnableBgReportPolicy(CoverageModule instance,
      BGReportManager bgReportManager, CoverageDataSource coverageDataSource,
      PermissionsChecker permissionsChecker, PermissionRequestManager permissionRequestManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out a null policy.
    return Preconditions.checkNotNullFromProvides(instance.providesEnableBgReportPolicy(bgReportManager, coverageDataSource, permissionsChecker, permissionRequestManager));
  }
}
