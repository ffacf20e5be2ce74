/*
 * Builds a WebviewManager from a WebPreviewCache, a WebPreviewApi and a WebviewCardAnalytic, each
 * fetched from its own provider, by calling CardsModule.providesWebviewManager. The static method
 * allows the same call without a factory instance, and both paths reject a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.commoncardsframework.webview.WebPreviewApi;
import com.dranenor.commoncardsframework.webview.WebPreviewCache;
import com.dranenor.commoncardsframework.webview.WebviewCardAnalytic;
import com.dranenor.commoncardsframework.webview.WebviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsModule_ProvidesWebviewManagerFactory implements Factory<WebviewManager> {
  private final CardsModule module;

  /**
   * Each of the three providers is queried once per get call. Whether their objects are shared
   * between managers depends on the providers, not on this factory.
   */
  private final Provider<WebPreviewCache> webPreviewCacheProvider;

  private final Provider<WebPreviewApi> webPreviewApiProvider;

  private final Provider<WebviewCardAnalytic> webviewCardAnalyticProvider;

  public CardsModule_ProvidesWebviewManagerFactory(CardsModule module,
      Provider<WebPreviewCache> webPreviewCacheProvider, Provider<WebPreviewApi> webPreviewApiProvider,
      Provider<WebviewCardAnalytic> webviewCardAnalyticProvider) {
    this.module = module;
    this.webPreviewCacheProvider = webPreviewCacheProvider;
    this.webPreviewApiProvider = webPreviewApiProvider;
    this.webviewCardAnalyticProvider = webviewCardAnalyticProvider;
  }

  public static CardsModule_ProvidesWebviewManagerFactory create(CardsModule module,
      Provider<WebPreviewCache> webPreviewCacheProvider, Provider<WebPreviewApi> webPreviewApiProvider,
      Provider<WebviewCardAnalytic> webviewCardAnalyticProvider) {
    return new CardsModule_ProvidesWebviewManagerFactory(module, webPreviewCacheProvider, webPreviewApiProvider, webviewCardAnalyticProvider);
  }

  public static WebviewManager providesWebviewManager(CardsModule instance,
      WebPreviewCache webPreviewCache, WebPreviewApi webPreviewApi,
      WebviewCardAnalytic webviewCardAnalytic) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesWebviewManager(webPreviewCache, webPreviewApi, webviewCardAnalytic));
  }

  @Override
  public WebviewManager get() {
    // Arguments are evaluated left to right: cache, then API, then analytic. If one provider
    // throws, the providers after it are not queried and the module method is not called.
    return providesWebviewManager(module, webPreviewCacheProvider.get(), webPreviewApiProvider.get(), webviewCardAnalyticProvider.get());
  }
}
