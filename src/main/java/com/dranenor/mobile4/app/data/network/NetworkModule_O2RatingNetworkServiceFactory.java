/*
 * Dagger factory for O2RatingNetworkService, built the same way as the O2NetworkService factory.
 * get() reads a client, a converter factory and AppLocalConfig from its providers and calls the
 * module method through the static helper, which throws on a null result. No instance is kept, so
 * each get() builds a new service.
 */
package com.dranenor.mobile4.app.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dranenor.mobile4.app.AppLocalConfig;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_O2RatingNetworkServiceFactory implements Factory<O2RatingNetworkService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public NetworkModule_O2RatingNetworkServiceFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public O2RatingNetworkService get() {
    // Each provider is read once per call, in parameter order.
    return o2RatingNetworkService(module, clientProvider.get(), gsonConverterFactoryProvider.get(), appLocalConfigProvider.get());
  }

  public static NetworkModule_O2RatingNetworkServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new NetworkModule_O2RatingNetworkServiceFactory(module, clientProvider, gsonConverterFactoryProvider, appLocalConfigProvider);
  }

  /**
   * Static form that takes the client, converter and settings directly, in the same order as the module
   * method.
   */
  public static O2RatingNetworkService o2RatingNetworkService(NetworkModule instance,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory, AppLocalConfig appLocalConfig) {
    return Preconditions.checkNotNullFromProvides(instance.o2RatingNetworkService(okHttpClient, gsonConverterFactory, appLocalConfig));
  }
}
