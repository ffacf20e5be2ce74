/*
 * Dagger factory for O2NetworkService, holding the module and three providers. Each get() reads
 * the client, the converter factory and AppLocalConfig from the providers and calls the module
 * method through the static helper, which throws instead of returning null. No instance is kept,
 * so each get() builds a new Retrofit instance and service.
 */
package com.dranenor.mobile4.app.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dranenor.mobile4.app.AppLocalConfig;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_O2NetworkServiceFactory implements Factory<O2NetworkService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public NetworkModule_O2NetworkServiceFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public O2NetworkService get() {
    // Each provider is asked once per get(), in the order client, converter factory, config, which
    // matches the module method's parameters.
    return o2NetworkService(module, clientProvider.get(), gsonConverterFactoryProvider.get(), appLocalConfigProvider.get());
  }

  public static NetworkModule_O2NetworkServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    // create and the public constructor are equivalent; both only store their arguments.
    return new NetworkModule_O2NetworkServiceFactory(module, clientProvider, gsonConverterFactoryProvider, appLocalConfigProvider);
  }

  /**
   * Static form that takes the client, converter and settings directly, in the same order as the module
   * method.
   */
  public static O2NetworkService o2NetworkService(NetworkModule instance, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory, AppLocalConfig appLocalConfig) {
    return Preconditions.checkNotNullFromProvides(instance.o2NetworkService(okHttpClient, gsonConverterFactory, appLocalConfig));
  }
}
