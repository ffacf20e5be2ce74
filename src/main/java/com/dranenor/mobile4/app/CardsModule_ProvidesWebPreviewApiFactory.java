package com.dranenor.mobile4.app;

import com.dranenor.commoncardsframework.httpClient.CardsHttpClientFactory;
import com.dranenor.commoncardsframework.webview.WebPreviewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WebPreviewApi from CardsModule, built from a CardsHttpClientFactory. A null returned by
 * the module method throws in checkNotNullFromProvides.
 */
public final class CardsModule_ProvidesWebPreviewApiFactory implements Factory<WebPreviewApi> {
  private final CardsModule module;

  private final Provider<CardsHttpClientFactory> httpClientFactoryProvider;

  public CardsModule_ProvidesWebPreviewApiFactory(CardsModule module,
      Provider<CardsHttpClientFactory> httpClientFactoryProvider) {
    this.module = module;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  public static CardsModule_ProvidesWebPreviewApiFactory create(CardsModule module,
      Provider<CardsHttpClientFactory> httpClientFactoryProvider) {
    return new CardsModule_ProvidesWebPreviewApiFactory(module, httpClientFactoryProvider);
  }

  public static WebPreviewApi providesWebPreviewApi(CardsModule instance,
      CardsHttpClientFactory httpClientFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesWebPreviewApi(httpClientFactory));
  }

  @Override
  public WebPreviewApi get() {
    // Each get() fetches the HTTP client factory from its provider before calling the module
    // method.
    return providesWebPreviewApi(module, httpClientFactoryProvider.get());
  }
}
