/*
 * Wires the outage-report feature into the app's Dagger graph as a chain of layers. HTTP clients
 * are built from one shared configurator and token provider. Those clients feed data sources, the
 * data sources feed repositories, and the repositories feed use cases, six of which share one
 * process-lifetime disposable scope. A single ConfigApiHandler is handed out under three types:
 * the handler itself, the token retriever and the country API. Favorites follow two separate
 * paths: the consumer-API FavoritesDataSource feeds SiteRepository, while the app-side favorites
 * manager stores through Amplify DataStore behind sign-in. Dagger builds each object from its
 * parameter list, so the graph must stay free of cycles.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.amplifyframework.core.Amplify;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManagerImpl;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManagerDelegate;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManagerImpl;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesSiteIdsCache;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesSiteIdsCacheImpl;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorPushPermissionDelegate;
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManager;
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManagerDelegate;
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManagerImpl;
import com.dranenor.downdetectorcore.business.pushNotification.PushNotificationUseCase;
import com.dranenor.downdetectorcore.business.pushNotification.PushNotificationUseCaseImpl;
import com.dranenor.downdetectorcore.business.report.ReportIndicatorForSiteUseCase;
import com.dranenor.downdetectorcore.business.report.ReportIndicatorForSiteUseCaseImpl;
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase;
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCaseImpl;
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCaseImpl;
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCaseImpl;
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListUseCaseImpl;
import com.dranenor.downdetectorcore.business.statistics.SendSiteDetailsViewStatisticsUseCase;
import com.dranenor.downdetectorcore.business.statistics.SendSiteDetailsViewStatisticsUseCaseImpl;
import com.dranenor.downdetectorcore.data.api.AuthTokenProvider;
import com.dranenor.downdetectorcore.data.api.AuthTokenProviderImpl;
import com.dranenor.downdetectorcore.data.api.AuthTokenRetriever;
import com.dranenor.downdetectorcore.data.api.ConfigApiHandler;
import com.dranenor.downdetectorcore.data.api.HttpClientConfigurator;
import com.dranenor.downdetectorcore.data.api.HttpClientConfiguratorImpl;
import com.dranenor.downdetectorcore.data.api.HttpClientFactory;
import com.dranenor.downdetectorcore.data.api.HttpClientFactoryImpl;
import com.dranenor.downdetectorcore.data.api.UserAgentProviderImpl;
import com.dranenor.downdetectorcore.data.api.config.ConfigApiWrapperImpl;
import com.dranenor.downdetectorcore.data.api.country.ConsumerCountryApi;
import com.dranenor.downdetectorcore.data.api.favoriteSite.FavoriteSiteListApi;
import com.dranenor.downdetectorcore.data.api.favoriteSite.FavoriteSiteListApiImpl;
import com.dranenor.downdetectorcore.data.api.favoriteSite.FavoriteSiteListParamBuilderImpl;
import com.dranenor.downdetectorcore.data.api.site.SiteListApi;
import com.dranenor.downdetectorcore.data.api.site.SiteListApiImpl;
import com.dranenor.downdetectorcore.data.api.site.SiteListParamBuilderImpl;
import com.dranenor.downdetectorcore.data.api.sitedetail.SiteDetailsApi;
import com.dranenor.downdetectorcore.data.api.sitedetail.SiteDetailsApiImpl;
import com.dranenor.downdetectorcore.data.api.sitedetail.SiteDetailsParamBuilderImpl;
import com.dranenor.downdetectorcore.data.datasources.CountryDataSource;
import com.dranenor.downdetectorcore.data.datasources.CountryDataSourceCacheImpl;
import com.dranenor.downdetectorcore.data.datasources.CountryDataSourceImpl;
import com.dranenor.downdetectorcore.data.datasources.DdUserLocationDataSource;
import com.dranenor.downdetectorcore.data.datasources.FavoritesDataSource;
import com.dranenor.downdetectorcore.data.datasources.FavoritesDataSourceImpl;
import com.dranenor.downdetectorcore.data.datasources.IndicatorDataSourceImpl;
import com.dranenor.downdetectorcore.data.datasources.SiteDataCacheImpl;
import com.dranenor.downdetectorcore.data.datasources.SiteListDataSourceCacheImpl;
import com.dranenor.downdetectorcore.data.datasources.SiteListDataSourceImpl;
import com.dranenor.downdetectorcore.data.datasources.SiteSelectionDataSource;
import com.dranenor.downdetectorcore.data.datasources.SiteSelectionDataSourceImpl;
import com.dranenor.downdetectorcore.data.mapper.CountryMapperImpl;
import com.dranenor.downdetectorcore.data.mapper.IndicatorForReportMapperImpl;
import com.dranenor.downdetectorcore.data.mapper.IndicatorMapperImpl;
import com.dranenor.downdetectorcore.data.mapper.SiteMapper;
import com.dranenor.downdetectorcore.data.mapper.SiteMapperImpl;
import com.dranenor.downdetectorcore.data.mapper.SiteStatusMapper;
import com.dranenor.downdetectorcore.data.mapper.SiteStatusMapperImpl;
import com.dranenor.downdetectorcore.data.repository.CountryRepository;
import com.dranenor.downdetectorcore.data.repository.CountryRepositoryImpl;
import com.dranenor.downdetectorcore.data.repository.IndicatorRepository;
import com.dranenor.downdetectorcore.data.repository.IndicatorRepositoryImpl;
import com.dranenor.downdetectorcore.data.repository.SiteRepository;
import com.dranenor.downdetectorcore.data.repository.SiteRepositoryImpl;
import com.dranenor.downdetectorcore.extras.AndroidDisposableScope;
import com.dranenor.downdetectorcore.extras.DateTimeProvider;
import com.dranenor.downdetectorcore.extras.DateTimeProviderImpl;
import com.dranenor.downdetectorcore.extras.DisposableScopeImpl;
import com.dranenor.downdetectorcore.extras.DowndetectorConstants;
import com.dranenor.downdetectorcore.extras.DowndetectorFlags;
import com.dranenor.framework.di.AppScope;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.app.data.downdetector.DdUserLocationDataSourceImpl;
import com.dranenor.mobile4.app.data.downdetector.DowndetectorAnalyticsImpl;
import com.dranenor.mobile4.app.data.downdetector.DowndetectorAppDataSource;
import com.dranenor.mobile4.app.data.downdetector.DowndetectorAppDataSourceImpl;
import com.dranenor.mobile4.app.data.downdetectorpush.DowndetectorFlagsImpl;
import com.dranenor.mobile4.app.permission.PermissionRequestManager;
import com.dranenor.mobile4.app.permission.PermissionsAccounting;
import com.dranenor.mobile4.app.permission.PermissionsUtils;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPrefs;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPrefsImpl;
import com.dranenor.mobile4.screens.main.downdetector.favorites.DowndetectorFavoritesDataSource;
import com.dranenor.mobile4.screens.main.downdetector.favorites.DowndetectorFavoritesDataSourceImpl;
import com.dranenor.mobile4.screens.main.downdetector.favorites.DowndetectorFavoritesManagerDelegateImpl;
import com.dranenor.mobile4.screens.main.downdetector.favorites.DowndetectorPushPermissionDelegateImpl;
import com.dranenor.mobile4.screens.main.downdetector.favorites.DowndetectorSignInManagerDelegateImpl;
import com.dranenor.mobile4.screens.main.downdetector.navigation.DowndetectorDisplayLayoutImpl;
import com.dranenor.mobile4.screens.main.downdetector.navigation.delegates.NavigatorDelegateFactory;
import com.dranenor.net.http.UserAgentManager;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigatorDelegate;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigatorImpl;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Bindings of the Downdetector outage reports: the consumer API clients and their data sources,
 * repositories and use cases, and the app's side of favorites, sign-in, push permission and
 * navigation. Every binding is one instance for the app.
 */
