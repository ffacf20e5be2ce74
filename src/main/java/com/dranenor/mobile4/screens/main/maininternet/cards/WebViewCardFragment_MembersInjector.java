/*
 * Fills a WebViewCardFragment's user intent, presenter and animation coordinator fields from three
 * Providers. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers runs. That method obtains one value from each provider and passes it to the
 * matching static setter. The setters assign the fragment's fields directly, so those fields must
 * stay visible to this package.
 */
package com.dranenor.mobile4.screens.main.maininternet.cards;

import com.dranenor.commoncardsframework.webview.WebviewPresenter;
import com.dranenor.commoncardsframework.webview.WebviewUserIntent;
import com.dranenor.mobile4.screens.main.maininternet.animationcoordinator.WebViewCardAnimationCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewCardFragment_MembersInjector implements MembersInjector<WebViewCardFragment> {
  private final Provider<WebviewUserIntent> userIntentProvider;

  private final Provider<WebviewPresenter> presenterProvider;

  private final Provider<WebViewCardAnimationCoordinator> animationCoordinatorProvider;

  public WebViewCardFragment_MembersInjector(Provider<WebviewUserIntent> userIntentProvider,
      Provider<WebviewPresenter> presenterProvider,
      Provider<WebViewCardAnimationCoordinator> animationCoordinatorProvider) {
    this.userIntentProvider = userIntentProvider;
    this.presenterProvider = presenterProvider;
    this.animationCoordinatorProvider = animationCoordinatorProvider;
  }

  public static MembersInjector<WebViewCardFragment> create(
      Provider<WebviewUserIntent> userIntentProvider, Provider<WebviewPresenter> presenterProvider,
      Provider<WebViewCardAnimationCoordinator> animationCoordinatorProvider) {
    return new WebViewCardFragment_MembersInjector(userIntentProvider, presenterProvider, animationCoordinatorProvider);
  }

  /**
   * Values are fetched in the order user intent, presenter, coordinator. A provider that fails
   * partway therefore leaves the earlier fields already set.
   */
  @Override
  public void injectMembers(WebViewCardFragment instance) {
    injectUserIntent(instance, userIntentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnimationCoordinator(instance, animationCoordinatorProvider.get());
  }

  public static void injectUserIntent(WebViewCardFragment instance,
      WebviewUserIntent userIntent) {
    instance.userIntent = userIntent;
  }

  /**
   * The webview card component calls this directly with a presenter it has already resolved, so
   * the stored providers are not used on that path.
   */
  public static void injectPresenter(WebViewCardFragment instance, WebviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnimationCoordinator(WebViewCardFragment instance,
      WebViewCardAnimationCoordinator animationCoordinator) {
    instance.animationCoordinator = animationCoordinator;
  }
}
