/*
 * Supplies a LocaleDateFormatter straight from WebviewCardFragmentModule with no other
 * dependencies, which is why it takes only the module and no Provider.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import com.dranenor.commoncardsframework.webview.formatter.LocaleDateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebviewCardFragmentModule_ProvidesLocaleDateFormatterFactory implements Factory<LocaleDateFormatter> {
  private final WebviewCardFragmentModule module;

  public WebviewCardFragmentModule_ProvidesLocaleDateFormatterFactory(
      WebviewCardFragmentModule module) {
    this.module = module;
  }

  @Override
  public LocaleDateFormatter get() {
    return providesLocaleDateFormatter(module);
  }

  public static WebviewCardFragmentModule_ProvidesLocaleDateFormatterFactory create(
      WebviewCardFragmentModule module) {
    return new WebviewCardFragmentModule_ProvidesLocaleDateFormatterFactory(module);
  }

  public static LocaleDateFormatter providesLocaleDateFormatter(WebviewCardFragmentModule instance) {
    // A null return from providesLocaleDateFormatter is turned into a NullPointerException here,
    // so whatever uses this result never receives null from it.
    return Preconditions.checkNotNullFromProvides(instance.providesLocaleDateFormatter());
  }
}