@Module
public class DowndetectorModule {
    /**
     * Base address of the Downdetector consumer API that the site, site-details, favorites and
     * config clients call.
     */
    static final String CONSUMER_API_URL = "https://consumer-api.downdetector.example/";

    /**
     * This build holds no key of its own for the consumer API.
     */
    static final String CONSUMER_API_KEY = "";

    /**
     * Most favorite sites a user may keep.
     */
    static final int MAX_FAVORITES = 5;

    /**
     * Ties the shared disposable scope to the ProcessLifecycleOwner lifecycle, which follows the
     * whole app process rather than any single screen. Six use cases and the dialog manager
     * receive this one instance. PushNotificationUseCase takes no scope of its own.
     */
    @Provides
    @AppScope
    AndroidDisposableScope providesAndroidDisposableScope() {
        return new AndroidDisposableScope(new DisposableScopeImpl(), ProcessLifecycleOwner.get().getLifecycle());
    }

    /**
     * HttpClientFactory is built from this provider, and the provider reads from the retriever,
     * which is the ConfigApiHandler. So every client made by the factory reaches the config
     * handler through this wrapper.
     */
    @Provides
    @AppScope
    AuthTokenProvider providesAuthTokenProvider(AuthTokenRetriever tokenRetriever) {
        return new AuthTokenProviderImpl(tokenRetriever);
    }

