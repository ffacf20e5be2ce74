/*
 * Supplies a CardsDisplayLayout that the module builds from an Android Context, which is pulled
 * from its provider on every get(). The static helper takes the Context directly and rejects a
 * null layout with NullPointerException.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.commoncardsframework.mainview.CardsDisplayLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCardsDisplayLayoutFactory implements Factory<CardsDisplayLayout> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCardsDisplayLayoutFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CardsDisplayLayout get() {
    // The Context is fetched before the module is called, so if the Context provider throws, no
    // layout is built.
    return provideCardsDisplayLayout(module, contextProvider.get());
  }

  public static AppModule_ProvideCardsDisplayLayoutFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideCardsDisplayLayoutFactory(module, contextProvider);
  }

  public static CardsDisplayLayout provideCardsDisplayLayout(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardsDisplayLayout(context));
  }
}
