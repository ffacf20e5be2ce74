/*
 * Builds and wires the SDK's object graph, then fills the fields of a VpnSdk instance through
 * inject. initialize creates a chain of Provider objects once per component and wraps some of them
 * in DoubleCheck so that they hand out one shared instance. The private get methods build fresh
 * objects on every call from those providers and the three module objects. Data flows from
 * configuration and SharedPreferences through stores, HTTP request executors and database
 * accessors up to the interactors that VpnSdk receives. The builder must supply or default the
 * modules before construction, and initialize must finish before any get method or inject runs.
 */
package com.cyvano.vpn.sdk.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.IDatabase;
import com.cyvano.db.sqlite.MigrationManager;
import com.cyvano.http.api.ApiAuthRequest;
import com.cyvano.http.api.ApiRequest;
import com.cyvano.http.api.ApiRequest_Factory;
import com.cyvano.http.api.AuthRequestExecutorFunction;
import com.cyvano.http.api.GetConfiguration;
import com.cyvano.http.api.GetConfiguration_Factory;
import com.cyvano.http.api.RequestExecutorFunction;
import com.cyvano.http.api.RequestExecutorFunction_Factory;
import com.cyvano.http.api.ResponseFunction;
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider;
import com.cyvano.vpn.core.VpnRouter;
import com.cyvano.vpn.core.VpnRouter_Factory;
import com.cyvano.vpn.core.VpnStatusManager;
import com.cyvano.vpn.core.VpnStatusManager_Factory;
import com.cyvano.vpn.core.connection.VpnConnectionFactory;
import com.cyvano.vpn.core.connection.VpnConnectionFactory_Factory;
import com.cyvano.vpn.core.connection.VpnGeoManager;
import com.cyvano.vpn.core.connection.VpnGeoManager_Factory;
import com.cyvano.vpn.db.sqlite.dao.CapacityDao_Factory;
import com.cyvano.vpn.db.sqlite.dao.PopDao;
import com.cyvano.vpn.db.sqlite.dao.PopDao_Factory;
import com.cyvano.vpn.db.sqlite.dao.PopJoinDao;
import com.cyvano.vpn.db.sqlite.dao.PopJoinDao_Factory;
import com.cyvano.vpn.db.sqlite.dao.ProtocolDao;
import com.cyvano.vpn.db.sqlite.dao.ProtocolDao_Factory;
import com.cyvano.vpn.db.sqlite.dao.ServerDao;
import com.cyvano.vpn.db.sqlite.dao.ServerDao_Factory;
import com.cyvano.vpn.db.sqlite.dao.ServerJoinDao;
import com.cyvano.vpn.db.sqlite.dao.ServerJoinDao_Factory;
import com.cyvano.vpn.http.api.AccountInfo;
import com.cyvano.vpn.http.api.AuthInfo;
import com.cyvano.vpn.http.api.DeviceInfo;
import com.cyvano.vpn.http.api.GeoInfo;
import com.cyvano.vpn.http.api.VpnApiConfiguration;
import com.cyvano.vpn.http.api.VpnAuthRequestExecutorFunction;
import com.cyvano.vpn.http.api.error.LoginErrorFunction_Factory;
import com.cyvano.vpn.http.api.error.ProtocolErrorFunction;
import com.cyvano.vpn.http.api.error.ServerErrorFunction;
import com.cyvano.vpn.http.api.interactors.FetchProtocols;
import com.cyvano.vpn.http.api.interactors.FetchServers;
import com.cyvano.vpn.http.api.ipgeo.FetchIpGeo;
import com.cyvano.vpn.http.api.ipgeo.FetchIpGeo_Factory;
import com.cyvano.vpn.http.api.ipgeo.IpGeoConfiguration;
import com.cyvano.vpn.http.api.ipgeo.IpGeoUpdateFunction;
import com.cyvano.vpn.http.api.ipgeo.IpGeoUpdateFunction_Factory;
import com.cyvano.vpn.http.api.login.AccountUpdateFunction;
import com.cyvano.vpn.http.api.login.AccountUpdateFunction_Factory;
import com.cyvano.vpn.http.api.login.Authenticator;
import com.cyvano.vpn.http.api.login.Authenticator_Factory;
import com.cyvano.vpn.http.api.login.LoginRequestManager;
import com.cyvano.vpn.http.api.login.LoginRequestManager_Factory;
import com.cyvano.vpn.http.api.login.LoginUpdateFunction;
import com.cyvano.vpn.http.api.login.LoginUpdateFunction_Factory;
import com.cyvano.vpn.http.api.model.auth.ResponseError;
import com.cyvano.vpn.http.di.VpnApiModule;
import com.cyvano.vpn.http.di.VpnApiModule_ProvideAuthRequestExecutorFunctionFactory;
import com.cyvano.vpn.http.interactor.function.ApiUpdateFunction;
import com.cyvano.vpn.http.interactor.function.ApiUpdateProtocolsFunction;
import com.cyvano.vpn.http.interactor.function.ApiUpdateServersFunction;
import com.cyvano.vpn.http.interactor.function.PopCountryNameUpdateFunction;
import com.cyvano.vpn.http.interactor.function.SeedDatabaseFunction;
import com.cyvano.vpn.http.interactor.function.ServerToPopJoinFunction;
import com.cyvano.vpn.http.interactor.function.ServerToPopJoinFunction_Factory;
import com.cyvano.vpn.http.interactor.function.UpdateAllFunction;
import com.cyvano.vpn.http.interactor.function.UpdateAllIfEmptyFunction;
import com.cyvano.vpn.http.interactor.get.GetPops;
import com.cyvano.vpn.http.interactor.get.GetPops_Factory;
import com.cyvano.vpn.http.interactor.get.GetProtocols;
import com.cyvano.vpn.http.interactor.get.GetProtocols_Factory;
import com.cyvano.vpn.http.interactor.get.GetServers;
import com.cyvano.vpn.http.interactor.get.GetServers_Factory;
import com.cyvano.vpn.http.interactor.store.StoreCapacity;
import com.cyvano.vpn.http.interactor.store.StoreCapacity_Factory;
import com.cyvano.vpn.http.interactor.store.StorePops;
import com.cyvano.vpn.http.interactor.store.StorePops_Factory;
import com.cyvano.vpn.http.interactor.store.StoreProtocols;
import com.cyvano.vpn.http.interactor.store.StoreProtocols_Factory;
import com.cyvano.vpn.http.interactor.store.StoreServers;
import com.cyvano.vpn.http.interactor.store.StoreServers_Factory;
import com.cyvano.vpn.http.interactor.update.UpdateAll;
import com.cyvano.vpn.http.interactor.update.UpdateCapacity;
import com.cyvano.vpn.http.interactor.update.UpdateCapacity_Factory;
import com.cyvano.vpn.http.interactor.update.UpdateDatabase;
import com.cyvano.vpn.http.interactor.update.UpdatePops;
import com.cyvano.vpn.http.interactor.update.UpdatePops_Factory;
import com.cyvano.vpn.http.interactor.update.UpdateProtocols;
import com.cyvano.vpn.http.interactor.update.UpdateProtocols_Factory;
import com.cyvano.vpn.http.interactor.update.UpdateServers;
import com.cyvano.vpn.http.interactor.update.UpdateServers_Factory;
import com.cyvano.vpn.loadbalance.LoadBalance;
import com.cyvano.vpn.loadbalance.PopToDistanceFunction;
import com.cyvano.vpn.sdk.VpnSdk;
import com.cyvano.vpn.sdk.VpnSdk_MembersInjector;
import com.cyvano.vpn.sdk.config.SdkConfig;
import com.cyvano.vpn.sdk.store.AccountInfoStore;
import com.cyvano.vpn.sdk.store.AccountInfoStore_Factory;
import com.cyvano.vpn.sdk.store.AuthInfoEncryptionStore;
import com.cyvano.vpn.sdk.store.AuthInfoEncryptionStore_Factory;
import com.cyvano.vpn.sdk.store.DeviceInfoStore;
import com.cyvano.vpn.sdk.store.DeviceInfoStore_Factory;
import com.cyvano.vpn.sdk.store.GeoInfoStore;
import com.cyvano.vpn.sdk.store.GeoInfoStore_Factory;
import com.cyvano.vpn.sdk.tier.data.datasource.UserLimitsDataSource;
import com.cyvano.vpn.sdk.tier.domain.gateway.ExternalUserLimitsGateway;
import com.cyvano.vpn.sdk.tier.domain.service.UserLimitsService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds the three module instances plus one provider field per binding that other providers depend
 * on. Providers created with DoubleCheck.provider act as singletons for this component instance;
 * the rest create a new object each time get is called.
 */