    /**
     * Returns the injected handler instead of making a new object. The retriever and the handler
     * are therefore one instance.
     */
    @Provides
    @AppScope
    AuthTokenRetriever providesAuthTokenRetriever(ConfigApiHandler configApiHandler) {
        return configApiHandler;
    }

    @Provides
    @AppScope
    ConfigApiHandler providesConfigApiHandler(@Named("ANDROID_ID") String deviceId, @Named("PLATFORM") String platform, DdUserLocationDataSource ddUserLocationDataSource, HttpClientConfigurator httpClientConfigurator, AppLocalConfig appLocalConfig) {
        // The base address goes through appLocalConfig.url, the same as for the favorites,
        // site-details and site-list clients, so all four resolve CONSUMER_API_URL the same way.
        // The configurator passed here is the same instance that HttpClientFactory and this
        // ConfigApiWrapperImpl get.
        return new ConfigApiHandler(appLocalConfig.url(CONSUMER_API_URL), CONSUMER_API_KEY, deviceId, platform,
                ddUserLocationDataSource, httpClientConfigurator, new ConfigApiWrapperImpl(httpClientConfigurator));
    }

    /**
     * Third type under which the one ConfigApiHandler is exposed, so country lookups go through
     * the config client.
     */
    @Provides
    @AppScope
    ConsumerCountryApi providesConsumerCountryApi(ConfigApiHandler configApiHandler) {
        return configApiHandler;
    }

    /**
     * Country data flows from the API through CountryDataSourceImpl and its mapper, then into
     * CountryRepositoryImpl. GetSiteListUseCase is the only consumer of that repository in this
     * module.
     */
    @Provides
    @AppScope
    CountryDataSource providesCountryDataSource(ConsumerCountryApi api) {
        return new CountryDataSourceImpl(api, new CountryMapperImpl());
    }

    /**
     * The CountryDataSourceCacheImpl is created inline, so only this repository holds it and no
     * other binding can read or clear it.
     */
    @Provides
    @AppScope
    CountryRepository providesCountryRepository(CountryDataSource apiDataSource) {
        return new CountryRepositoryImpl(apiDataSource, new CountryDataSourceCacheImpl());
    }

    /**
     * One clock shared by FavoritesDataSource and by the site-list data source built inside
     * SiteRepository.
     */
    @Provides
    @AppScope
    DateTimeProvider providesDateTimeProvider() {
        return new DateTimeProviderImpl();
    }

    /**
     * One location source, built from the background location refresher and shared by the config
     * handler, IndicatorRepository and SiteRepository.
     */
    @Provides
    @AppScope
    DdUserLocationDataSource providesDdUserLocationDataSource(CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher) {
        return new DdUserLocationDataSourceImpl(backgroundLocationRefresher);
    }

    @Provides
    @AppScope
    DowndetectorAnalytics providesDowndetectorAnalytics() {
        return new DowndetectorAnalyticsImpl();
    }

    @Provides
    @AppScope
    DowndetectorAppDataSource providesDowndetectorAppDataSource() {
        return new DowndetectorAppDataSourceImpl();
    }

    /**
     * Implements DowndetectorConstants as a lambda, which compiles only while that interface has
     * exactly one abstract method. Both the app-side favorites data source and the favorites
     * manager read the limit from this object, so a change to MAX_FAVORITES, for example from 5 to
     * 10, reaches both.
     */
    @Provides
    @AppScope
    DowndetectorConstants providesDowndetectorConstants(Context context) {
        return () -> MAX_FAVORITES;
    }

