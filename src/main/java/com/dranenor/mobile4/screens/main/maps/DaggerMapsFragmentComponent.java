package com.dranenor.mobile4.screens.main.maps;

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

import dagger.internal.e;

import javax.inject.b;

/**
 * Entry point for building MapsFragmentComponent. The constructor is private, so builder() is the
 * only way in and this class is never instantiated.
 */
public final class DaggerMapsFragmentComponent {
  private DaggerMapsFragmentComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs the whole graph is built from: a MapsModule for the map-screen
   * bindings and an AppComponent for objects owned by the app.
   */
  public static final class Builder {
    private MapsModule mapsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Set mapsModule(...) and appComponent(...) first. build() passes both fields through e.a and
     * then wires the graph once, in the impl constructor.
     */
    public MapsFragmentComponent build() {
      e.a(mapsModule, MapsModule.class);
      e.a(appComponent, AppComponent.class);
      return new MapsFragmentComponentImpl(mapsModule, appComponent);
    }

    /**
     * Setters return this so calls can chain. Calling one twice keeps only the last value.
     */
    public Builder mapsModule(MapsModule mapsModule) {
      this.mapsModule = e.b(mapsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = e.b(appComponent);
      return this;
    }
  }

  /**
   * Holds one provider field per binding. All of them are assigned in initialize(), which runs
   * from the constructor, so the graph is fixed once the component exists.
   */
  private static final class MapsFragmentComponentImpl implements MapsFragmentComponent {
    private b<Context> getAppContextProvider;

    private b<UserCoverageCarrierProvider> getUserCoverageCarrierProvider;

    private b<ConfigurationHandler> getConfigurationHandlerProvider;

    private b<UserLocationSource> getUserLocationSourceProvider;

    private b<CoverageMapDataSource> getCoverageMapDataSourceProvider;

    private b<PermissionsChecker> getPermissionsCheckerProvider;

    private b<BackgroundScansHandler> getBackgroundScansHandlerProvider;

    private b<SettingsDb> getSettingsDbProvider;

    private b<AppPermissionsManagerProxy> getAppPermissionsManagerProxyProvider;

    private b<MapUtils> provideMapUtilsProvider;

    private b<AndroidMapboxHost> providesAndroidMapboxHostProvider;

    private b<MapboxHostInitializer> providesMapboxHostInitializerProvider;

    private b<ConsumerMapAnalytics> providesConsumerMapAnalyticsProvider;

    private b<CarriersQueryConfig> providesCarriersQueryConfigProvider;

    private b<CoverageMapFactory> providesCoverageMapFactoryProvider;

    private b<CoverageMap> providesCoverageMapProvider;

    private b<CoverageConfigurationDataSource>
        providesCoverageConfigurationDataSourceProvider;

    private b<PermissionsPromptPolicy> providesCoveragePermissionsPromptPolicyProvider;

    private b<PromptAnalytics> providesPromptAnalyticsProvider;

    private b<ConsumerMapsPromptDataSource> providesConsumerMapsPromptDataSourceProvider;

    private b<ConsumerMapsPermissionsFlowHandlerImpl>
        providesConsumerMapsPermissionsFlowHandlerImplProvider;

    private b<ConsumerMapsPermissionsFlowHandler>
        providesConsumerMapsPermissionsFlowHandlerProvider;

    private b<CoverageInteractor> providesCoverageInteractorProvider;

    private b<CoverageMapPresenter> providesCoverageMapPresenterProvider;

    private b<ConsumerMapsPermissionsFlowHandler.Initializer>
        providesConsumerMapsPermissionsFlowHandlerInitializerProvider;

    /**
     * Wiring happens exactly once, here. Nothing reassigns the provider fields afterwards.
     */
    private MapsFragmentComponentImpl(MapsModule mapsModule, AppComponent appComponent) {
      initialize(mapsModule, appComponent);
    }