public final class DaggerVpnSdkComponent implements VpnSdkComponent {
  private Provider<AccountInfoStore> accountInfoStoreProvider;

  private Provider<AccountUpdateFunction> accountUpdateFunctionProvider;

  private Provider<ApiRequest<ResponseError>> apiRequestProvider;

  private Provider<AuthInfoEncryptionStore> authInfoEncryptionStoreProvider;

  private Provider<Authenticator> authenticatorProvider;

  private Provider<DeviceInfoStore> deviceInfoStoreProvider;

  private Provider<FetchIpGeo> fetchIpGeoProvider;

  private Provider<GeoInfoStore> geoInfoStoreProvider;

  /**
   * The two GetConfiguration providers differ only in the configuration they wrap: this one reads
   * VpnApiConfiguration, and the one with the suffix 2 reads IpGeoConfiguration.
   */
  private Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider;

  private Provider<GetConfiguration<IpGeoConfiguration>> getConfigurationProvider2;

  private Provider<GetPops> getPopsProvider;

  private Provider<GetProtocols> getProtocolsProvider;

  private Provider<GetServers> getServersProvider;

  private Provider<IpGeoUpdateFunction> ipGeoUpdateFunctionProvider;

  private Provider<LoginRequestManager> loginRequestManagerProvider;

