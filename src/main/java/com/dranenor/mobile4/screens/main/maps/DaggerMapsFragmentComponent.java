/*
 * Assembles the map screen's object graph from a MapsModule and an AppComponent, then fills three
 * fields of a MapsFragment. Builder collects both inputs and build() hands them to
 * MapsFragmentComponentImpl, whose initialize() links one provider per dependency in dependency
 * order. Every module-provided object is wrapped in DoubleCheck.provider, so it is created on its
 * first get() and reused for the life of that component. Objects taken from AppComponent go
 * through small adapter providers that ask AppComponent again on every get() and reject null. No
 * provider's get() runs until inject(MapsFragment) pulls the three top-level providers.
 */
package com.dranenor.mobile4.screens.main.maps;

import dagger.internal.DoubleCheck;

import android.content.Context;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.consumermapssdk.core.AndroidMapboxHost;
import com.dranenor.speedtest.consumermapssdk.core.CarriersQueryConfig;
import com.dranenor.speedtest.consumermapssdk.core.ConsumerMapAnalytics;
import com.dranenor.speedtest.consumermapssdk.core.CoverageMap;
import com.dranenor.speedtest.consumermapssdk.core.CoverageMapFactory;
import com.dranenor.speedtest.consumermapssdk.core.MapboxHostInitializer;
import com.dranenor.speedtest.consumermapssdk.core.UserCoverageCarrierProvider;
import com.dranenor.speedtest.consumermapssdk.data.CoverageConfigurationDataSource;
import com.dranenor.speedtest.consumermapssdk.data.CoverageMapDataSource;
import com.dranenor.speedtest.consumermapssdk.data.UserLocationSource;
import com.dranenor.speedtest.consumermapssdk.mvp.CoverageInteractor;
import com.dranenor.speedtest.consumermapssdk.mvp.CoverageMapPresenter;
import com.dranenor.speedtest.consumermapssdk.prompt.BackgroundScansHandler;
import com.dranenor.speedtest.consumermapssdk.prompt.PromptAnalytics;
import com.dranenor.speedtest.consumermapssdk.prompt.data.ConsumerMapsPromptDataSource;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.AppPermissionsManagerProxy;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.ConsumerMapsPermissionsFlowHandler;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.ConsumerMapsPermissionsFlowHandlerImpl;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.PermissionsPromptPolicy;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes only the static builder() entry point; the private constructor keeps it from being
 * instantiated.
 */
public final class DaggerMapsFragmentComponent {
  private DaggerMapsFragmentComponent() {}

