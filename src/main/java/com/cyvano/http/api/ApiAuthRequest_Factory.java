/*
 * Builds ApiAuthRequest objects for dependency injection from an AuthRequestExecutorFunction and a
 * ResponseFunction. create only stores the two providers, get resolves both and passes them to
 * newInstance, and newInstance calls the ApiAuthRequest constructor, which callers that already
 * hold both dependencies can use directly.
 */
package com.cyvano.http.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiAuthRequest_Factory<T> implements Factory<ApiAuthRequest<T>> {
  private final Provider<AuthRequestExecutorFunction> authRequestExecutorFunctionProvider;

  private final Provider<ResponseFunction> responseFunctionProvider;

  public ApiAuthRequest_Factory(
      Provider<AuthRequestExecutorFunction> authRequestExecutorFunctionProvider,
      Provider<ResponseFunction> responseFunctionProvider) {
    this.authRequestExecutorFunctionProvider = authRequestExecutorFunctionProvider;
    this.responseFunctionProvider = responseFunctionProvider;
  }

  @Override
  public ApiAuthRequest<T> get() {
    // Both providers are queried on every call, so whether the returned objects are shared is
    // decided by how the providers are bound, not here.
    return newInstance(authRequestExecutorFunctionProvider.get(), responseFunctionProvider.get());
  }

  public static <T> ApiAuthRequest_Factory<T> create(
      Provider<AuthRequestExecutorFunction> authRequestExecutorFunctionProvider,
      Provider<ResponseFunction> responseFunctionProvider) {
    return new ApiAuthRequest_Factory<T>(authRequestExecutorFunctionProvider, responseFunctionProvider);
  }

  public static <T> ApiAuthRequest<T> newInstance(
      AuthRequestExecutorFunction authRequestExecutorFunction, ResponseFunction responseFunction) {
    return new ApiAuthRequest<T>(authRequestExecutorFunction, responseFunction);
  }
}
