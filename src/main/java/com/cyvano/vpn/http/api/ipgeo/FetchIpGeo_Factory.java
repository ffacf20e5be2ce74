/*
 * Creates FetchIpGeo for Dagger from an IpGeoConfiguration source, a plain ApiRequest typed with
 * ResponseError, and an IpGeoUpdateFunction. Unlike the interactor factories, it takes ApiRequest
 * rather than ApiAuthRequest. get() resolves the three providers on every call and forwards the
 * values, in constructor order, to newInstance(). create() defers all resolution by only storing
 * the providers.
 */
package com.cyvano.vpn.http.api.ipgeo;

import com.cyvano.http.api.ApiRequest;
import com.cyvano.http.api.GetConfiguration;
import com.cyvano.vpn.http.api.model.auth.ResponseError;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchIpGeo_Factory implements Factory<FetchIpGeo> {
  private final Provider<GetConfiguration<IpGeoConfiguration>> getConfigurationProvider;

  /**
   * This is the plain ApiRequest type, not the ApiAuthRequest that FetchServers and FetchProtocols
   * take.
   */
  private final Provider<ApiRequest<ResponseError>> apiRequestProvider;

  private final Provider<IpGeoUpdateFunction> ipGeoUpdateFunctionProvider;

  public FetchIpGeo_Factory(Provider<GetConfiguration<IpGeoConfiguration>> getConfigurationProvider,
      Provider<ApiRequest<ResponseError>> apiRequestProvider,
      Provider<IpGeoUpdateFunction> ipGeoUpdateFunctionProvider) {
    this.getConfigurationProvider = getConfigurationProvider;
    this.apiRequestProvider = apiRequestProvider;
    this.ipGeoUpdateFunctionProvider = ipGeoUpdateFunctionProvider;
  }

  @Override
  public FetchIpGeo get() {
    return newInstance(getConfigurationProvider.get(), apiRequestProvider.get(), ipGeoUpdateFunctionProvider.get());
  }

  public static FetchIpGeo_Factory create(
      Provider<GetConfiguration<IpGeoConfiguration>> getConfigurationProvider,
      Provider<ApiRequest<ResponseError>> apiRequestProvider,
      Provider<IpGeoUpdateFunction> ipGeoUpdateFunctionProvider) {
    return new FetchIpGeo_Factory(getConfigurationProvider, apiRequestProvider, ipGeoUpdateFunctionProvider);
  }

  /**
   * Constructs FetchIpGeo straight from resolved values, skipping the providers.
   */
  public static FetchIpGeo newInstance(GetConfiguration<IpGeoConfiguration> getConfiguration,
      ApiRequest<ResponseError> apiRequest, IpGeoUpdateFunction ipGeoUpdateFunction) {
    return new FetchIpGeo(getConfiguration, apiRequest, ipGeoUpdateFunction);
  }
}