  /**
   * Returns a new Builder on each call, and each build() yields an independent graph with its own
   * cached instances, so two components never share module objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MapsModule mapsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Set mapsModule(...) and appComponent(...) first. build() passes both fields through Preconditions.checkBuilderRequirement and
     * then wires the graph once, in the impl constructor.
     */
    public MapsFragmentComponent build() {
      // Throws IllegalStateException naming MapsModule if mapsModule(...) was never called;
      // appComponent is checked the same way next, so no wiring starts with a missing input.
      Preconditions.checkBuilderRequirement(mapsModule, MapsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MapsFragmentComponentImpl(mapsModule, appComponent);
    }

    public Builder mapsModule(MapsModule mapsModule) {
      // A null argument fails here at once with a NullPointerException rather than later in
      // build(); calling again replaces the earlier module, and returning this allows chaining.
      this.mapsModule = Preconditions.checkNotNull(mapsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule as mapsModule(...): null is rejected immediately and a second call overwrites
      // the first.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each instance owns one set of providers, so an object cached by DoubleCheck is shared only
   * among injections made through this same component.
   */
  private static final class MapsFragmentComponentImpl implements MapsFragmentComponent {
    /**
     * Fields named get* hold uncached AppComponent adapters; fields named provide* or provides*
     * hold DoubleCheck-wrapped module factories, whose get() returns the same object every time
     * after the first.
     */
    private Provider<Context> getAppContextProvider;

    private Provider<UserCoverageCarrierProvider> getUserCoverageCarrierProvider;

    private Provider<ConfigurationHandler> getConfigurationHandlerProvider;

    private Provider<UserLocationSource> getUserLocationSourceProvider;

    private Provider<CoverageMapDataSource> getCoverageMapDataSourceProvider;

    private Provider<PermissionsChecker> getPermissionsCheckerProvider;

    private Provider<BackgroundScansHandler> getBackgroundScansHandlerProvider;

    private Provider<SettingsDb> getSettingsDbProvider;

    private Provider<AppPermissionsManagerProxy> getAppPermissionsManagerProxyProvider;

    private Provider<MapUtils> provideMapUtilsProvider;

    private Provider<AndroidMapboxHost> providesAndroidMapboxHostProvider;

    private Provider<MapboxHostInitializer> providesMapboxHostInitializerProvider;

    private Provider<ConsumerMapAnalytics> providesConsumerMapAnalyticsProvider;

    private Provider<CarriersQueryConfig> providesCarriersQueryConfigProvider;

    private Provider<CoverageMapFactory> providesCoverageMapFactoryProvider;

    private Provider<CoverageMap> providesCoverageMapProvider;

    private Provider<CoverageConfigurationDataSource>
        providesCoverageConfigurationDataSourceProvider;

    private Provider<PermissionsPromptPolicy> providesCoveragePermissionsPromptPolicyProvider;

    private Provider<PromptAnalytics> providesPromptAnalyticsProvider;

    private Provider<ConsumerMapsPromptDataSource> providesConsumerMapsPromptDataSourceProvider;

    /**
     * Shared by the flow-handler factory and the Initializer factory, so both are built from one
     * cached ConsumerMapsPermissionsFlowHandlerImpl.
     */
    private Provider<ConsumerMapsPermissionsFlowHandlerImpl>
        providesConsumerMapsPermissionsFlowHandlerImplProvider;

    private Provider<ConsumerMapsPermissionsFlowHandler>
        providesConsumerMapsPermissionsFlowHandlerProvider;

    private Provider<CoverageInteractor> providesCoverageInteractorProvider;

    private Provider<CoverageMapPresenter> providesCoverageMapPresenterProvider;

    private Provider<ConsumerMapsPermissionsFlowHandler.Initializer>
        providesConsumerMapsPermissionsFlowHandlerInitializerProvider;

    /**
     * All wiring happens once, here, and the provider fields are never reassigned afterward.
     */
    private MapsFragmentComponentImpl(MapsModule mapsModule, AppComponent appComponent) {
      initialize(mapsModule, appComponent);
    }

    /**
     * Assignment order is dependency order: each factory's create() captures the current value of
     * the provider fields passed to it, so a field must be assigned before any call that passes
     * it; moving provideMapUtilsProvider below the AndroidMapboxHost wiring, for example, would
     * hand that factory a null provider and fail with a NullPointerException on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MapsModule mapsModule, final AppComponent appComponent) {
      // App-owned objects come through the Get*Provider adapters below. Map-screen objects come
      // from MapsModule factories wrapped by DoubleCheck.provider.
      this.getAppContextProvider = new GetAppContextProvider(appComponent);
      // MapUtils is wired first because the AndroidMapboxHost factory right below takes it.
      this.provideMapUtilsProvider =
          DoubleCheck.provider(MapsModule_ProvideMapUtilsFactory.create(mapsModule));
      // Cached, so the MapboxHostInitializer and the CoverageMap both receive the same
      // AndroidMapboxHost instance.
      this.providesAndroidMapboxHostProvider =
          DoubleCheck.provider(
              MapsModule_ProvidesAndroidMapboxHostFactory.create(
                  mapsModule, getAppContextProvider, provideMapUtilsProvider));
      this.providesMapboxHostInitializerProvider =
          DoubleCheck.provider(
              MapsModule_ProvidesMapboxHostInitializerFactory.create(
                  mapsModule, providesAndroidMapboxHostProvider));
      // One cached ConsumerMapAnalytics is handed both to the CoverageMapFactory and to the
      // presenter.
      this.providesConsumerMapAnalyticsProvider =
          DoubleCheck.provider(MapsModule_ProvidesConsumerMapAnalyticsFactory.create(mapsModule));
      // Uncached adapter: the CoverageMapFactory and the interactor each call AppComponent on
      // their own get(), so whether they see one instance depends on AppComponent.
      this.getUserCoverageCarrierProvider =
          new GetUserCoverageCarrierProviderProvider(appComponent);
      this.providesCarriersQueryConfigProvider =
          DoubleCheck.provider(MapsModule_ProvidesCarriersQueryConfigFactory.create(mapsModule));
      this.providesCoverageMapFactoryProvider =
          DoubleCheck.provider(
              MapsModule_ProvidesCoverageMapFactoryFactory.create(
                  mapsModule,
                  providesConsumerMapAnalyticsProvider,
                  getUserCoverageCarrierProvider,
                  providesCarriersQueryConfigProvider));
      // Combines the cached host and the cached CoverageMapFactory; with both providers already
      // assigned above, the order holds.
      this.providesCoverageMapProvider =
          DoubleCheck.provider(
              MapsModule_ProvidesCoverageMapFactory.create(
                  mapsModule,
                  providesAndroidMapboxHostProvider,
                  providesCoverageMapFactoryProvider));
      this.getConfigurationHandlerProvider =
          new GetConfigurationHandlerProvider(appComponent);
      // Needs the ConfigurationHandler adapter assigned just above.
      this.providesCoverageConfigurationDataSourceProvider =
          DoubleCheck.provider(
              MapsModule_ProvidesCoverageConfigurationDataSourceFactory.create(
                  mapsModule, getConfigurationHandlerProvider));
      this.getUserLocationSourceProvider = new GetUserLocationSourceProvider(appComponent);
      this.getCoverageMapDataSourceProvider =
          new GetCoverageMapDataSourceProvider(appComponent);
      // This adapter feeds both the prompt-policy factory below and the interactor.
      this.getPermissionsCheckerProvider = new GetPermissionsCheckerProvider(appComponent);
      this.providesCoveragePermissionsPromptPolicyProvider =
          DoubleCheck.provider(
              MapsModule_ProvidesCoveragePermissionsPromptPolicyFactory.create(
                  mapsModule, getPermissionsCheckerProvider));
      this.getBackgroundScansHandlerProvider =
          new GetBackgroundScansHandlerProvider(appComponent);
      this.providesPromptAnalyticsProvider =
          DoubleCheck.provider(MapsModule_ProvidesPromptAnalyticsFactory.create(mapsModule));
      this.getSettingsDbProvider = new GetSettingsDbProvider(appComponent);
      this.providesConsumerMapsPromptDataSourceProvider =
          DoubleCheck.provider(
              MapsModule_ProvidesConsumerMapsPromptDataSourceFactory.create(
                  mapsModule, getSettingsDbProvider));
      this.getAppPermissionsManagerProxyProvider =
          new GetAppPermissionsManagerProxyProvider(appComponent);
      // Built from the AppPermissionsManagerProxy adapter, which the interactor also receives
      // separately.
      this.providesConsumerMapsPermissionsFlowHandlerImplProvider =
          DoubleCheck.provider(
              MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerImplFactory.create(
                  mapsModule, getAppPermissionsManagerProxyProvider));
      // Because the Impl provider is cached, this handler and the Initializer wired last see the
      // same Impl object.
      this.providesConsumerMapsPermissionsFlowHandlerProvider =
          DoubleCheck.provider(
              MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerFactory.create(
                  mapsModule, providesConsumerMapsPermissionsFlowHandlerImplProvider));
      // All eleven providers passed here must already be assigned, which is why the interactor
      // comes after the whole prompt and permissions wiring.
      this.providesCoverageInteractorProvider =
          DoubleCheck.provider(
              MapsModule_ProvidesCoverageInteractorFactory.create(
                  mapsModule,
                  providesCoverageConfigurationDataSourceProvider,
                  getUserLocationSourceProvider,
                  getCoverageMapDataSourceProvider,
                  getUserCoverageCarrierProvider,
                  getPermissionsCheckerProvider,
                  providesCoveragePermissionsPromptPolicyProvider,
                  getBackgroundScansHandlerProvider,
                  providesPromptAnalyticsProvider,
                  providesConsumerMapsPromptDataSourceProvider,
                  getAppPermissionsManagerProxyProvider,
                  providesConsumerMapsPermissionsFlowHandlerProvider));
      // The presenter joins the cached CoverageMap, interactor and analytics, so its first get()
      // resolves most of the graph.
      this.providesCoverageMapPresenterProvider =
          DoubleCheck.provider(
              MapsModule_ProvidesCoverageMapPresenterFactory.create(
                  mapsModule,
                  providesCoverageMapProvider,
                  providesCoverageInteractorProvider,
                  providesConsumerMapAnalyticsProvider));
      // Reuses the same Impl provider as the flow handler, so the fragment's Initializer and the
      // interactor's handler are built on one Impl.
      this.providesConsumerMapsPermissionsFlowHandlerInitializerProvider =
          DoubleCheck.provider(
              MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerInitializerFactory.create(
                  mapsModule, providesConsumerMapsPermissionsFlowHandlerImplProvider));
    }

    /**
     * Resolves three providers in the order host initializer, presenter, permissions Initializer;
     * a null from AppComponent or a module method surfaces here as a NullPointerException,
     * possibly after earlier fields are already set on the fragment.
     */
    private MapsFragment injectMapsFragment(MapsFragment instance) {
      MapsFragment_MembersInjector.injectMapboxHostInitializer(
          instance, providesMapboxHostInitializerProvider.get());
      MapsFragment_MembersInjector.injectPresenter(
          instance, providesCoverageMapPresenterProvider.get());
      MapsFragment_MembersInjector.injectPermissionsFlowHandler(
          instance, providesConsumerMapsPermissionsFlowHandlerInitializerProvider.get());
      return instance;
    }

    @Override
    public void inject(MapsFragment fragment) {
      injectMapsFragment(fragment);
    }
  }

  /**
   * Each adapter below keeps the AppComponent and forwards get() to one accessor, throwing
   * NullPointerException if it returns null; nothing is cached at this level.
   */
  private static final class GetAppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    GetAppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppContext());
    }
  }

