package com.dranenor.mobile4.screens.main.video.test;

import android.content.Context;

import com.dranenor.mobile4.screens.DisplayLayout;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds a DisplayLayout through the module and reads the Context provider again on every get().
 * The static method lets a caller that already holds a Context skip the provider.
 */
public final class VideoDaggerModule_ProvideDisplayLayoutFactory implements c<DisplayLayout> {
  private final VideoDaggerModule module;

  private final b<Context> contextProvider;

  public VideoDaggerModule_ProvideDisplayLayoutFactory(VideoDaggerModule module,
      b<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayLayout get() {
    return provideDisplayLayout(module, contextProvider.get());
  }

  public static VideoDaggerModule_ProvideDisplayLayoutFactory create(VideoDaggerModule module,
      b<Context> contextProvider) {
    return new VideoDaggerModule_ProvideDisplayLayoutFactory(module, contextProvider);
  }

  public static DisplayLayout provideDisplayLayout(VideoDaggerModule instance, Context context) {
    return e.e(instance.provideDisplayLayout(context));
  }
}
