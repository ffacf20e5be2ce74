/*
 * Builds VpnAuthRequestExecutorFunction objects for Dagger by pulling a RequestExecutorFunction
 * and an AuthInfo from two providers and handing them to the constructor. create() only stores the
 * providers, so nothing is resolved until get() runs. Each get() asks both providers again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.cyvano.vpn.http.api;

import com.cyvano.http.api.RequestExecutorFunction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnAuthRequestExecutorFunction_Factory implements Factory<VpnAuthRequestExecutorFunction> {
  private final Provider<RequestExecutorFunction> requestExecutorFunctionProvider;

  private final Provider<AuthInfo> authInfoProvider;

  public VpnAuthRequestExecutorFunction_Factory(
      Provider<RequestExecutorFunction> requestExecutorFunctionProvider,
      Provider<AuthInfo> authInfoProvider) {
    this.requestExecutorFunctionProvider = requestExecutorFunctionProvider;
    this.authInfoProvider = authInfoProvider;
  }

  @Override
  public VpnAuthRequestExecutorFunction get() {
    return newInstance(requestExecutorFunctionProvider.get(), authInfoProvider.get());
  }

  public static VpnAuthRequestExecutorFunction_Factory create(
      Provider<RequestExecutorFunction> requestExecutorFunctionProvider,
      Provider<AuthInfo> authInfoProvider) {
    return new VpnAuthRequestExecutorFunction_Factory(requestExecutorFunctionProvider, authInfoProvider);
  }

  /**
   * Builds directly from values that are already resolved, bypassing the providers; get()
   * delegates here.
   */
  public static VpnAuthRequestExecutorFunction newInstance(
      RequestExecutorFunction requestExecutorFunction, AuthInfo authInfo) {
    return new VpnAuthRequestExecutorFunction(requestExecutorFunction, authInfo);
  }
}
