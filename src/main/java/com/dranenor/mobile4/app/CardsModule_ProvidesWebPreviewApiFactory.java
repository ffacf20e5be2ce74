/*
 * Builds a WebPreviewApi from an HTTP client factory and an AppLocalConfig, each fetched from its
 * own provider, by calling CardsModule.providesWebPreviewApi. The static method allows the same
 * call without a factory instance, and a null result is rejected.
 */
package com.dranenor.mobile4.app;

import com.dranenor.commoncardsframework.httpClient.CardsHttpClientFactory;
import com.dranenor.commoncardsframework.webview.WebPreviewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsModule_ProvidesWebPreviewApiFactory implements Factory<WebPreviewApi> {
  private final CardsModule module;

  /**
   * Read on every get call; whether the client factory is shared depends on this provider.
   */
  private final Provider<CardsHttpClientFactory> httpClientFactoryProvider;

  /**
   * Also read on every get call, after the client factory.
   */
  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public CardsModule_ProvidesWebPreviewApiFactory(CardsModule module,
      Provider<CardsHttpClientFactory> httpClientFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.module = module;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  public static CardsModule_ProvidesWebPreviewApiFactory create(CardsModule module,
      Provider<CardsHttpClientFactory> httpClientFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new CardsModule_ProvidesWebPreviewApiFactory(module, httpClientFactoryProvider, appLocalConfigProvider);
  }

  public static WebPreviewApi providesWebPreviewApi(CardsModule instance,
      CardsHttpClientFactory httpClientFactory, AppLocalConfig appLocalConfig) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesWebPreviewApi(httpClientFactory, appLocalConfig));
  }

  @Override
  public WebPreviewApi get() {
    // Java evaluates arguments left to right, so the HTTP client factory is fetched before the
    // config. If the first provider throws, the second is not queried and the module is not
    // called.
    return providesWebPreviewApi(module, httpClientFactoryProvider.get(), appLocalConfigProvider.get());
  }
}