    /**
     * Receives the same flags instance that DowndetectorPrefs gets and the same favorites manager
     * that GetSiteListUseCase gets, because each of those bindings is app-scoped.
     */
    @Provides
    @AppScope
    DowndetectorDialogManager providesDowndetectorDialogManager(DowndetectorFlags downdetectorFlags, DowndetectorPushPermissionDelegate downdetectorPushPermissionDelegate, DowndetectorFavoritesManager downdetectorFavoritesManager, AndroidDisposableScope scope) {
        return new DowndetectorDialogManagerImpl(downdetectorFlags, downdetectorPushPermissionDelegate,
                downdetectorFavoritesManager, scope);
    }

    /**
     * The DisplayLayout is built once, from the Resources the context returns when this binding is
     * first requested. Navigator delegates are then built on top of this layout.
     */
    @Provides
    @AppScope
    DowndetectorDisplayLayout providesDowndetectorDisplayLayout(Context context) {
        return new DowndetectorDisplayLayoutImpl(new DisplayLayout(context.getResources()));
    }

    /**
     * Stores app-side favorites through the static Amplify.DataStore category, which is read when
     * this binding is first built. The favorites limit comes from the shared constants object.
     */
    @Provides
    @AppScope
    DowndetectorFavoritesDataSource providesDowndetectorFavoritesDataSource(DowndetectorConstants constants) {
        return new DowndetectorFavoritesDataSourceImpl(Amplify.DataStore, constants);
    }

    /**
     * Joins sign-in, storage through its delegate, a site-id cache and the favorites limit. This
     * chain is separate from FavoritesDataSource, which loads favorite sites from the consumer API
     * for SiteRepository.
     */
    @Provides
    @AppScope
    DowndetectorFavoritesManager providesDowndetectorFavoritesManager(DowndetectorSignInManager signInManager, DowndetectorFavoritesManagerDelegate favoritesManagerDelegate, DowndetectorFavoritesSiteIdsCache cache, DowndetectorConstants constants) {
        return new DowndetectorFavoritesManagerImpl(signInManager, favoritesManagerDelegate, cache, constants);
    }

    /**
     * The delegate sits between the favorites manager and the Amplify-backed data source built
     * above.
     */
    @Provides
    @AppScope
    DowndetectorFavoritesManagerDelegate providesDowndetectorFavoritesManagerDelegate(DowndetectorFavoritesDataSource favoritesDataSource) {
        return new DowndetectorFavoritesManagerDelegateImpl(favoritesDataSource);
    }

    /**
     * One site-id cache; the favorites manager is its only consumer in this module.
     */
    @Provides
    @AppScope
    DowndetectorFavoritesSiteIdsCache providesDowndetectorFavoritesSiteIdsCache() {
        return new DowndetectorFavoritesSiteIdsCacheImpl();
    }

    /**
     * Shared by the dialog manager and DowndetectorPrefs.
     */
    @Provides
    @AppScope
    DowndetectorFlags providesDowndetectorFlags() {
        return new DowndetectorFlagsImpl();
    }

    /**
     * Exposes the injected NavigatorDelegateFactory under the interface the navigator asks for, so
     * both types resolve to one factory instance.
     */
    @Provides
    @AppScope
    DowndetectorNavigatorDelegate.Factory providesDowndetectorNavigatorDelegateFactory(NavigatorDelegateFactory navigatorDelegateFactory) {
        return navigatorDelegateFactory;
    }

    @Provides
    @AppScope
    DowndetectorPrefs providesDowndetectorPrefs(SettingsDb settingsDb, DowndetectorFlags flags) {
        return new DowndetectorPrefsImpl(settingsDb, flags);
    }

    /**
     * Built from four permission helpers; the dialog manager is the consumer of this delegate in
     * this module.
     */
    @Provides
    @AppScope
    DowndetectorPushPermissionDelegate providesDowndetectorPushPermissionDelegate(PermissionsAccounting permissionsAccounting, PermissionsChecker permissionsChecker, PermissionsUtils permissionsUtils, PermissionRequestManager permissionRequestManager) {
        return new DowndetectorPushPermissionDelegateImpl(permissionsAccounting, permissionsChecker,
                permissionsUtils, permissionRequestManager);
    }

    /**
     * Sign-in chain: AccountSignInManager feeds DowndetectorSignInManagerDelegateImpl, which feeds
     * this manager, which the favorites manager takes. The feature's sign-in is therefore built on
     * the app's account sign-in manager.
     */
    @Provides
    @AppScope
    DowndetectorSignInManager providesDowndetectorSignInManager(DowndetectorSignInManagerDelegate delegate) {
        return new DowndetectorSignInManagerImpl(delegate);
    }

