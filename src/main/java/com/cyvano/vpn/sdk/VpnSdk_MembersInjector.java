/*
 * Fills the dependency fields of a VpnSdk instance from thirteen Provider objects. The
 * constructor, or the create factory, stores one provider per dependency. injectMembers then calls
 * get on each provider in a fixed order and passes the result to a static inject method that
 * assigns the matching VpnSdk field directly. Those fields are written from this package, so they
 * cannot be private on VpnSdk.
 */
package com.cyvano.vpn.sdk;

import com.cyvano.vpn.core.VpnRouter;
import com.cyvano.vpn.http.api.AccountInfo;
import com.cyvano.vpn.http.api.DeviceInfo;
import com.cyvano.vpn.http.api.GeoInfo;
import com.cyvano.vpn.http.api.ipgeo.FetchIpGeo;
import com.cyvano.vpn.http.api.login.Authenticator;
import com.cyvano.vpn.http.interactor.get.GetPops;
import com.cyvano.vpn.http.interactor.get.GetProtocols;
import com.cyvano.vpn.http.interactor.get.GetServers;
import com.cyvano.vpn.http.interactor.update.UpdateAll;
import com.cyvano.vpn.loadbalance.LoadBalance;
import com.cyvano.vpn.sdk.store.AuthInfoEncryptionStore;
import com.cyvano.vpn.sdk.tier.domain.service.UserLimitsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for VpnSdk, so the target object is created elsewhere and
 * only its fields are set here.
 */
public final class VpnSdk_MembersInjector implements MembersInjector<VpnSdk> {
  /**
   * The providers are held, not their values, so get is deferred until injectMembers runs, and
   * whether repeated calls share an instance depends on each provider.
   */
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<VpnRouter> vpnRouterProvider;

  private final Provider<UpdateAll> updateAllProvider;

  private final Provider<GetPops> getPopsProvider;

  private final Provider<GetServers> getServersProvider;

  private final Provider<GetProtocols> getProtocolsProvider;

  private final Provider<LoadBalance> loadBalanceProvider;

  /**
   * This provider supplies an AuthInfoEncryptionStore, which ends up in the field named authInfo
   * rather than one named after the type.
   */
  private final Provider<AuthInfoEncryptionStore> authInfoProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<FetchIpGeo> fetchIpGeoProvider;

  private final Provider<GeoInfo> geoInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<UserLimitsService> userLimitsServiceProvider;