  private Provider<LoginUpdateFunction> loginUpdateFunctionProvider;

  private Provider<PopJoinDao> popJoinDaoProvider;

  private Provider<AccountInfo> provideAccountInfoProvider;

  /**
   * Despite its name this provider yields an SdkConfig; it is read only by getUserLimitsDataSource
   * and getExternalUserLimitsGateway.
   */
  private Provider<SdkConfig> provideApiConfigurationProvider;

  private Provider<AuthInfo> provideAuthInfoProvider;

  private Provider<Context> provideContextProvider;

  private Provider<IDatabase> provideDatabaseProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  /**
   * Unscoped: each get builds a new GeoInfo from a new GeoInfoStore, though all of them share the
   * singleton SharedPreferences.
   */
  private Provider<GeoInfo> provideGeoInfoProvider;

  private Provider<GetDatabase> provideGetDatabaseProvider;

  private Provider<IpGeoConfiguration> provideIpGeoConfigurationProvider;

  private Provider<MigrationManager> provideMigrationManagerProvider;

  private Provider<INetworkStateProvider> provideNetworkStateProvider;

  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<ResponseFunction> provideResponseFunctionProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<VpnApiConfiguration> provideVpnApiConfigurationProvider;

  private Provider<RequestExecutorFunction> requestExecutorFunctionProvider;

  private Provider<ServerJoinDao> serverJoinDaoProvider;

  private Provider<ServerToPopJoinFunction> serverToPopJoinFunctionProvider;

  private Provider<StoreCapacity> storeCapacityProvider;

  private Provider<StorePops> storePopsProvider;

  private Provider<StoreProtocols> storeProtocolsProvider;

  private Provider<StoreServers> storeServersProvider;

  private Provider<UpdateCapacity> updateCapacityProvider;

  private Provider<UpdatePops> updatePopsProvider;

  private Provider<UpdateProtocols> updateProtocolsProvider;

  private Provider<UpdateServers> updateServersProvider;

  private Provider<VpnConnectionFactory> vpnConnectionFactoryProvider;

  private Provider<VpnGeoManager> vpnGeoManagerProvider;

  private Provider<VpnRouter> vpnRouterProvider;

  private Provider<VpnStatusManager> vpnStatusManagerProvider;

  /**
   * The modules are kept as fields because the private get methods call module factory methods
   * directly at call time instead of going through a stored provider.
   */
  private final VpnApiModule vpnApiModule;

  private final VpnSdkModule vpnSdkModule;

  private final VpnSdkLimitsModule vpnSdkLimitsModule;

  /**
   * Modules are stored before initialize runs, because the get methods read these fields while
   * initialize gets the same objects as parameters and captures them in factories.
   */
  private DaggerVpnSdkComponent(VpnSdkModule vpnSdkModuleParam, VpnApiModule vpnApiModuleParam,
      VpnSdkLimitsModule vpnSdkLimitsModuleParam) {
    this.vpnSdkModule = vpnSdkModuleParam;
    this.vpnApiModule = vpnApiModuleParam;
    this.vpnSdkLimitsModule = vpnSdkLimitsModuleParam;
    initialize(vpnSdkModuleParam, vpnApiModuleParam, vpnSdkLimitsModuleParam);
  }

  /**
   * Starts with no modules set; build fills any that are still missing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as building with all three modules left unset, so each one is created with its
   * no-argument constructor.
   */
  public static VpnSdkComponent create() {
    return builder().build();
  }

  /**
   * Each call passes a newly built AccountInfoStore to the module's provideAccountInfo; only the
   * SharedPreferences behind the store is shared between calls.
   */
  private AccountInfo getAccountInfo() {
    return VpnSdkModule_ProvideAccountInfoFactory.provideAccountInfo(vpnSdkModule, getAccountInfoStore());
  }

