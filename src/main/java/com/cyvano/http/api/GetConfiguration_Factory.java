/*
 * Supplies GetConfiguration objects bound to a configuration of type T, where T must extend
 * Configuration. get resolves the configuration provider on each call and hands the result to
 * newInstance, which calls the GetConfiguration constructor.
 */
package com.cyvano.http.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfiguration_Factory<T extends Configuration>
    implements Factory<GetConfiguration<T>> {
  private final Provider<T> configurationProvider;

  public GetConfiguration_Factory(Provider<T> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public GetConfiguration<T> get() {
    return newInstance(configurationProvider.get());
  }

  public static <T extends Configuration> GetConfiguration_Factory<T> create(
      Provider<T> configurationProvider) {
    return new GetConfiguration_Factory<T>(configurationProvider);
  }

  public static <T extends Configuration> GetConfiguration<T> newInstance(T configuration) {
    return new GetConfiguration<T>(configuration);
  }
}
