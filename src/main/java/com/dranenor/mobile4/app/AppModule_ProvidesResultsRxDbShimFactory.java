/*
 * Supplies a ResultsRxDbShim by passing the RxDBShim from its single provider to AppModule's
 * providesResultsRxDbShim. The static helper guards that result against null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.RxDBShim;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsRxDbShim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesResultsRxDbShimFactory
  implements Factory<ResultsRxDbShim> {

  private final AppModule module;

  private final Provider<RxDBShim> rxDBShimProvider;

  public AppModule_ProvidesResultsRxDbShimFactory(AppModule module,
      Provider<RxDBShim> rxDBShimProvider) {
    this.module = module;
    this.rxDBShimProvider = rxDBShimProvider;
  }

  @Override
  public ResultsRxDbShim get() {
    // Resolves the RxDBShim again on each call, so whether it is shared depends only on that
    // provider.
    return providesResultsRxDbShim(module, rxDBShimProvider.get());
  }

  public static AppModule_ProvidesResultsRxDbShimFactory create(AppModule module,
      Provider<RxDBShim> rxDBShimProvider) {
    return new AppModule_ProvidesResultsRxDbShimFactory(module, rxDBShimProvider);
  }

  public static ResultsRxDbShim providesResultsRxDbShim(AppModule instance, RxDBShim rxDBShim) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesResultsRxDbShim(rxDBShim));
  }
}