  private AccountInfoStore getAccountInfoStore() {
    return new AccountInfoStore(provideSharedPreferencesProvider.get());
  }

  /**
   * Authenticated counterpart of the plain ApiRequest below: its executor comes from the auth
   * chain built on a fresh VpnAuthRequestExecutorFunction, while the response function comes
   * straight from the module.
   */
  private ApiAuthRequest<ResponseError> getApiAuthRequestOfResponseError() {
    return new ApiAuthRequest<ResponseError>(getAuthRequestExecutorFunction(), VpnSdkModule_ProvideResponseFunctionFactory.provideResponseFunction(vpnSdkModule));
  }

  private ApiRequest<ResponseError> getApiRequestOfResponseError() {
    return new ApiRequest<ResponseError>(getRequestExecutorFunction(), VpnSdkModule_ProvideResponseFunctionFactory.provideResponseFunction(vpnSdkModule));
  }

  /**
   * Each of these update-function getters builds its own fetchers and its own UpdateDatabase, so
   * two calls share nothing except the scoped providers underneath, such as the OkHttpClient and
   * GetDatabase.
   */
  private ApiUpdateFunction getApiUpdateFunction() {
    return new ApiUpdateFunction(getFetchProtocols(), getFetchServers(), getUpdateAllFunction());
  }

  private ApiUpdateProtocolsFunction getApiUpdateProtocolsFunction() {
    return new ApiUpdateProtocolsFunction(getFetchProtocols(), getUpdateDatabase());
  }

  private ApiUpdateServersFunction getApiUpdateServersFunction() {
    return new ApiUpdateServersFunction(getFetchServers(), getUpdateDatabase());
  }

  private AuthInfo getAuthInfo() {
    return VpnSdkModule_ProvideAuthInfoFactory.provideAuthInfo(vpnSdkModule, getAuthInfoEncryptionStore());
  }

  private AuthInfoEncryptionStore getAuthInfoEncryptionStore() {
    return new AuthInfoEncryptionStore(provideSharedPreferencesProvider.get());
  }

  /**
   * The VPN-specific executor pairs the plain request executor with the current AuthInfo;
   * VpnApiModule then returns it as the generic AuthRequestExecutorFunction type that
   * ApiAuthRequest takes.
   */
  private AuthRequestExecutorFunction getAuthRequestExecutorFunction() {
    return VpnApiModule_ProvideAuthRequestExecutorFunctionFactory.provideAuthRequestExecutorFunction(vpnApiModule, getVpnAuthRequestExecutorFunction());
  }

  private DeviceInfoStore getDeviceInfoStore() {
    return new DeviceInfoStore(provideSharedPreferencesProvider.get());
  }

  /**
   * Combines the limits data source, a Gson from the limits module, the AuthInfo and the singleton
   * SdkConfig. provideApiConfigurationProvider is assigned last in initialize, so this must not
   * run before initialize completes.
   */
  private ExternalUserLimitsGateway getExternalUserLimitsGateway() {
    return VpnSdkLimitsModule_ProvidesExternalPurchaseGatewayFactory.providesExternalPurchaseGateway(vpnSdkLimitsModule, getUserLimitsDataSource(), VpnSdkLimitsModule_ProvidesDefaultGsonFactory.providesDefaultGson(vpnSdkLimitsModule), getAuthInfo(), provideApiConfigurationProvider.get());
  }

  /**
   * IP-geo lookups use the unauthenticated ApiRequest, unlike FetchProtocols and FetchServers,
   * which use ApiAuthRequest; the IpGeoUpdateFunction it receives wraps a GeoInfo built from a
   * fresh GeoInfoStore.
   */
  private FetchIpGeo getFetchIpGeo() {
    return new FetchIpGeo(getGetConfigurationOfIpGeoConfiguration(), getApiRequestOfResponseError(), getIpGeoUpdateFunction());
  }

  private FetchProtocols getFetchProtocols() {
    return new FetchProtocols(getGetConfigurationOfVpnApiConfiguration(), getApiAuthRequestOfResponseError(), new ProtocolErrorFunction());
  }

  private FetchServers getFetchServers() {
    return new FetchServers(getGetConfigurationOfVpnApiConfiguration(), getApiAuthRequestOfResponseError(), new ServerErrorFunction());
  }

  private GeoInfo getGeoInfo() {
    return VpnSdkModule_ProvideGeoInfoFactory.provideGeoInfo(vpnSdkModule, getGeoInfoStore());
  }

  private GeoInfoStore getGeoInfoStore() {
    return new GeoInfoStore(provideSharedPreferencesProvider.get());
  }

