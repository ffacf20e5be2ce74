/*
 * Supplies a DisplayLayout by passing a Context from its provider into the module's
 * provideDisplayLayout and rejecting a null result. It makes a new request on every get; reuse
 * comes only from a caching wrapper such as the component's DoubleCheck.
 */
package com.dranenor.mobile4.screens.main.video.test;

import android.content.Context;

import com.dranenor.mobile4.screens.DisplayLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDaggerModule_ProvideDisplayLayoutFactory implements Factory<DisplayLayout> {
  private final VideoDaggerModule module;

  private final Provider<Context> contextProvider;

  public VideoDaggerModule_ProvideDisplayLayoutFactory(VideoDaggerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayLayout get() {
    // The context is fetched at each call, not at construction, so nothing is asked of the context
    // provider until a layout is needed.
    return provideDisplayLayout(module, contextProvider.get());
  }

  public static VideoDaggerModule_ProvideDisplayLayoutFactory create(VideoDaggerModule module,
      Provider<Context> contextProvider) {
    return new VideoDaggerModule_ProvideDisplayLayoutFactory(module, contextProvider);
  }

  /**
   * Static so a caller holding a module and a context can skip the provider;
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static DisplayLayout provideDisplayLayout(VideoDaggerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayLayout(context));
  }
}