  private static final class GetUserCoverageCarrierProviderProvider
      implements Provider<UserCoverageCarrierProvider> {
    private final AppComponent appComponent;

    GetUserCoverageCarrierProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserCoverageCarrierProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserCoverageCarrierProvider());
    }
  }

  private static final class GetConfigurationHandlerProvider
      implements Provider<ConfigurationHandler> {
    private final AppComponent appComponent;

    GetConfigurationHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfigurationHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getConfigurationHandler());
    }
  }

  private static final class GetUserLocationSourceProvider
      implements Provider<UserLocationSource> {
    private final AppComponent appComponent;

    GetUserLocationSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserLocationSource get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserLocationSource());
    }
  }

  private static final class GetCoverageMapDataSourceProvider
      implements Provider<CoverageMapDataSource> {
    private final AppComponent appComponent;

    GetCoverageMapDataSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CoverageMapDataSource get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCoverageMapDataSource());
    }
  }

  /**
   * Feeds both the prompt-policy factory and the interactor, each of which triggers its own
   * AppComponent call.
   */
  private static final class GetPermissionsCheckerProvider
      implements Provider<PermissionsChecker> {
    private final AppComponent appComponent;

    GetPermissionsCheckerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PermissionsChecker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPermissionsChecker());
    }
  }

  private static final class GetBackgroundScansHandlerProvider
      implements Provider<BackgroundScansHandler> {
    private final AppComponent appComponent;

    GetBackgroundScansHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BackgroundScansHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBackgroundScansHandler());
    }
  }

  private static final class GetSettingsDbProvider implements Provider<SettingsDb> {
    private final AppComponent appComponent;

    GetSettingsDbProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SettingsDb get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSettingsDb());
    }
  }

  /**
   * Feeds both the Impl factory and the interactor; each get() asks AppComponent afresh.
   */
  private static final class GetAppPermissionsManagerProxyProvider
      implements Provider<AppPermissionsManagerProxy> {
    private final AppComponent appComponent;

    GetAppPermissionsManagerProxyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPermissionsManagerProxy get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppPermissionsManagerProxy());
    }
  }
}