  /**
   * Both configuration getters wrap a DoubleCheck-scoped configuration, so every GetConfiguration
   * built here sees the same configuration object, even though the GetConfiguration itself is new.
   */
  private GetConfiguration<IpGeoConfiguration> getGetConfigurationOfIpGeoConfiguration(
      ) {
    return GetConfiguration_Factory.newInstance(provideIpGeoConfigurationProvider.get());
  }

  private GetConfiguration<VpnApiConfiguration> getGetConfigurationOfVpnApiConfiguration(
      ) {
    return GetConfiguration_Factory.newInstance(provideVpnApiConfigurationProvider.get());
  }

  /**
   * DAO objects are created new on every call, while the GetDatabase handle is the one
   * component-wide instance.
   */
  private GetPops getGetPops() {
    return new GetPops(provideGetDatabaseProvider.get(), getPopJoinDao());
  }

  private GetProtocols getGetProtocols() {
    return GetProtocols_Factory.newInstance(provideGetDatabaseProvider.get(), new ProtocolDao());
  }

  private GetServers getGetServers() {
    return new GetServers(provideGetDatabaseProvider.get(), getServerJoinDao(), new ServerDao());
  }

  /**
   * The Context comes straight from the module on each call, not through provideContextProvider,
   * and a new network state provider is built every time.
   */
  private INetworkStateProvider getINetworkStateProvider() {
    return VpnSdkModule_ProvideNetworkStateProviderFactory.provideNetworkStateProvider(vpnSdkModule, VpnSdkModule_ProvideContextFactory.provideContext(vpnSdkModule));
  }

  private IpGeoUpdateFunction getIpGeoUpdateFunction() {
    return new IpGeoUpdateFunction(getGeoInfo());
  }

  /**
   * LoadBalance gets its own GetServers, its own GetPops and a distance function over a GeoInfo
   * built here, all separate from the instances injected into VpnSdk directly.
   */
  private LoadBalance getLoadBalance() {
    return new LoadBalance(getGetServers(), getGetPops(), getPopToDistanceFunction());
  }

  private PopCountryNameUpdateFunction getPopCountryNameUpdateFunction() {
    return VpnSdkModule_ProvidePopCountryNameUpdateFactory.providePopCountryNameUpdate(vpnSdkModule, getDeviceInfoStore());
  }

  private PopJoinDao getPopJoinDao() {
    return new PopJoinDao(new PopDao());
  }

  private PopToDistanceFunction getPopToDistanceFunction() {
    return new PopToDistanceFunction(getGeoInfo());
  }

  /**
   * Every request executor shares the one OkHttpClient from the DoubleCheck provider but gets a
   * newly built network state provider.
   */
  private RequestExecutorFunction getRequestExecutorFunction() {
    return new RequestExecutorFunction(provideOkHttpProvider.get(), getINetworkStateProvider());
  }

  /**
   * Seeding receives its own UpdateAllFunction, so seeding writes go through a separate
   * UpdateDatabase from the other update functions.
   */
  private SeedDatabaseFunction getSeedDatabaseFunction() {
    return VpnSdkModule_ProvideSeedDatabaseFactory.provideSeedDatabase(vpnSdkModule, VpnSdkModule_ProvideContextFactory.provideContext(vpnSdkModule), getUpdateAllFunction());
  }

  private ServerJoinDao getServerJoinDao() {
    return new ServerJoinDao(new ServerDao());
  }

  /**
   * Builds the widest part of the graph. getUpdateDatabase runs five times here, once each through
   * ApiUpdateFunction, ApiUpdateServersFunction, ApiUpdateProtocolsFunction,
   * UpdateAllIfEmptyFunction and SeedDatabaseFunction, and getFetchProtocols runs three times. One
   * UpdateAll therefore holds five UpdateDatabase objects that share only the singleton
   * GetDatabase.
   */
  private UpdateAll getUpdateAll() {
    return new UpdateAll(provideGetDatabaseProvider.get(), getApiUpdateFunction(), getApiUpdateServersFunction(), getApiUpdateProtocolsFunction(), getUpdateAllIfEmptyFunction(), getSeedDatabaseFunction(), getPopCountryNameUpdateFunction());
  }

  private UpdateAllFunction getUpdateAllFunction() {
    return new UpdateAllFunction(getUpdateDatabase());
  }

  private UpdateAllIfEmptyFunction getUpdateAllIfEmptyFunction() {
    return new UpdateAllIfEmptyFunction(getFetchProtocols(), getFetchServers(), getUpdateAllFunction());
  }