    /**
     * Assignment order matters. Each field is read as an argument at the moment its dependant's
     * create(...) runs, so a field assigned after its first use would be passed as null. For
     * example, getAppContextProvider and provideMapUtilsProvider are set before the
     * AndroidMapboxHost factory is created.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MapsModule mapsModule, final AppComponent appComponent) {
      // App-owned objects come through the Get*Provider adapters below. Map-screen objects come
      // from MapsModule factories wrapped by dagger.internal.b.a.
      this.getAppContextProvider = new GetAppContextProvider(appComponent);
      this.provideMapUtilsProvider =
          dagger.internal.b.a(MapsModule_ProvideMapUtilsFactory.create(mapsModule));
      this.providesAndroidMapboxHostProvider =
          dagger.internal.b.a(
              MapsModule_ProvidesAndroidMapboxHostFactory.create(
                  mapsModule, getAppContextProvider, provideMapUtilsProvider));
      this.providesMapboxHostInitializerProvider =
          dagger.internal.b.a(
              MapsModule_ProvidesMapboxHostInitializerFactory.create(
                  mapsModule, providesAndroidMapboxHostProvider));
      this.providesConsumerMapAnalyticsProvider =
          dagger.internal.b.a(MapsModule_ProvidesConsumerMapAnalyticsFactory.create(mapsModule));
      // Used twice, by the CoverageMapFactory binding and by the CoverageInteractor binding, so it
      // must be assigned before the first of those.
      this.getUserCoverageCarrierProvider =
          new GetUserCoverageCarrierProviderProvider(appComponent);
      this.providesCarriersQueryConfigProvider =
          dagger.internal.b.a(MapsModule_ProvidesCarriersQueryConfigFactory.create(mapsModule));
      this.providesCoverageMapFactoryProvider =
          dagger.internal.b.a(
              MapsModule_ProvidesCoverageMapFactoryFactory.create(
                  mapsModule,
                  providesConsumerMapAnalyticsProvider,
                  getUserCoverageCarrierProvider,
                  providesCarriersQueryConfigProvider));
      // Depends on the AndroidMapboxHost provider field set above, the same field the
      // MapboxHostInitializer binding is built from.
      this.providesCoverageMapProvider =
          dagger.internal.b.a(
              MapsModule_ProvidesCoverageMapFactory.create(
                  mapsModule,
                  providesAndroidMapboxHostProvider,
                  providesCoverageMapFactoryProvider));
      this.getConfigurationHandlerProvider =
          new GetConfigurationHandlerProvider(appComponent);
      this.providesCoverageConfigurationDataSourceProvider =
          dagger.internal.b.a(
              MapsModule_ProvidesCoverageConfigurationDataSourceFactory.create(
                  mapsModule, getConfigurationHandlerProvider));
      this.getUserLocationSourceProvider = new GetUserLocationSourceProvider(appComponent);
      this.getCoverageMapDataSourceProvider =
          new GetCoverageMapDataSourceProvider(appComponent);
      // Feeds both the prompt policy and, directly, the coverage interactor.
      this.getPermissionsCheckerProvider = new GetPermissionsCheckerProvider(appComponent);
      this.providesCoveragePermissionsPromptPolicyProvider =
          dagger.internal.b.a(
              MapsModule_ProvidesCoveragePermissionsPromptPolicyFactory.create(
                  mapsModule, getPermissionsCheckerProvider));
      this.getBackgroundScansHandlerProvider =
          new GetBackgroundScansHandlerProvider(appComponent);
      this.providesPromptAnalyticsProvider =
          dagger.internal.b.a(MapsModule_ProvidesPromptAnalyticsFactory.create(mapsModule));
      this.getSettingsDbProvider = new GetSettingsDbProvider(appComponent);
      this.providesConsumerMapsPromptDataSourceProvider =
          dagger.internal.b.a(
              MapsModule_ProvidesConsumerMapsPromptDataSourceFactory.create(
                  mapsModule, getSettingsDbProvider));
      // Passed to the flow handler impl and also straight to the interactor.
      this.getAppPermissionsManagerProxyProvider =
          new GetAppPermissionsManagerProxyProvider(appComponent);
      // One impl provider field read by two bindings: the flow handler interface (and through it
      // the interactor) and the Initializer injected into the fragment.
      this.providesConsumerMapsPermissionsFlowHandlerImplProvider =
          dagger.internal.b.a(
              MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerImplFactory.create(
                  mapsModule, getAppPermissionsManagerProxyProvider));
      this.providesConsumerMapsPermissionsFlowHandlerProvider =
          dagger.internal.b.a(
              MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerFactory.create(
                  mapsModule, providesConsumerMapsPermissionsFlowHandlerImplProvider));
      // Largest consumer. All eleven providers passed here must already be assigned above this
      // statement.
      this.providesCoverageInteractorProvider =
          dagger.internal.b.a(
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
      // Combines the coverage map, the interactor and the same analytics provider field given to
      // CoverageMapFactory.
      this.providesCoverageMapPresenterProvider =
          dagger.internal.b.a(
              MapsModule_ProvidesCoverageMapPresenterFactory.create(
                  mapsModule,
                  providesCoverageMapProvider,
                  providesCoverageInteractorProvider,
                  providesConsumerMapAnalyticsProvider));
      // Built from the impl provider field, not from the interface provider field assigned at 185.
      this.providesConsumerMapsPermissionsFlowHandlerInitializerProvider =
          dagger.internal.b.a(
              MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerInitializerFactory.create(
                  mapsModule, providesConsumerMapsPermissionsFlowHandlerImplProvider));
    }

    /**
     * Writes the fragment's three fields through the static MembersInjector helpers, pulling each
     * value with get() at injection time. The order is host initializer, then presenter, then
     * permissions flow initializer.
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

    /**
     * Returns nothing. The fragment passed in is filled in place.
     */
    @Override
    public void inject(MapsFragment fragment) {
      injectMapsFragment(fragment);
    }
  }

