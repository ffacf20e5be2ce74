/*
 * Dagger factory for CoverageInteractor. It holds the CoverageModule and nine providers, one for
 * each parameter of CoverageModule.provideCoverageInteractor. get resolves every provider in
 * parameter order and calls the static provideCoverageInteractor, which delegates to the module
 * and rejects a null result. create and the constructor do the same thing, and the static method
 * lets callers pass ready-made instances without going through providers.
 */
package com.dranenor.mobile4.screens.main.coverage;

import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.mobile4.app.permission.PermissionRequestManager;
import com.dranenor.mobile4.app.resources.ResourceLoader;
import com.dranenor.mobile4.screens.main.coverage.permission.CoveragePermissionsPromptPolicy;
import com.dranenor.mobile4.screens.main.coverage.prompt.EnableFeaturePolicy;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CoverageModule_ProvideCoverageInteractorFactory implements Factory<CoverageInteractor> {
  /**
   * Module whose provideCoverageInteractor method actually builds the CoverageInteractorImpl; this
   * factory adds no construction logic of its own.
   */
  private final CoverageModule module;

  private final Provider<NavInteractor> navInteractorProvider;

  private final Provider<CoverageDataSource> coverageDataSourceProvider;

  private final Provider<CurrentLocationManager> locationManagerProvider;

  /**
   * Supplies the policy that the module builds from a BGReportManager, a data source, a
   * PermissionsChecker and a PermissionRequestManager, so those types are also resolved indirectly
   * through this provider.
   */
  private final Provider<EnableFeaturePolicy> enableFeaturePolicyProvider;

  private final Provider<CoveragePermissionsPromptPolicy> coveragePermissionsPromptPolicyProvider;

  /**
   * Supplies the handler that the module builds from a ConfigurationHandler and the module's
   * Lifecycle.
   */
  private final Provider<CoverageConfigurationHandler> coverageConfigurationHandlerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<BGReportManager> bgReportManagerProvider;

  private final Provider<PermissionRequestManager> permissionRequestManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until get runs.
   */
  public CoverageModule_ProvideCoverageInteractorFactory(CoverageModule module,
      Provider<NavInteractor> navInteractorProvider,
      Provider<CoverageDataSource> coverageDataSourceProvider,
      Provider<CurrentLocationManager> locationManagerProvider,
      Provider<EnableFeaturePolicy> enableFeaturePolicyProvider,
      Provider<CoveragePermissionsPromptPolicy> coveragePermissionsPromptPolicyProvider,
      Provider<CoverageConfigurationHandler> coverageConfigurationHandlerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<PermissionRequestManager> permissionRequestManagerProvider) {
    this.module = module;
    this.navInteractorProvider = navInteractorProvider;
    this.coverageDataSourceProvider = coverageDataSourceProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.enableFeaturePolicyProvider = enableFeaturePolicyProvider;
    this.coveragePermissionsPromptPolicyProvider = coveragePermissionsPromptPolicyProvider;
    this.coverageConfigurationHandlerProvider = coverageConfigurationHandlerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.bgReportManagerProvider = bgReportManagerProvider;
    this.permissionRequestManagerProvider = permissionRequestManagerProvider;
  }

  @Override
  public CoverageInteractor get() {
    // Every call fetches fresh values from all nine providers and builds a new interactor. For
    // example, two get calls give two CoverageInteractorImpl objects unless the component caches
    // this factory under FragmentScope.
    return provideCoverageInteractor(module, navInteractorProvider.get(), coverageDataSourceProvider.get(), locationManagerProvider.get(), enableFeaturePolicyProvider.get(), coveragePermissionsPromptPolicyProvider.get(), coverageConfigurationHandlerProvider.get(), resourceLoaderProvider.get(), bgReportManagerProvider.get(), permissionRequestManagerProvider.get());
  }

  public static CoverageInteractor provideCoverageInteractor(CoverageModule instance,
      NavInteractor navInteractor, CoverageDataSource dataSource,
      CurrentLocationManager locationManager, EnableFeaturePolicy enableFeaturePolicy,
      CoveragePermissionsPromptPolicy permissionsPromptPolicy,
      CoverageConfigurationHandler configurationHandler, ResourceLoader resourceLoader,
      BGReportManager bgReportManager, PermissionRequestManager permissionRequestManager) {
    // A null from the @Provides method becomes a NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCoverageInteractor(navInteractor, dataSource, locationManager, enableFeaturePolicy, permissionsPromptPolicy, configurationHandler, resourceLoader, bgReportManager, permissionRequestManager));
  }

  /**
   * Arguments must follow the constructor's parameter order; every provider has a distinct type,
   * so swapping two of them fails to compile.
   */
  public static CoverageModule_ProvideCoverageInteractorFactory create(CoverageModule module,
      Provider<NavInteractor> navInteractorProvider,
      Provider<CoverageDataSource> coverageDataSourceProvider,
      Provider<CurrentLocationManager> locationManagerProvider,
      Provider<EnableFeaturePolicy> enableFeaturePolicyProvider,
      Provider<CoveragePermissionsPromptPolicy> coveragePermissionsPromptPolicyProvider,
      Provider<CoverageConfigurationHandler> coverageConfigurationHandlerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<PermissionRequestManager> permissionRequestManagerProvider) {
    return new CoverageModule_ProvideCoverageInteractorFactory(module, navInteractorProvider, coverageDataSourceProvider, locationManagerProvider, enableFeaturePolicyProvider, coveragePermissionsPromptPolicyProvider, coverageConfigurationHandlerProvider, resourceLoaderProvider, bgReportManagerProvider, permissionRequestManagerProvider);
  }
}