  /**
   * DoubleCheck.lazy defers each update interactor until the first get on that Lazy and then
   * reuses it. The underlying providers are not scoped, so each UpdateDatabase, and each of its
   * four Lazy fields, ends up with its own instance, and building an UpdateDatabase creates none
   * of them up front.
   */
  private UpdateDatabase getUpdateDatabase() {
    return new UpdateDatabase(DoubleCheck.lazy(updateServersProvider), DoubleCheck.lazy(updatePopsProvider), DoubleCheck.lazy(updateProtocolsProvider), DoubleCheck.lazy(updateCapacityProvider));
  }

  /**
   * The in-app data source is built from the singleton SdkConfig each time it is requested.
   */
  private UserLimitsDataSource getUserLimitsDataSource() {
    return VpnSdkLimitsModule_ProvidesInAppPurchaseAPIDataSourceFactory.providesInAppPurchaseAPIDataSource(vpnSdkLimitsModule, provideApiConfigurationProvider.get());
  }

  /**
   * The service wraps a newly built gateway, so each injected UserLimitsService has its own
   * gateway and data source.
   */
  private UserLimitsService getUserLimitsService() {
    return VpnSdkLimitsModule_ProvidesPurchaseItemServiceFactory.providesPurchaseItemService(vpnSdkLimitsModule, getExternalUserLimitsGateway());
  }

  /**
   * Pairs a fresh plain request executor with an AuthInfo backed by a fresh
   * AuthInfoEncryptionStore.
   */
  private VpnAuthRequestExecutorFunction getVpnAuthRequestExecutorFunction() {
    return new VpnAuthRequestExecutorFunction(getRequestExecutorFunction(), getAuthInfo());
  }

