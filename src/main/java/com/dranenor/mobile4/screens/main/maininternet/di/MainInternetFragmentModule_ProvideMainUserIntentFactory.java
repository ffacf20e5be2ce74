/*
 * Supplies a MainUserIntent by passing a SpeedtestDelegate to the module's provideMainUserIntent.
 * The factory keeps the module and the delegate provider. Each get resolves the delegate and then
 * asks the module, and the static method rejects a null result with NullPointerException.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import com.dranenor.commoncardsframework.mainview.MainUserIntent;
import com.dranenor.commoncardsframework.speedtest.SpeedtestDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainInternetFragmentModule_ProvideMainUserIntentFactory implements Factory<MainUserIntent> {
  private final MainInternetFragmentModule module;

  private final Provider<SpeedtestDelegate> speedtestDelegateProvider;

  public MainInternetFragmentModule_ProvideMainUserIntentFactory(MainInternetFragmentModule module,
      Provider<SpeedtestDelegate> speedtestDelegateProvider) {
    this.module = module;
    this.speedtestDelegateProvider = speedtestDelegateProvider;
  }

  /**
   * No caching happens here: two get calls fetch the delegate twice and call the module twice.
   */
  @Override
  public MainUserIntent get() {
    return provideMainUserIntent(module, speedtestDelegateProvider.get());
  }

  public static MainInternetFragmentModule_ProvideMainUserIntentFactory create(
      MainInternetFragmentModule module, Provider<SpeedtestDelegate> speedtestDelegateProvider) {
    return new MainInternetFragmentModule_ProvideMainUserIntentFactory(module, speedtestDelegateProvider);
  }

  /**
   * Callers that already hold a delegate can use this directly instead of going through a
   * provider.
   */
  public static MainUserIntent provideMainUserIntent(MainInternetFragmentModule instance,
      SpeedtestDelegate speedtestDelegate) {
    return Preconditions.checkNotNull(instance.provideMainUserIntent(speedtestDelegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
