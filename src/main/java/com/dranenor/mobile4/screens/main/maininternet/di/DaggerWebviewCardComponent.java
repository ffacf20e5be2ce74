/*
 * Builds the webview card component, which supplies a WebViewCardFragment with its user intent,
 * presenter and animation coordinator. The builder requires an app component and falls back to a
 * default module. initialize links four lookups into the app component (webview manager, cards
 * manager, webview card analytics and app context) with module factories. The user intent takes
 * the manager, cards manager and analytics; the presenter takes an interactor built from the
 * webview manager and a date-time formatter built on a locale date formatter; the coordinator
 * takes the context. DoubleCheck caches each module-provided object for the component's lifetime.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import android.content.Context;

import com.dranenor.commoncardsframework.mainview.CardsManager;
import com.dranenor.commoncardsframework.webview.WebviewCardAnalytic;
import com.dranenor.commoncardsframework.webview.WebviewInteractor;
import com.dranenor.commoncardsframework.webview.WebviewManager;
import com.dranenor.commoncardsframework.webview.WebviewPresenter;
import com.dranenor.commoncardsframework.webview.WebviewUserIntent;
import com.dranenor.commoncardsframework.webview.formatter.DateTimeFormatter;
import com.dranenor.commoncardsframework.webview.formatter.LocaleDateFormatter;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.screens.main.maininternet.animationcoordinator.WebViewCardAnimationCoordinator;
import com.dranenor.mobile4.screens.main.maininternet.cards.WebViewCardFragment;
import com.dranenor.mobile4.screens.main.maininternet.cards.WebViewCardFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWebviewCardComponent {
  private DaggerWebviewCardComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private WebviewCardFragmentModule webviewCardFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder webviewCardFragmentModule(WebviewCardFragmentModule webviewCardFragmentModule) {
      this.webviewCardFragmentModule = Preconditions.checkNotNull(webviewCardFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Supplying a module is optional; when it is skipped, a new default module serves all
     * factories. The app component check follows, so build throws IllegalStateException if
     * appComponent was never called.
     */
    public WebviewCardComponent build() {
      if (webviewCardFragmentModule == null) {
        this.webviewCardFragmentModule = new WebviewCardFragmentModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WebviewCardComponentImpl(webviewCardFragmentModule, appComponent);
    }
  }

  private static final class WebviewCardComponentImpl implements WebviewCardComponent {
    private final WebviewCardComponentImpl webviewCardComponentImpl = this;

    private Provider<Context> getAppContextProvider;

    private Provider<WebviewManager> getWebviewManagerProvider;

    private Provider<CardsManager> getCardsManagerProvider;

    private Provider<WebviewCardAnalytic> getWebviewCardsAnalyticsProvider;

    private Provider<WebviewUserIntent> providesWebviewUserIntentProvider;

    private Provider<WebviewInteractor> providesWebviewInteractorProvider;

    private Provider<LocaleDateFormatter> providesLocaleDateFormatterProvider;

    private Provider<DateTimeFormatter> providesDateTimeFormatterProvider;

    private Provider<WebviewPresenter> providesWebviewPresenterProvider;

    private Provider<WebViewCardAnimationCoordinator> provideWebViewCardAnimationCoordinatorProvider;

    private WebviewCardComponentImpl(WebviewCardFragmentModule webviewCardFragmentModuleParam,
        AppComponent appComponentParam) {
      initialize(webviewCardFragmentModuleParam, appComponentParam);

    }

    /**
     * Each factory captures the provider fields as they stand when create runs, so every provider
     * must be assigned before the line that passes it on. The context lookup is set just before
     * the only factory that uses it.
     */
    private void initialize(final WebviewCardFragmentModule webviewCardFragmentModuleParam,
        final AppComponent appComponentParam) {
      this.getWebviewManagerProvider = new GetWebviewManagerProvider(appComponentParam);
      this.getCardsManagerProvider = new GetCardsManagerProvider(appComponentParam);
      this.getWebviewCardsAnalyticsProvider = new GetWebviewCardsAnalyticsProvider(appComponentParam);
      // The same webview manager provider also feeds the interactor below. It is not wrapped in
      // DoubleCheck, so each cached consumer calls the app component's getter once, on its first
      // use.
      this.providesWebviewUserIntentProvider = DoubleCheck.provider(WebviewCardFragmentModule_ProvidesWebviewUserIntentFactory.create(webviewCardFragmentModuleParam, getWebviewManagerProvider, getCardsManagerProvider, getWebviewCardsAnalyticsProvider));
      this.providesWebviewInteractorProvider = DoubleCheck.provider(WebviewCardFragmentModule_ProvidesWebviewInteractorFactory.create(webviewCardFragmentModuleParam, getWebviewManagerProvider));
      this.providesLocaleDateFormatterProvider = DoubleCheck.provider(WebviewCardFragmentModule_ProvidesLocaleDateFormatterFactory.create(webviewCardFragmentModuleParam));
      this.providesDateTimeFormatterProvider = DoubleCheck.provider(WebviewCardFragmentModule_ProvidesDateTimeFormatterFactory.create(webviewCardFragmentModuleParam, providesLocaleDateFormatterProvider));
      // For example, the first presenter request builds the interactor, then the locale formatter,
      // then the date-time formatter, and finally the presenter. Later requests return that same
      // presenter without rebuilding any of them.
      this.providesWebviewPresenterProvider = DoubleCheck.provider(WebviewCardFragmentModule_ProvidesWebviewPresenterFactory.create(webviewCardFragmentModuleParam, providesWebviewInteractorProvider, providesDateTimeFormatterProvider));
      this.getAppContextProvider = new GetAppContextProvider(appComponentParam);
      this.provideWebViewCardAnimationCoordinatorProvider = DoubleCheck.provider(WebviewCardFragmentModule_ProvideWebViewCardAnimationCoordinatorFactory.create(webviewCardFragmentModuleParam, getAppContextProvider));
    }

    @Override
    public void inject(WebViewCardFragment webViewCardFragment) {
      injectWebViewCardFragment(webViewCardFragment);
    }

    /**
     * Fetches user intent, presenter and coordinator in that order. The first inject builds each
     * dependency chain, and injecting a second fragment with the same component gives it the same
     * three objects.
     */
    private WebViewCardFragment injectWebViewCardFragment(WebViewCardFragment instance) {
      WebViewCardFragment_MembersInjector.injectUserIntent(instance, providesWebviewUserIntentProvider.get());
      WebViewCardFragment_MembersInjector.injectPresenter(instance, providesWebviewPresenterProvider.get());
      WebViewCardFragment_MembersInjector.injectAnimationCoordinator(instance, provideWebViewCardAnimationCoordinatorProvider.get());
      return instance;
    }

    /**
     * Each lookup class below holds the app component and forwards get to one of its getters,
     * throwing NullPointerException if that getter returns null. None of them caches, so every get
     * calls the getter again.
     */
    private static final class GetWebviewManagerProvider implements Provider<WebviewManager> {
      private final AppComponent appComponent;

      GetWebviewManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public WebviewManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getWebviewManager());
      }
    }

    private static final class GetCardsManagerProvider implements Provider<CardsManager> {
      private final AppComponent appComponent;

      GetCardsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CardsManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getCardsManager());
      }
    }

    private static final class GetWebviewCardsAnalyticsProvider implements Provider<WebviewCardAnalytic> {
      private final AppComponent appComponent;

      GetWebviewCardsAnalyticsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public WebviewCardAnalytic get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getWebviewCardsAnalytics());
      }
    }

    /**
     * The context comes from the app component's app context getter and is consumed only by the
     * animation coordinator factory.
     */
    private static final class GetAppContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      GetAppContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAppContext());
      }
    }
  }
}
