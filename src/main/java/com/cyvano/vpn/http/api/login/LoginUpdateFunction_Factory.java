/*
 * Builds LoginUpdateFunction for Dagger from an ApiRequest typed with ResponseError and a
 * LoginErrorFunction. create() stores both providers. Each get() resolves them afresh and passes
 * them to newInstance(), which calls the constructor. It takes the plain ApiRequest rather than
 * ApiAuthRequest, and pairs it with the LoginErrorFunction whose own factory hands out a new
 * instance on every get().
 */
package com.cyvano.vpn.http.api.login;

import com.cyvano.http.api.ApiRequest;
import com.cyvano.vpn.http.api.error.LoginErrorFunction;
import com.cyvano.vpn.http.api.model.auth.ResponseError;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUpdateFunction_Factory implements Factory<LoginUpdateFunction> {
  private final Provider<ApiRequest<ResponseError>> apiRequestProvider;

  private final Provider<LoginErrorFunction> loginErrorFunctionProvider;

  public LoginUpdateFunction_Factory(Provider<ApiRequest<ResponseError>> apiRequestProvider,
      Provider<LoginErrorFunction> loginErrorFunctionProvider) {
    this.apiRequestProvider = apiRequestProvider;
    this.loginErrorFunctionProvider = loginErrorFunctionProvider;
  }

  @Override
  public LoginUpdateFunction get() {
    return newInstance(apiRequestProvider.get(), loginErrorFunctionProvider.get());
  }

  public static LoginUpdateFunction_Factory create(
      Provider<ApiRequest<ResponseError>> apiRequestProvider,
      Provider<LoginErrorFunction> loginErrorFunctionProvider) {
    return new LoginUpdateFunction_Factory(apiRequestProvider, loginErrorFunctionProvider);
  }

  public static LoginUpdateFunction newInstance(ApiRequest<ResponseError> apiRequest,
      LoginErrorFunction loginErrorFunction) {
    // Constructs directly from resolved values. get() ends here after reading both providers.
    return new LoginUpdateFunction(apiRequest, loginErrorFunction);
  }
}
