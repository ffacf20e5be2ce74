/*
 * Exposes CardsModule.providesWebPreviewCache as a Factory with no dependencies. get delegates to
 * the static method, which rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.commoncardsframework.webview.WebPreviewCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardsModule_ProvidesWebPreviewCacheFactory implements Factory<WebPreviewCache> {
  private final CardsModule module;

  public CardsModule_ProvidesWebPreviewCacheFactory(CardsModule module) {
    this.module = module;
  }

  public static CardsModule_ProvidesWebPreviewCacheFactory create(CardsModule module) {
    return new CardsModule_ProvidesWebPreviewCacheFactory(module);
  }

  public static WebPreviewCache providesWebPreviewCache(CardsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesWebPreviewCache());
  }

  @Override
  public WebPreviewCache get() {
    // Nothing is cached here; each get call runs the module method again.
    return providesWebPreviewCache(module);
  }
}