    @Provides
    @AppScope
    DowndetectorSignInManagerDelegate providesDowndetectorSignInManagerDelegate(AccountSignInManager signInManager) {
        return new DowndetectorSignInManagerDelegateImpl(signInManager);
    }

    /**
     * Uses the same SiteMapper and DateTimeProvider as the site-list source inside SiteRepository,
     * which is the only consumer of this binding here.
     */
    @Provides
    @AppScope
    FavoritesDataSource providesFavoriteDataSource(FavoriteSiteListApi favoritesDataSource, SiteMapper siteMapper, DateTimeProvider dateTimeProvider) {
        return new FavoritesDataSourceImpl(favoritesDataSource, siteMapper, dateTimeProvider);
    }

    /**
     * Each API client gets a freshly made param builder of its own, but all three share the single
     * HttpClientFactory.
     */
    @Provides
    @AppScope
    FavoriteSiteListApi providesFavoriteSiteListApi(HttpClientFactory httpClientFactory, AppLocalConfig appLocalConfig) {
        return new FavoriteSiteListApiImpl(httpClientFactory, appLocalConfig.url(CONSUMER_API_URL), new FavoriteSiteListParamBuilderImpl());
    }

    /**
     * Its instance is also injected into RefreshSiteListUseCase, so both see the same object.
     */
    @Provides
    @AppScope
    GetSiteDetailsUseCase providesGetSiteDetailsUseCase(IndicatorRepository indicatorRepository, SiteRepository siteRepository, AndroidDisposableScope scope) {
        return new GetSiteDetailsUseCaseImpl(indicatorRepository, siteRepository, scope);
    }

    /**
     * Injected into both RefreshSiteListUseCase and PushNotificationUseCase. Because the binding
     * is app-scoped, those two use cases hold one and the same instance.
     */
    @Provides
    @AppScope
    GetSiteListUseCase providesGetSiteListUseCase(SiteRepository siteRepository, CountryRepository countryRepository, DowndetectorFavoritesManager favoritesManager, AndroidDisposableScope scope) {
        return new GetSiteListUseCaseImpl(siteRepository, countryRepository, favoritesManager, scope);
    }

    /**
     * The user agent string is fetched once, when the configurator is first built, and that string
     * stays in the single configurator shared by the config handler and the client factory.
     */
    @Provides
    @AppScope
    HttpClientConfigurator providesHttpClientConfigurator(Context context) {
        return new HttpClientConfiguratorImpl(
                new UserAgentProviderImpl(UserAgentManager.create(context).getUserAgent()));
    }

    /**
     * Every request client for favorites, site details and site lists comes from this one factory.
     */
    @Provides
    @AppScope
    HttpClientFactory providesHttpClientFactory(AuthTokenProvider authTokenProvider, HttpClientConfigurator httpClientConfigurator) {
        return new HttpClientFactoryImpl(authTokenProvider, httpClientConfigurator);
    }

    /**
     * Builds the indicator data source and two SiteDataCacheImpl instances inline. The caches'
     * type arguments are inferred from IndicatorRepositoryImpl's constructor, and since the caches
     * are new objects made here, only this repository holds them.
     */
    @Provides
    @AppScope
    IndicatorRepository providesIndicatorRepository(SiteDetailsApi siteDetailsApi, DdUserLocationDataSource ddUserLocationDataSource) {
        return new IndicatorRepositoryImpl(
                new IndicatorDataSourceImpl(siteDetailsApi, new IndicatorMapperImpl(), new IndicatorForReportMapperImpl()),
                new SiteDataCacheImpl<>(), new SiteDataCacheImpl<>(), ddUserLocationDataSource);
    }

    /**
     * The navigator gets its delegates from the factory bound as
     * DowndetectorNavigatorDelegate.Factory, which is the NavigatorDelegateFactory built below
     * from the display layout.
     */
    @Provides
    @AppScope
    DowndetectorNavigator providesNavigator(DowndetectorNavigatorDelegate.Factory factory) {
        return new DowndetectorNavigatorImpl(factory);
    }

    @Provides
    @AppScope
    NavigatorDelegateFactory providesNavigatorDelegateFactory(DowndetectorDisplayLayout displayLayout) {
        return new NavigatorDelegateFactory(displayLayout);
    }

