/*
 * Assembles the CoverageInteractor from eleven inputs: coverage configuration, user location,
 * coverage map data, the coverage carrier provider, permission checking, prompt policy, background
 * scan handling, prompt analytics, prompt data, an app permissions manager proxy and the
 * permissions flow handler. The constructor only records one Provider per input. get() resolves
 * all eleven and passes them, with the module, to the static providesCoverageInteractor, which
 * calls MapsModule.providesCoverageInteractor and rejects a null result. No interactor is kept, so
 * each get() yields whatever the module returns for that call.
 */
package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.consumermapssdk.core.UserCoverageCarrierProvider;
import com.dranenor.speedtest.consumermapssdk.data.CoverageConfigurationDataSource;
import com.dranenor.speedtest.consumermapssdk.data.CoverageMapDataSource;
import com.dranenor.speedtest.consumermapssdk.data.UserLocationSource;
import com.dranenor.speedtest.consumermapssdk.mvp.CoverageInteractor;
import com.dranenor.speedtest.consumermapssdk.prompt.BackgroundScansHandler;
import com.dranenor.speedtest.consumermapssdk.prompt.PromptAnalytics;
import com.dranenor.speedtest.consumermapssdk.prompt.data.ConsumerMapsPromptDataSource;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.AppPermissionsManagerProxy;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.ConsumerMapsPermissionsFlowHandler;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.PermissionsPromptPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_ProvidesCoverageInteractorFactory implements Factory<CoverageInteractor> {
  private final MapsModule module;

  private final Provider<CoverageConfigurationDataSource> coverageConfigurationDataSourceProvider;

  private final Provider<UserLocationSource> userLocationSourceProvider;

  private final Provider<CoverageMapDataSource> coverageMapDataSourceProvider;

  /**
   * Holds a Provider of UserCoverageCarrierProvider, so calling get() on it returns the carrier
   * provider object itself, not a carrier.
   */
  private final Provider<UserCoverageCarrierProvider> userCoverageCarrierProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<PermissionsPromptPolicy> policyProvider;

  private final Provider<BackgroundScansHandler> bgScansHandlerProvider;

  private final Provider<PromptAnalytics> analyticsProvider;

  /**
   * Supplies the ConsumerMapsPromptDataSource that the module receives as ds.
   */
  private final Provider<ConsumerMapsPromptDataSource> dsProvider;

  /**
   * Supplies the AppPermissionsManagerProxy that the module receives as proxy.
   */
  private final Provider<AppPermissionsManagerProxy> proxyProvider;

  /**
   * Typed as the ConsumerMapsPermissionsFlowHandler interface, not as the Impl that the
   * initializer binding resolves. Which object fills it is decided wherever that interface is
   * bound.
   */
  private final Provider<ConsumerMapsPermissionsFlowHandler> permissionsFlowHandlerProvider;

  /**
   * Providers are stored as given and none is queried here, so a dependency that cannot be built
   * fails only when get() is called.
   */
  public MapsModule_ProvidesCoverageInteractorFactory(MapsModule module,
      Provider<CoverageConfigurationDataSource> coverageConfigurationDataSourceProvider,
      Provider<UserLocationSource> userLocationSourceProvider,
      Provider<CoverageMapDataSource> coverageMapDataSourceProvider,
      Provider<UserCoverageCarrierProvider> userCoverageCarrierProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<PermissionsPromptPolicy> policyProvider,
      Provider<BackgroundScansHandler> bgScansHandlerProvider,
      Provider<PromptAnalytics> analyticsProvider,
      Provider<ConsumerMapsPromptDataSource> dsProvider,
      Provider<AppPermissionsManagerProxy> proxyProvider,
      Provider<ConsumerMapsPermissionsFlowHandler> permissionsFlowHandlerProvider) {
    this.module = module;
    this.coverageConfigurationDataSourceProvider = coverageConfigurationDataSourceProvider;
    this.userLocationSourceProvider = userLocationSourceProvider;
    this.coverageMapDataSourceProvider = coverageMapDataSourceProvider;
    this.userCoverageCarrierProvider = userCoverageCarrierProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.policyProvider = policyProvider;
    this.bgScansHandlerProvider = bgScansHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dsProvider = dsProvider;
    this.proxyProvider = proxyProvider;
    this.permissionsFlowHandlerProvider = permissionsFlowHandlerProvider;
  }

  @Override
  public CoverageInteractor get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order,
    // from the configuration data source to the permissions flow handler. If one throws, the ones
    // after it are never resolved and no interactor is built.
    return providesCoverageInteractor(module, coverageConfigurationDataSourceProvider.get(), userLocationSourceProvider.get(), coverageMapDataSourceProvider.get(), userCoverageCarrierProvider.get(), permissionsCheckerProvider.get(), policyProvider.get(), bgScansHandlerProvider.get(), analyticsProvider.get(), dsProvider.get(), proxyProvider.get(), permissionsFlowHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order. Each provider has a
   * distinct type parameter, so a misordered call does not compile.
   */
  public static MapsModule_ProvidesCoverageInteractorFactory create(MapsModule module,
      Provider<CoverageConfigurationDataSource> coverageConfigurationDataSourceProvider,
      Provider<UserLocationSource> userLocationSourceProvider,
      Provider<CoverageMapDataSource> coverageMapDataSourceProvider,
      Provider<UserCoverageCarrierProvider> userCoverageCarrierProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<PermissionsPromptPolicy> policyProvider,
      Provider<BackgroundScansHandler> bgScansHandlerProvider,
      Provider<PromptAnalytics> analyticsProvider,
      Provider<ConsumerMapsPromptDataSource> dsProvider,
      Provider<AppPermissionsManagerProxy> proxyProvider,
      Provider<ConsumerMapsPermissionsFlowHandler> permissionsFlowHandlerProvider) {
    return new MapsModule_ProvidesCoverageInteractorFactory(module, coverageConfigurationDataSourceProvider, userLocationSourceProvider, coverageMapDataSourceProvider, userCoverageCarrierProvider, permissionsCheckerProvider, policyProvider, bgScansHandlerProvider, analyticsProvider, dsProvider, proxyProvider, permissionsFlowHandlerProvider);
  }

  /**
   * Accepts already resolved instances directly. get() delegates here, so both paths share the
   * same null check.
   */
  public static CoverageInteractor providesCoverageInteractor(MapsModule module,
      CoverageConfigurationDataSource coverageConfigurationDataSource,
      UserLocationSource userLocationSource,
      CoverageMapDataSource coverageMapDataSource,
      UserCoverageCarrierProvider userCoverageCarrierProvider,
      PermissionsChecker permissionsChecker, PermissionsPromptPolicy policy,
      BackgroundScansHandler bgScansHandler, PromptAnalytics analytics,
      ConsumerMapsPromptDataSource ds, AppPermissionsManagerProxy proxy,
      ConsumerMapsPermissionsFlowHandler permissionsFlowHandler) {
    // Passes the arguments in the order that MapsModule.providesCoverageInteractor declares them.
    // A null return becomes a NullPointerException with the fixed message, so a null interactor
    // never reaches callers.
    return Preconditions.checkNotNull(module.providesCoverageInteractor(coverageConfigurationDataSource, userLocationSource, coverageMapDataSource, userCoverageCarrierProvider, permissionsChecker, policy, bgScansHandler, analytics, ds, proxy, permissionsFlowHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
