/*
 * Supplies a ResultsManager built by AppModule's providesResultsManager from a ResultsRepository,
 * a DataStoreManager and a ShareResultsIntentFactory. The three providers are stored at
 * construction and resolved only when get() runs, once each per call and in that order. The static
 * helper then calls the module and turns a null result into an exception.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.accounts.results.DataStoreManager;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.app.data.accounts.results.ResultsRepository;
import com.dranenor.mobile4.app.data.accounts.results.share.ShareResultsIntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesResultsManagerFactory
  implements Factory<ResultsManager> {

  private final AppModule module;

  private final Provider<ResultsRepository> resultsRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<ShareResultsIntentFactory> shareResultsIntentFactoryProvider;

  /**
   * Calls none of the providers, so the factory can be built before any of the objects it depends
   * on is created.
   */
  public AppModule_ProvidesResultsManagerFactory(AppModule module,
      Provider<ResultsRepository> resultsRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ShareResultsIntentFactory> shareResultsIntentFactoryProvider) {
    this.module = module;
    this.resultsRepositoryProvider = resultsRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.shareResultsIntentFactoryProvider = shareResultsIntentFactoryProvider;
  }

  @Override
  public ResultsManager get() {
    // No result is kept between calls, so each get() yields whatever the module returns for
    // freshly resolved arguments.
    return providesResultsManager(module, resultsRepositoryProvider.get(), dataStoreManagerProvider.get(), shareResultsIntentFactoryProvider.get());
  }

  public static AppModule_ProvidesResultsManagerFactory create(AppModule module,
      Provider<ResultsRepository> resultsRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ShareResultsIntentFactory> shareResultsIntentFactoryProvider) {
    return new AppModule_ProvidesResultsManagerFactory(module, resultsRepositoryProvider, dataStoreManagerProvider, shareResultsIntentFactoryProvider);
  }

  public static ResultsManager providesResultsManager(AppModule instance,
      ResultsRepository resultsRepository, DataStoreManager dataStoreManager,
      ShareResultsIntentFactory shareResultsIntentFactory) {
    // Throws NullPointerException if providesResultsManager returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesResultsManager(resultsRepository, dataStoreManager, shareResultsIntentFactory));
  }
}
