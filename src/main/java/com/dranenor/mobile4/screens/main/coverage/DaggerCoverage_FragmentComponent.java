/*
 * Builds the dependency graph for the coverage fragment. A Builder takes a CoverageModule and an
 * AppComponent, and the constructor wires every provider in initialize. After that, inject fills a
 * CoverageFragment's presenter and permissions accounting. App-wide objects come through small
 * nested providers that call the matching AppComponent getter on each get() and reject null.
 * Coverage objects come from CoverageModule factories wrapped in DoubleCheck, so each is built
 * once per component on first use and reused after that.
 */
package com.dranenor.mobile4.screens.main.coverage;

import android.content.Context;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.mobile4.app.permission.PermissionRequestManager;
import com.dranenor.mobile4.app.resources.ResourceLoader;
import com.dranenor.mobile4.coverage.CoverageMap;
import com.dranenor.mobile4.coverage.UserCoverageCarrierProvider;
import com.dranenor.mobile4.screens.main.coverage.permission.CoveragePermissionsPromptPolicy;
import com.dranenor.mobile4.screens.main.coverage.prompt.EnableFeaturePolicy;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCoverage_FragmentComponent implements Coverage.FragmentComponent {
  // Providers in this group delegate to AppComponent getters on each call and hold no cached
  // value.
  private Provider<Context> getAppContextProvider;

  private Provider<PermissionsChecker> getPermissionsCheckerProvider;

  private Provider<ConfigurationHandler> getConfigurationHandlerProvider;

  // DoubleCheck-wrapped providers hold one instance per component, created lazily on the first
  // get().
  private Provider<UserCoverageCarrierProvider> providesCoverageCarrierMapperProvider;

  private Provider<CoverageMap> provideCoverageMapProvider;

  private Provider<NavInteractor> getNavInteractorProvider;

  private Provider<CoverageDataSource> getCoverageDataSourceProvider;

  private Provider<CurrentLocationManager> getCurrentLocationManagerProvider;

  private Provider<BGReportManager> getBGReportManagerProvider;

  private Provider<PermissionRequestManager> getPermissionRequestManagerProvider;

  private Provider<EnableFeaturePolicy> providesEnableBgReportPolicyProvider;

  private Provider<CoveragePermissionsPromptPolicy> providesCoveragePermissionsPromptPolicyProvider;

  private Provider<CoverageConfigurationHandler> providesCoverageConfigurationHandlerProvider;

  private Provider<ResourceLoader> getResourceLoaderProvider;

  private Provider<CoverageInteractor> provideCoverageInteractorProvider;

  private Provider<CoverageAnalytics> providesCoverageAnalyticsProvider;

  private Provider<CoveragePresenter> coveragePresenterProvider;

  // Kept beside the providers because injectCoverageFragment reads getPermissionsAccounting
  // straight from it, with no provider in between.
  private final AppComponent appComponent;

  private final DaggerCoverage_FragmentComponent fragmentComponent = this;

  // Private, so a component can only be made through Builder.build, which checks that both inputs
  // are set first.
  private DaggerCoverage_FragmentComponent(CoverageModule coverageModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(coverageModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each assignment passes only fields assigned above it, because create captures provider
  // references at this point; moving a line above one of its inputs would hand a null provider to
  // a factory.
  private void initialize(final CoverageModule coverageModuleParam,
      final AppComponent appComponentParam) {
    this.getAppContextProvider = new com_dranenor_mobile4_app_AppComponent_getAppContext(appComponentParam);
    this.getPermissionsCheckerProvider = new com_dranenor_mobile4_app_AppComponent_getPermissionsChecker(appComponentParam);
    this.getConfigurationHandlerProvider = new com_dranenor_mobile4_app_AppComponent_getConfigurationHandler(appComponentParam);
    // The carrier mapper depends on app context, permissions checker and configuration handler, so
    // those three delegating providers must exist first.
    this.providesCoverageCarrierMapperProvider = DoubleCheck.provider(CoverageModule_ProvidesCoverageCarrierMapperFactory.create(coverageModuleParam, getAppContextProvider, getPermissionsCheckerProvider, getConfigurationHandlerProvider));
    // Because the mapper is wrapped in DoubleCheck, the map and any later consumer share one
    // mapper instance.
    this.provideCoverageMapProvider = DoubleCheck.provider(CoverageModule_ProvideCoverageMapFactory.create(coverageModuleParam, providesCoverageCarrierMapperProvider));
    this.getNavInteractorProvider = new com_dranenor_mobile4_app_AppComponent_getNavInteractor(appComponentParam);
    this.getCoverageDataSourceProvider = new com_dranenor_mobile4_app_AppComponent_getCoverageDataSource(appComponentParam);
    this.getCurrentLocationManagerProvider = new com_dranenor_mobile4_app_AppComponent_getCurrentLocationManager(appComponentParam);
    this.getBGReportManagerProvider = new com_dranenor_mobile4_app_AppComponent_getBGReportManager(appComponentParam);
    this.getPermissionRequestManagerProvider = new com_dranenor_mobile4_app_AppComponent_getPermissionRequestManager(appComponentParam);
    // The policy uses the same PermissionsChecker and BGReportManager providers as the other
    // factories, so it sees whatever those AppComponent getters return.
    this.providesEnableBgReportPolicyProvider = DoubleCheck.provider(CoverageModule_ProvidesEnableBgReportPolicyFactory.create(coverageModuleParam, getBGReportManagerProvider, getCoverageDataSourceProvider, getPermissionsCheckerProvider, getPermissionRequestManagerProvider));
    this.providesCoveragePermissionsPromptPolicyProvider = DoubleCheck.provider(CoverageModule_ProvidesCoveragePermissionsPromptPolicyFactory.create(coverageModuleParam, getPermissionsCheckerProvider));
    this.providesCoverageConfigurationHandlerProvider = DoubleCheck.provider(CoverageModule_ProvidesCoverageConfigurationHandlerFactory.create(coverageModuleParam, getConfigurationHandlerProvider));
    this.getResourceLoaderProvider = new com_dranenor_mobile4_app_AppComponent_getResourceLoader(appComponentParam);
    // The interactor receives the cached policy, prompt-policy and configuration-handler
    // providers, so it shares their single instances rather than getting fresh ones.
    this.provideCoverageInteractorProvider = DoubleCheck.provider(CoverageModule_ProvideCoverageInteractorFactory.create(coverageModuleParam, getNavInteractorProvider, getCoverageDataSourceProvider, getCurrentLocationManagerProvider, providesEnableBgReportPolicyProvider, providesCoveragePermissionsPromptPolicyProvider, providesCoverageConfigurationHandlerProvider, getResourceLoaderProvider, getBGReportManagerProvider, getPermissionRequestManagerProvider));
    this.providesCoverageAnalyticsProvider = DoubleCheck.provider(CoverageModule_ProvidesCoverageAnalyticsFactory.create(coverageModuleParam));
    // Created last because it needs the map, interactor and analytics providers; being wrapped in
    // DoubleCheck, every fragment injected by this component gets the same presenter.
    this.coveragePresenterProvider = DoubleCheck.provider(CoverageModule_CoveragePresenterFactory.create(coverageModuleParam, provideCoverageMapProvider, provideCoverageInteractorProvider, providesCoverageAnalyticsProvider));
  }

  @Override
  public void inject(CoverageFragment fragment) {
    injectCoverageFragment(fragment);
  }

  private CoverageFragment injectCoverageFragment(CoverageFragment instance) {
    // The presenter comes from the cached provider. Permissions accounting is fetched from
    // appComponent on every inject, and a null result throws NullPointerException.
    CoverageFragment_MembersInjector.injectPresenter(instance, coveragePresenterProvider.get());
    CoverageFragment_MembersInjector.injectPermissionsAccounting(instance, Preconditions.checkNotNullFromComponent(appComponent.getPermissionsAccounting()));
    return instance;
  }

  // Each nested provider follows this shape: it keeps the AppComponent and calls one getter per
  // get(). Whether repeated calls yield the same object depends on that getter, not on this class.
  private static final class com_dranenor_mobile4_app_AppComponent_getAppContext implements Provider<Context> {
    private final AppComponent appComponent;

    com_dranenor_mobile4_app_AppComponent_getAppContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // checkNotNullFromComponent throws NullPointerException when the component method returns
      // null, so consumers never receive null.
      return Preconditions.checkNotNullFromComponent(appComponent.getAppContext());
    }
  }

  private static final class com_dranenor_mobile4_app_AppComponent_getPermissionsChecker implements Provider<PermissionsChecker> {
    private final AppComponent appComponent;

    com_dranenor_mobile4_app_AppComponent_getPermissionsChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PermissionsChecker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPermissionsChecker());
    }
  }

  private static final class com_dranenor_mobile4_app_AppComponent_getConfigurationHandler implements Provider<ConfigurationHandler> {
    private final AppComponent appComponent;

    com_dranenor_mobile4_app_AppComponent_getConfigurationHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfigurationHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getConfigurationHandler());
    }
  }

  private static final class com_dranenor_mobile4_app_AppComponent_getNavInteractor implements Provider<NavInteractor> {
    private final AppComponent appComponent;

    com_dranenor_mobile4_app_AppComponent_getNavInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NavInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getNavInteractor());
    }
  }

  // Used by both the enable-feature policy factory and the interactor factory; each get() is a
  // separate call to the AppComponent getter.
  private static final class com_dranenor_mobile4_app_AppComponent_getCoverageDataSource implements Provider<CoverageDataSource> {
    private final AppComponent appComponent;

    com_dranenor_mobile4_app_AppComponent_getCoverageDataSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CoverageDataSource get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCoverageDataSource());
    }
  }

  private static final class com_dranenor_mobile4_app_AppComponent_getCurrentLocationManager implements Provider<CurrentLocationManager> {
    private final AppComponent appComponent;

    com_dranenor_mobile4_app_AppComponent_getCurrentLocationManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CurrentLocationManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCurrentLocationManager());
    }
  }

  // Feeds both the policy and the interactor, as two separate arguments to their factories.
  private static final class com_dranenor_mobile4_app_AppComponent_getBGReportManager implements Provider<BGReportManager> {
    private final AppComponent appComponent;

    com_dranenor_mobile4_app_AppComponent_getBGReportManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BGReportManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBGReportManager());
    }
  }

  // Passed to the policy and the interactor factories alike, so both go through the same
  // AppComponent getter.
  private static final class com_dranenor_mobile4_app_AppComponent_getPermissionRequestManager implements Provider<PermissionRequestManager> {
    private final AppComponent appComponent;

    com_dranenor_mobile4_app_AppComponent_getPermissionRequestManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PermissionRequestManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPermissionRequestManager());
    }
  }

  private static final class com_dranenor_mobile4_app_AppComponent_getResourceLoader implements Provider<ResourceLoader> {
    private final AppComponent appComponent;

    com_dranenor_mobile4_app_AppComponent_getResourceLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResourceLoader get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getResourceLoader());
    }
  }

  // Collects the two inputs the component needs; neither has a default, so both must be supplied
  // before build.
  public static final class Builder {
    private CoverageModule coverageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null right away with NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder coverageModule(CoverageModule coverageModule) {
      this.coverageModule = Preconditions.checkNotNull(coverageModule);
      return this;
    }

    /**
     * Same null rule as coverageModule; the component is later read both through providers and
     * directly in injectCoverageFragment.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Coverage.FragmentComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // never called.
      Preconditions.checkBuilderRequirement(coverageModule, CoverageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build makes a new component, so DoubleCheck-cached objects such as the presenter are
      // shared within one component but not across builds.
      return new DaggerCoverage_FragmentComponent(coverageModule, appComponent);
    }
  }
}
