/*
 * Exposes CardsModule.providesWebviewCardAnalytic as a Factory with no dependencies. get delegates
 * to the static method, which rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.commoncardsframework.webview.WebviewCardAnalytic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardsModule_ProvidesWebviewCardAnalyticFactory implements Factory<WebviewCardAnalytic> {
  private final CardsModule module;

  public CardsModule_ProvidesWebviewCardAnalyticFactory(CardsModule module) {
    this.module = module;
  }

  public static CardsModule_ProvidesWebviewCardAnalyticFactory create(CardsModule module) {
    return new CardsModule_ProvidesWebviewCardAnalyticFactory(module);
  }

  public static WebviewCardAnalytic providesWebviewCardAnalytic(CardsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesWebviewCardAnalytic());
  }

  @Override
  public WebviewCardAnalytic get() {
    // Nothing is cached here; each get call runs the module method again.
    return providesWebviewCardAnalytic(module);
  }
}
