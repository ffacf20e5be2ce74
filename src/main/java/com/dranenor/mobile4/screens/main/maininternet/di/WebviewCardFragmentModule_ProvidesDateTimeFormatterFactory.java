/*
 * Supplies a DateTimeFormatter that WebviewCardFragmentModule builds from a LocaleDateFormatter.
 * get() first resolves the LocaleDateFormatter through its Provider, then passes it to the static
 * providesDateTimeFormatter, which throws a NullPointerException if the module returns null. In
 * this package the presenter factory takes a DateTimeFormatter provider and a separate factory
 * supplies LocaleDateFormatter, so these factories can be chained.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import com.dranenor.commoncardsframework.webview.formatter.DateTimeFormatter;
import com.dranenor.commoncardsframework.webview.formatter.LocaleDateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebviewCardFragmentModule_ProvidesDateTimeFormatterFactory implements Factory<DateTimeFormatter> {
  private final WebviewCardFragmentModule module;

  private final Provider<LocaleDateFormatter> localeDateFormatterProvider;

  public WebviewCardFragmentModule_ProvidesDateTimeFormatterFactory(WebviewCardFragmentModule module,
      Provider<LocaleDateFormatter> localeDateFormatterProvider) {
    this.module = module;
    this.localeDateFormatterProvider = localeDateFormatterProvider;
  }

  @Override
  public DateTimeFormatter get() {
    // The locale formatter is resolved on every call; this factory caches nothing.
    return providesDateTimeFormatter(module, localeDateFormatterProvider.get());
  }

  public static WebviewCardFragmentModule_ProvidesDateTimeFormatterFactory create(
      WebviewCardFragmentModule module, Provider<LocaleDateFormatter> localeDateFormatterProvider) {
    return new WebviewCardFragmentModule_ProvidesDateTimeFormatterFactory(module, localeDateFormatterProvider);
  }

  public static DateTimeFormatter providesDateTimeFormatter(WebviewCardFragmentModule instance,
      LocaleDateFormatter localeDateFormatter) {
    return Preconditions.checkNotNullFromProvides(instance.providesDateTimeFormatter(localeDateFormatter));
  }
}