  /**
   * Forwards to AppComponent on every get(). The constructor only stores the component, so nothing
   * is fetched until first use. The other Get*Provider classes below follow the same pattern, each
   * with its own AppComponent getter.
   */
  private static final class GetAppContextProvider implements b<Context> {
    private final AppComponent appComponent;

    GetAppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return e.d(appComponent.getAppContext());
    }
  }

  private static final class GetUserCoverageCarrierProviderProvider
      implements b<UserCoverageCarrierProvider> {
    private final AppComponent appComponent;

    GetUserCoverageCarrierProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserCoverageCarrierProvider get() {
      return e.d(appComponent.getUserCoverageCarrierProvider());
    }
  }

  private static final class GetConfigurationHandlerProvider
      implements b<ConfigurationHandler> {
    private final AppComponent appComponent;

    GetConfigurationHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfigurationHandler get() {
      return e.d(appComponent.getConfigurationHandler());
    }
  }

  private static final class GetUserLocationSourceProvider
      implements b<UserLocationSource> {
    private final AppComponent appComponent;

    GetUserLocationSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserLocationSource get() {
      return e.d(appComponent.getUserLocationSource());
    }
  }

  private static final class GetCoverageMapDataSourceProvider
      implements b<CoverageMapDataSource> {
    private final AppComponent appComponent;

    GetCoverageMapDataSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CoverageMapDataSource get() {
      return e.d(appComponent.getCoverageMapDataSource());
    }
  }

  private static final class GetPermissionsCheckerProvider
      implements b<PermissionsChecker> {
    private final AppComponent appComponent;

    GetPermissionsCheckerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PermissionsChecker get() {
      return e.d(appComponent.getPermissionsChecker());
    }
  }

  private static final class GetBackgroundScansHandlerProvider
      implements b<BackgroundScansHandler> {
    private final AppComponent appComponent;

    GetBackgroundScansHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BackgroundScansHandler get() {
      return e.d(appComponent.getBackgroundScansHandler());
    }
  }

  private static final class GetSettingsDbProvider implements b<SettingsDb> {
    private final AppComponent appComponent;

    GetSettingsDbProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SettingsDb get() {
      return e.d(appComponent.getSettingsDb());
    }
  }

  private static final class GetAppPermissionsManagerProxyProvider
      implements b<AppPermissionsManagerProxy> {
    private final AppComponent appComponent;

    GetAppPermissionsManagerProxyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPermissionsManagerProxy get() {
      return e.d(appComponent.getAppPermissionsManagerProxy());
    }
  }
}