  /**
   * Assignment order matters because each create call receives the current value of the provider
   * fields it names. A provider must be assigned before any later line that passes it; moving a
   * line above its dependencies would hand a null provider to a factory. The raw Provider casts
   * let the DoubleCheck wrappers be stored in the typed fields, which is why the unchecked warning
   * is suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final VpnSdkModule vpnSdkModuleParam, final VpnApiModule vpnApiModuleParam,
      final VpnSdkLimitsModule vpnSdkLimitsModuleParam) {
    // DoubleCheck.provider memoizes the first get result with thread-safe double-checked locking,
    // so the GetConfiguration, the LoginRequestManager and the OkHttpClient all see one
    // configuration object.
    this.provideVpnApiConfigurationProvider = DoubleCheck.provider((Provider) VpnSdkModule_ProvideVpnApiConfigurationFactory.create(vpnSdkModuleParam));
    this.getConfigurationProvider = GetConfiguration_Factory.create(provideVpnApiConfigurationProvider);
    // One SharedPreferences instance backs all four stores: device, auth, account and geo.
    this.provideSharedPreferencesProvider = DoubleCheck.provider((Provider) VpnSdkModule_ProvideSharedPreferencesFactory.create(vpnSdkModuleParam));
    this.deviceInfoStoreProvider = DeviceInfoStore_Factory.create(provideSharedPreferencesProvider);
    // DeviceInfo is scoped, so LoginRequestManager, UpdatePops and the injected VpnSdk field all
    // receive the same object.
    this.provideDeviceInfoProvider = DoubleCheck.provider((Provider) VpnSdkModule_ProvideDeviceInfoFactory.create(vpnSdkModuleParam, deviceInfoStoreProvider));
    this.loginRequestManagerProvider = LoginRequestManager_Factory.create(getConfigurationProvider, provideDeviceInfoProvider);
    // The client is built from the VPN API configuration; because both providers are scoped, the
    // client is created at most once per component.
    this.provideOkHttpProvider = DoubleCheck.provider((Provider) VpnSdkModule_ProvideOkHttpFactory.create(vpnSdkModuleParam, provideVpnApiConfigurationProvider));
    this.provideContextProvider = VpnSdkModule_ProvideContextFactory.create(vpnSdkModuleParam);
    this.provideNetworkStateProvider = VpnSdkModule_ProvideNetworkStateProviderFactory.create(vpnSdkModuleParam, provideContextProvider);
    this.requestExecutorFunctionProvider = RequestExecutorFunction_Factory.create(provideOkHttpProvider, provideNetworkStateProvider);
    this.provideResponseFunctionProvider = VpnSdkModule_ProvideResponseFunctionFactory.create(vpnSdkModuleParam);
    // This is the unauthenticated request, used by LoginUpdateFunction and FetchIpGeo.
    this.apiRequestProvider = ApiRequest_Factory.create(requestExecutorFunctionProvider, provideResponseFunctionProvider);
    this.loginUpdateFunctionProvider = LoginUpdateFunction_Factory.create(apiRequestProvider, LoginErrorFunction_Factory.create());
    this.authInfoEncryptionStoreProvider = AuthInfoEncryptionStore_Factory.create(provideSharedPreferencesProvider);
    this.provideAuthInfoProvider = VpnSdkModule_ProvideAuthInfoFactory.create(vpnSdkModuleParam, authInfoEncryptionStoreProvider);
    this.accountInfoStoreProvider = AccountInfoStore_Factory.create(provideSharedPreferencesProvider);
    this.provideAccountInfoProvider = VpnSdkModule_ProvideAccountInfoFactory.create(vpnSdkModuleParam, accountInfoStoreProvider);
    this.accountUpdateFunctionProvider = AccountUpdateFunction_Factory.create(provideAuthInfoProvider, provideAccountInfoProvider);
    // The Authenticator is a singleton, so the login manager, login update and account update
    // functions beneath it are created once, at its first get, even though their own providers are
    // unscoped.
    this.authenticatorProvider = DoubleCheck.provider((Provider) Authenticator_Factory.create(loginRequestManagerProvider, loginUpdateFunctionProvider, accountUpdateFunctionProvider));
    this.provideDatabaseProvider = DoubleCheck.provider((Provider) VpnSdkModule_ProvideDatabaseFactory.create(vpnSdkModuleParam));
    this.provideMigrationManagerProvider = VpnSdkModule_ProvideMigrationManagerFactory.create(vpnSdkModuleParam);
    // The database handle is scoped and is built from the context, the scoped raw database and the
    // migration manager provider.
    this.provideGetDatabaseProvider = DoubleCheck.provider((Provider) VpnSdkModule_ProvideGetDatabaseFactory.create(vpnSdkModuleParam, provideContextProvider, provideDatabaseProvider, provideMigrationManagerProvider));
    // DAO factories are created inline for each use, so each consumer gets its own DAO object.
    this.serverJoinDaoProvider = ServerJoinDao_Factory.create(ServerDao_Factory.create());
    this.getServersProvider = GetServers_Factory.create(provideGetDatabaseProvider, serverJoinDaoProvider, ServerDao_Factory.create());
    this.storeServersProvider = StoreServers_Factory.create(ServerDao_Factory.create(), provideGetDatabaseProvider);
    this.updateServersProvider = UpdateServers_Factory.create(provideGetDatabaseProvider, storeServersProvider, ServerDao_Factory.create());
    // The status manager reads servers and updates them; it is captured inside the singleton
    // VpnRouter below.
    this.vpnStatusManagerProvider = VpnStatusManager_Factory.create(getServersProvider, updateServersProvider);
    this.getProtocolsProvider = GetProtocols_Factory.create(provideGetDatabaseProvider, ProtocolDao_Factory.create());
    this.vpnConnectionFactoryProvider = VpnConnectionFactory_Factory.create(getProtocolsProvider);
    this.popJoinDaoProvider = PopJoinDao_Factory.create(PopDao_Factory.create());
    this.getPopsProvider = GetPops_Factory.create(provideGetDatabaseProvider, popJoinDaoProvider);
    this.serverToPopJoinFunctionProvider = ServerToPopJoinFunction_Factory.create(getPopsProvider);
    this.geoInfoStoreProvider = GeoInfoStore_Factory.create(provideSharedPreferencesProvider);
    // VpnGeoManager and IpGeoUpdateFunction each pull their own GeoInfo from this unscoped
    // provider.
    this.provideGeoInfoProvider = VpnSdkModule_ProvideGeoInfoFactory.create(vpnSdkModuleParam, geoInfoStoreProvider);
    this.provideIpGeoConfigurationProvider = DoubleCheck.provider((Provider) VpnSdkModule_ProvideIpGeoConfigurationFactory.create(vpnSdkModuleParam));
    this.getConfigurationProvider2 = GetConfiguration_Factory.create(provideIpGeoConfigurationProvider);
    this.ipGeoUpdateFunctionProvider = IpGeoUpdateFunction_Factory.create(provideGeoInfoProvider);
    this.fetchIpGeoProvider = FetchIpGeo_Factory.create(getConfigurationProvider2, apiRequestProvider, ipGeoUpdateFunctionProvider);
    this.vpnGeoManagerProvider = VpnGeoManager_Factory.create(provideGeoInfoProvider, fetchIpGeoProvider);
    // The router is a singleton, so its status manager, connection factory, server-to-pop join
    // function and geo manager are built once along with it.
    this.vpnRouterProvider = DoubleCheck.provider((Provider) VpnRouter_Factory.create(provideContextProvider, vpnStatusManagerProvider, vpnConnectionFactoryProvider, serverToPopJoinFunctionProvider, vpnGeoManagerProvider));
    // The pops, protocols and capacity update providers are used only through getUpdateDatabase's
    // Lazy wrappers, so their place at the end of initialize is fine.
    this.storePopsProvider = StorePops_Factory.create(PopDao_Factory.create(), provideGetDatabaseProvider);
    this.updatePopsProvider = UpdatePops_Factory.create(storePopsProvider, provideGetDatabaseProvider, PopDao_Factory.create(), provideDeviceInfoProvider);
    this.storeProtocolsProvider = StoreProtocols_Factory.create(ProtocolDao_Factory.create(), provideGetDatabaseProvider);
    this.updateProtocolsProvider = UpdateProtocols_Factory.create(storeProtocolsProvider);
    this.storeCapacityProvider = StoreCapacity_Factory.create(provideGetDatabaseProvider, CapacityDao_Factory.create());
    this.updateCapacityProvider = UpdateCapacity_Factory.create(storeCapacityProvider);
    // Assigned last because nothing else in initialize depends on it.
    this.provideApiConfigurationProvider = DoubleCheck.provider((Provider) VpnSdkModule_ProvideApiConfigurationFactory.create(vpnSdkModuleParam));
  }

  /**
   * Sets 13 members in a fixed order. Singletons come from their providers while every other value
   * is newly built. Two inject calls on the same component therefore share the Authenticator,
   * VpnRouter and DeviceInfo, but not, for example, their GetPops or LoadBalance objects.
   */
  private VpnSdk injectVpnSdk(VpnSdk instance) {
    VpnSdk_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    VpnSdk_MembersInjector.injectVpnRouter(instance, vpnRouterProvider.get());
    VpnSdk_MembersInjector.injectUpdateAll(instance, getUpdateAll());
    VpnSdk_MembersInjector.injectGetPops(instance, getGetPops());
    VpnSdk_MembersInjector.injectGetServers(instance, getGetServers());
    VpnSdk_MembersInjector.injectGetProtocols(instance, getGetProtocols());
    VpnSdk_MembersInjector.injectLoadBalance(instance, getLoadBalance());
    VpnSdk_MembersInjector.injectAuthInfo(instance, getAuthInfoEncryptionStore());
    VpnSdk_MembersInjector.injectAccountInfo(instance, getAccountInfo());
    VpnSdk_MembersInjector.injectFetchIpGeo(instance, getFetchIpGeo());
    VpnSdk_MembersInjector.injectGeoInfo(instance, getGeoInfo());
    VpnSdk_MembersInjector.injectDeviceInfo(instance, provideDeviceInfoProvider.get());
    VpnSdk_MembersInjector.injectUserLimitsService(instance, getUserLimitsService());
    return instance;
  }