  /**
   * Every parameter has a distinct generic Provider type, so passing two providers in swapped
   * positions fails to compile instead of wiring the wrong dependency.
   */
  public VpnSdk_MembersInjector(
      Provider<Authenticator> authenticatorProvider,
      Provider<VpnRouter> vpnRouterProvider,
      Provider<UpdateAll> updateAllProvider,
      Provider<GetPops> getPopsProvider,
      Provider<GetServers> getServersProvider,
      Provider<GetProtocols> getProtocolsProvider,
      Provider<LoadBalance> loadBalanceProvider,
      Provider<AuthInfoEncryptionStore> authInfoProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<FetchIpGeo> fetchIpGeoProvider,
      Provider<GeoInfo> geoInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserLimitsService> userLimitsServiceProvider) {
    // No null checks are made here, so a null provider causes a NullPointerException only later,
    // when injectMembers calls get on it.
    this.authenticatorProvider = authenticatorProvider;
    this.vpnRouterProvider = vpnRouterProvider;
    this.updateAllProvider = updateAllProvider;
    this.getPopsProvider = getPopsProvider;
    this.getServersProvider = getServersProvider;
    this.getProtocolsProvider = getProtocolsProvider;
    this.loadBalanceProvider = loadBalanceProvider;
    this.authInfoProvider = authInfoProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.fetchIpGeoProvider = fetchIpGeoProvider;
    this.geoInfoProvider = geoInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userLimitsServiceProvider = userLimitsServiceProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, with the same arguments in the
   * same order as the constructor.
   */
  public static MembersInjector<VpnSdk> create(
      Provider<Authenticator> authenticatorProvider,
      Provider<VpnRouter> vpnRouterProvider,
      Provider<UpdateAll> updateAllProvider,
      Provider<GetPops> getPopsProvider,
      Provider<GetServers> getServersProvider,
      Provider<GetProtocols> getProtocolsProvider,
      Provider<LoadBalance> loadBalanceProvider,
      Provider<AuthInfoEncryptionStore> authInfoProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<FetchIpGeo> fetchIpGeoProvider,
      Provider<GeoInfo> geoInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserLimitsService> userLimitsServiceProvider) {
    return new VpnSdk_MembersInjector(authenticatorProvider, vpnRouterProvider, updateAllProvider, getPopsProvider, getServersProvider, getProtocolsProvider, loadBalanceProvider, authInfoProvider, accountInfoProvider, fetchIpGeoProvider, geoInfoProvider, deviceInfoProvider, userLimitsServiceProvider);
  }

  /**
   * Each call consults every provider once more, so injecting the same VpnSdk twice overwrites all
   * thirteen fields with freshly fetched values.
   */
  @Override
  public void injectMembers(VpnSdk instance) {
    // The order of these calls fixes the order in which providers are asked. If one get throws,
    // the fields assigned before it stay set and the later ones stay untouched.
    injectAuthenticator(instance, authenticatorProvider.get());
    injectVpnRouter(instance, vpnRouterProvider.get());
    injectUpdateAll(instance, updateAllProvider.get());
    injectGetPops(instance, getPopsProvider.get());
    injectGetServers(instance, getServersProvider.get());
    injectGetProtocols(instance, getProtocolsProvider.get());
    injectLoadBalance(instance, loadBalanceProvider.get());
    injectAuthInfo(instance, authInfoProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
    injectFetchIpGeo(instance, fetchIpGeoProvider.get());
    injectGeoInfo(instance, geoInfoProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectUserLimitsService(instance, userLimitsServiceProvider.get());
  }

  /**
   * Each static inject method assigns one field without a provider and without a null check, so
   * passing null clears that dependency.
   */
  public static void injectAuthenticator(VpnSdk instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectVpnRouter(VpnSdk instance, VpnRouter vpnRouter) {
    instance.vpnRouter = vpnRouter;
  }

  public static void injectUpdateAll(VpnSdk instance, UpdateAll updateAll) {
    instance.updateAll = updateAll;
  }

  public static void injectGetPops(VpnSdk instance, GetPops getPops) {
    instance.getPops = getPops;
  }

  public static void injectGetServers(VpnSdk instance, GetServers getServers) {
    instance.getServers = getServers;
  }

  public static void injectGetProtocols(VpnSdk instance, GetProtocols getProtocols) {
    instance.getProtocols = getProtocols;
  }

  public static void injectLoadBalance(VpnSdk instance, LoadBalance loadBalance) {
    instance.loadBalance = loadBalance;
  }

  /**
   * The parameter is typed AuthInfoEncryptionStore, so VpnSdk.authInfo must be declared with that
   * type or one it extends.
   */
  public static void injectAuthInfo(VpnSdk instance, AuthInfoEncryptionStore authInfo) {
    instance.authInfo = authInfo;
  }

  public static void injectAccountInfo(VpnSdk instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  public static void injectFetchIpGeo(VpnSdk instance, FetchIpGeo fetchIpGeo) {
    instance.fetchIpGeo = fetchIpGeo;
  }

  public static void injectGeoInfo(VpnSdk instance, GeoInfo geoInfo) {
    instance.geoInfo = geoInfo;
  }

  public static void injectDeviceInfo(VpnSdk instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  /**
   * The user limits service is the last dependency assigned, so it is still unset if an earlier
   * get in injectMembers throws.
   */
  public static void injectUserLimitsService(VpnSdk instance, UserLimitsService userLimitsService) {
    instance.userLimitsService = userLimitsService;
  }
}
