/*
 * Builds ApiRequest objects from a RequestExecutorFunction and a ResponseFunction, following the
 * same path as the auth variant. create stores the providers, get resolves them, and newInstance
 * runs the ApiRequest constructor.
 */
package com.cyvano.http.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRequest_Factory<T> implements Factory<ApiRequest<T>> {
  private final Provider<RequestExecutorFunction> requestExecutorFunctionProvider;

  private final Provider<ResponseFunction> responseFunctionProvider;

  public ApiRequest_Factory(
      Provider<RequestExecutorFunction> requestExecutorFunctionProvider,
      Provider<ResponseFunction> responseFunctionProvider) {
    this.requestExecutorFunctionProvider = requestExecutorFunctionProvider;
    this.responseFunctionProvider = responseFunctionProvider;
  }

  @Override
  public ApiRequest<T> get() {
    // Each call resolves both providers again and returns a new ApiRequest; T is fixed only by the
    // type the caller gave to create.
    return newInstance(requestExecutorFunctionProvider.get(), responseFunctionProvider.get());
  }

  public static <T> ApiRequest_Factory<T> create(
      Provider<RequestExecutorFunction> requestExecutorFunctionProvider,
      Provider<ResponseFunction> responseFunctionProvider) {
    return new ApiRequest_Factory<T>(requestExecutorFunctionProvider, responseFunctionProvider);
  }

  public static <T> ApiRequest<T> newInstance(
      RequestExecutorFunction requestExecutorFunction, ResponseFunction responseFunction) {
    return new ApiRequest<T>(requestExecutorFunction, responseFunction);
  }
}
