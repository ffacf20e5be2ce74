/*
 * Supplies a WebviewUserIntent that WebviewCardFragmentModule builds from three collaborators: a
 * WebviewManager, a CardsManager and a WebviewCardAnalytic. Each comes from its own Provider, so
 * get() resolves all three at call time and hands them to the static providesWebviewUserIntent,
 * which throws a NullPointerException if the module returns null. WebviewManager is also the input
 * of the interactor factory, so the intent and the interactor can be wired to the same manager
 * source.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import com.dranenor.commoncardsframework.mainview.CardsManager;
import com.dranenor.commoncardsframework.webview.WebviewCardAnalytic;
import com.dranenor.commoncardsframework.webview.WebviewManager;
import com.dranenor.commoncardsframework.webview.WebviewUserIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebviewCardFragmentModule_ProvidesWebviewUserIntentFactory implements Factory<WebviewUserIntent> {
  private final WebviewCardFragmentModule module;

  private final Provider<WebviewManager> webViewManagerProvider;

  private final Provider<CardsManager> cardsManagerProvider;

  private final Provider<WebviewCardAnalytic> webviewCardAnalyticProvider;

  public WebviewCardFragmentModule_ProvidesWebviewUserIntentFactory(WebviewCardFragmentModule module,
      Provider<WebviewManager> webViewManagerProvider,
      Provider<CardsManager> cardsManagerProvider,
      Provider<WebviewCardAnalytic> webviewCardAnalyticProvider) {
    this.module = module;
    this.webViewManagerProvider = webViewManagerProvider;
    this.cardsManagerProvider = cardsManagerProvider;
    this.webviewCardAnalyticProvider = webviewCardAnalyticProvider;
  }

  @Override
  public WebviewUserIntent get() {
    // Providers are queried in parameter order (manager, then cards manager, then analytic), and
    // nothing is kept between calls.
    return providesWebviewUserIntent(module, webViewManagerProvider.get(), cardsManagerProvider.get(), webviewCardAnalyticProvider.get());
  }

  public static WebviewCardFragmentModule_ProvidesWebviewUserIntentFactory create(
      WebviewCardFragmentModule module, Provider<WebviewManager> webViewManagerProvider,
      Provider<CardsManager> cardsManagerProvider,
      Provider<WebviewCardAnalytic> webviewCardAnalyticProvider) {
    return new WebviewCardFragmentModule_ProvidesWebviewUserIntentFactory(module, webViewManagerProvider, cardsManagerProvider, webviewCardAnalyticProvider);
  }

  /**
   * Static, so a caller already holding the manager, cards manager and analytic objects can build
   * an intent without a factory or Providers.
   */
  public static WebviewUserIntent providesWebviewUserIntent(WebviewCardFragmentModule instance,
      WebviewManager webViewManager, CardsManager cardsManager,
      WebviewCardAnalytic webviewCardAnalytic) {
    return Preconditions.checkNotNullFromProvides(instance.providesWebviewUserIntent(webViewManager, cardsManager, webviewCardAnalytic));
  }
}
