/*
 * Supplies a MainInteractor by passing a cards manager, speedtest manager, ads-free adapter and
 * cards display layout to the module's provideMainInteractor. The factory stores one provider per
 * dependency and fetches all four afresh on each get, then calls the module every time. Any reuse
 * of the result has to come from whoever wraps this factory. The static method lets a caller pass
 * already-resolved values, and a null result is rejected there.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import com.dranenor.commoncardsframework.adapters.AdsFreeAdapter;
import com.dranenor.commoncardsframework.mainview.CardsDisplayLayout;
import com.dranenor.commoncardsframework.mainview.CardsManager;
import com.dranenor.commoncardsframework.mainview.MainInteractor;
import com.dranenor.commoncardsframework.speedtest.SpeedtestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainInternetFragmentModule_ProvideMainInteractorFactory implements Factory<MainInteractor> {
  private final MainInternetFragmentModule module;

  /**
   * Supplies the CardsManager that becomes the first argument to the module method.
   */
  private final Provider<CardsManager> cardsOrderManagerProvider;

  private final Provider<SpeedtestManager> speedtestManagerProvider;

  private final Provider<AdsFreeAdapter> adsFreeAdapterProvider;

  private final Provider<CardsDisplayLayout> cardsDisplayLayoutProvider;

  public MainInternetFragmentModule_ProvideMainInteractorFactory(
      MainInternetFragmentModule module, Provider<CardsManager> cardsOrderManagerProvider,
      Provider<SpeedtestManager> speedtestManagerProvider,
      Provider<AdsFreeAdapter> adsFreeAdapterProvider,
      Provider<CardsDisplayLayout> cardsDisplayLayoutProvider) {
    this.module = module;
    this.cardsOrderManagerProvider = cardsOrderManagerProvider;
    this.speedtestManagerProvider = speedtestManagerProvider;
    this.adsFreeAdapterProvider = adsFreeAdapterProvider;
    this.cardsDisplayLayoutProvider = cardsDisplayLayoutProvider;
  }

  /**
   * Arguments are fetched left to right: cards manager, speedtest manager, adapter, layout. A
   * provider that throws stops the call before the module runs.
   */
  @Override
  public MainInteractor get() {
    return provideMainInteractor(module, cardsOrderManagerProvider.get(), speedtestManagerProvider.get(), adsFreeAdapterProvider.get(), cardsDisplayLayoutProvider.get());
  }

  public static MainInternetFragmentModule_ProvideMainInteractorFactory create(
      MainInternetFragmentModule module, Provider<CardsManager> cardsOrderManagerProvider,
      Provider<SpeedtestManager> speedtestManagerProvider,
      Provider<AdsFreeAdapter> adsFreeAdapterProvider,
      Provider<CardsDisplayLayout> cardsDisplayLayoutProvider) {
    return new MainInternetFragmentModule_ProvideMainInteractorFactory(module, cardsOrderManagerProvider, speedtestManagerProvider, adsFreeAdapterProvider, cardsDisplayLayoutProvider);
  }

  public static MainInteractor provideMainInteractor(MainInternetFragmentModule instance,
      CardsManager cardsManager, SpeedtestManager speedtestManager, AdsFreeAdapter adapter,
      CardsDisplayLayout cardsDisplayLayout) {
    // A null interactor from the module throws NullPointerException with the message below instead
    // of reaching the caller.
    return Preconditions.checkNotNull(instance.provideMainInteractor(cardsManager, speedtestManager, adapter, cardsDisplayLayout), "Cannot return null from a non-@Nullable @Provides method");
  }
}
