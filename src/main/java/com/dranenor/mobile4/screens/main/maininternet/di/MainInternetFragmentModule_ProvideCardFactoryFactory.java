/*
 * Supplies a CardFactory by calling the main internet fragment module's provideCardFactory. get
 * delegates to the static method, which a caller can also use directly with a module. Both paths
 * reject a null result.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import com.dranenor.mobile4.screens.main.maininternet.cards.CardFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainInternetFragmentModule_ProvideCardFactoryFactory implements Factory<CardFactory> {
  private final MainInternetFragmentModule module;

  public MainInternetFragmentModule_ProvideCardFactoryFactory(MainInternetFragmentModule module) {
    this.module = module;
  }

  @Override
  public CardFactory get() {
    return provideCardFactory(module);
  }

  public static MainInternetFragmentModule_ProvideCardFactoryFactory create(
      MainInternetFragmentModule module) {
    return new MainInternetFragmentModule_ProvideCardFactoryFactory(module);
  }

  public static CardFactory provideCardFactory(MainInternetFragmentModule instance) {
    // A null return from the module throws NullPointerException carrying the given message.
    return Preconditions.checkNotNull(instance.provideCardFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