    /**
     * Combines the refresh and list use cases; unlike the other use cases here, it takes no
     * disposable scope.
     */
    @Provides
    @AppScope
    PushNotificationUseCase providesPushNotificationUseCase(RefreshSiteListUseCase refreshSiteListUseCase, GetSiteListUseCase getSiteListUseCase) {
        return new PushNotificationUseCaseImpl(refreshSiteListUseCase, getSiteListUseCase);
    }

    /**
     * Depends on both other use cases and both repositories. The graph stays acyclic only because
     * neither GetSiteListUseCase nor GetSiteDetailsUseCase depends back on this use case.
     */
    @Provides
    @AppScope
    RefreshSiteListUseCase providesRefreshSiteListUseCase(GetSiteListUseCase getSiteListUseCase, GetSiteDetailsUseCase getSiteDetailsUseCase, SiteRepository siteRepository, IndicatorRepository indicatorRepository, AndroidDisposableScope scope) {
        return new RefreshSiteListUseCaseImpl(getSiteListUseCase, getSiteDetailsUseCase, siteRepository,
                indicatorRepository, scope);
    }

    /**
     * Reports go through the same IndicatorRepository instance, with its two caches, that
     * GetSiteDetailsUseCase reads.
     */
    @Provides
    @AppScope
    ReportIndicatorForSiteUseCase providesReportIndicatorForSiteUseCase(IndicatorRepository indicatorRepository, AndroidDisposableScope scope) {
        return new ReportIndicatorForSiteUseCaseImpl(indicatorRepository, scope);
    }

    @Provides
    @AppScope
    SearchInSiteListUseCase providesSearchInSiteListUseCase(SiteRepository siteRepository, AndroidDisposableScope scope) {
        return new SearchInSiteListUseCaseImpl(siteRepository, scope);
    }

    /**
     * Statistics go through the same SiteRepository instance as the site-list and search use
     * cases.
     */
    @Provides
    @AppScope
    SendSiteDetailsViewStatisticsUseCase providesSendSiteDetailsViewStatisticsUseCase(SiteRepository siteRepository, AndroidDisposableScope scope) {
        return new SendSiteDetailsViewStatisticsUseCaseImpl(siteRepository, scope);
    }

    @Provides
    @AppScope
    SiteDetailsApi providesSiteDetailsApi(HttpClientFactory httpClientFactory, AppLocalConfig appLocalConfig) {
        return new SiteDetailsApiImpl(httpClientFactory, appLocalConfig.url(CONSUMER_API_URL), new SiteDetailsParamBuilderImpl());
    }

    @Provides
    @AppScope
    SiteListApi providesSiteListApi(HttpClientFactory httpClientFactory, AppLocalConfig appLocalConfig) {
        return new SiteListApiImpl(httpClientFactory, appLocalConfig.url(CONSUMER_API_URL), new SiteListParamBuilderImpl());
    }

    /**
     * One SiteMapper wraps the single SiteStatusMapper and is shared by FavoritesDataSource and
     * the site-list source.
     */
    @Provides
    @AppScope
    SiteMapper providesSiteMapper(SiteStatusMapper siteStatusMapper) {
        return new SiteMapperImpl(siteStatusMapper);
    }

    /**
     * Builds its SiteListDataSourceImpl and SiteListDataSourceCacheImpl inline, so that source and
     * cache exist only inside this repository. The favorites source, selection source, clock and
     * location source are shared instances.
     */
    @Provides
    @AppScope
    SiteRepository providesSiteRepository(SiteListApi siteListApi, FavoritesDataSource favoritesDataSource, SiteMapper siteMapper, SiteSelectionDataSource selectionDataSource, DateTimeProvider dateTimeProvider, DdUserLocationDataSource ddUserLocationDataSource) {
        return new SiteRepositoryImpl(new SiteListDataSourceImpl(siteListApi, siteMapper, dateTimeProvider),
                favoritesDataSource, selectionDataSource, ddUserLocationDataSource, new SiteListDataSourceCacheImpl());
    }

    /**
     * Has no dependencies; SiteRepository is its only consumer in this module.
     */
    @Provides
    @AppScope
    SiteSelectionDataSource providesSiteSelectionDataSource() {
        return new SiteSelectionDataSourceImpl();
    }

    @Provides
    @AppScope
    SiteStatusMapper providesSiteStatusMapper() {
        return new SiteStatusMapperImpl();
    }
}
