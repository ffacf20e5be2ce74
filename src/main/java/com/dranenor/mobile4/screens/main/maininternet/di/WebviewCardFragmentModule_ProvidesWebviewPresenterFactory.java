/*
 * Supplies a WebviewPresenter from two dependencies, a WebviewInteractor and a DateTimeFormatter,
 * each drawn from its own Provider. get() resolves both and passes them to the static
 * providesWebviewPresenter, which calls WebviewCardFragmentModule and rejects a null result. Both
 * inputs have types produced by other factories in this package, so a single get() may fan out
 * into several module calls.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import com.dranenor.commoncardsframework.webview.WebviewInteractor;
import com.dranenor.commoncardsframework.webview.WebviewPresenter;
import com.dranenor.commoncardsframework.webview.formatter.DateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebviewCardFragmentModule_ProvidesWebviewPresenterFactory implements Factory<WebviewPresenter> {
  private final WebviewCardFragmentModule module;

  private final Provider<WebviewInteractor> interactorProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public WebviewCardFragmentModule_ProvidesWebviewPresenterFactory(WebviewCardFragmentModule module,
      Provider<WebviewInteractor> interactorProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public WebviewPresenter get() {
    // Java evaluates arguments left to right, so the interactor is resolved before the formatter.
    // This order matters only if either provider has side effects.
    return providesWebviewPresenter(module, interactorProvider.get(), dateTimeFormatterProvider.get());
  }

  public static WebviewCardFragmentModule_ProvidesWebviewPresenterFactory create(
      WebviewCardFragmentModule module, Provider<WebviewInteractor> interactorProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new WebviewCardFragmentModule_ProvidesWebviewPresenterFactory(module, interactorProvider, dateTimeFormatterProvider);
  }

  public static WebviewPresenter providesWebviewPresenter(WebviewCardFragmentModule instance,
      WebviewInteractor interactor, DateTimeFormatter dateTimeFormatter) {
    return Preconditions.checkNotNullFromProvides(instance.providesWebviewPresenter(interactor, dateTimeFormatter));
  }
}