  /**
   * The passed instance is filled in place, and nothing is returned.
   */
  @Override
  public void inject(VpnSdk vpnSdk) {
    injectVpnSdk(vpnSdk);
  }

  /**
   * Collects optional module instances; calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private VpnApiModule vpnApiModule;

    private VpnSdkLimitsModule vpnSdkLimitsModule;

    private VpnSdkModule vpnSdkModule;

    private Builder() {
    }

    /**
     * Any module left unset is created with its no-argument constructor; setting only
     * vpnSdkModule, for example, yields that module plus a new VpnApiModule and a new
     * VpnSdkLimitsModule. The builder keeps these references, so calling build twice gives two
     * components that share module objects but have separate singletons.
     */
    public VpnSdkComponent build() {
      if (vpnSdkModule == null) {
        this.vpnSdkModule = new VpnSdkModule();
      }
      if (vpnApiModule == null) {
        this.vpnApiModule = new VpnApiModule();
      }
      if (vpnSdkLimitsModule == null) {
        this.vpnSdkLimitsModule = new VpnSdkLimitsModule();
      }
      return new DaggerVpnSdkComponent(vpnSdkModule, vpnApiModule, vpnSdkLimitsModule);
    }

    /**
     * checkNotNull rejects null right away with a NullPointerException instead of leaving it for
     * build to replace with a default.
     */
    public Builder vpnApiModule(VpnApiModule vpnApiModule) {
      this.vpnApiModule = Preconditions.checkNotNull(vpnApiModule);
      return this;
    }

    public Builder vpnSdkLimitsModule(VpnSdkLimitsModule vpnSdkLimitsModule) {
      this.vpnSdkLimitsModule = Preconditions.checkNotNull(vpnSdkLimitsModule);
      return this;
    }

    public Builder vpnSdkModule(VpnSdkModule vpnSdkModule) {
      this.vpnSdkModule = Preconditions.checkNotNull(vpnSdkModule);
      return this;
    }
  }
}
