/*
 * Builds the DataStoreManager binding from three collaborators, an AppVisibilityDetector, an
 * AccountSignInManager and a DataStoreDisposer, each drawn from its own provider. get() resolves
 * them and passes them to AppModule.providesDataStoreManager. It throws NullPointerException if
 * the module returns null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.app.AppVisibilityDetector;
import com.dranenor.mobile4.app.data.accounts.results.DataStoreDisposer;
import com.dranenor.mobile4.app.data.accounts.results.DataStoreManager;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDataStoreManagerFactory implements
    Factory<DataStoreManager> {
  private final AppModule module;

  private final Provider<AppVisibilityDetector> appVisibilityDetectorProvider;

  private final Provider<AccountSignInManager> accountSignInManagerProvider;

  private final Provider<DataStoreDisposer> dataStoreDisposerProvider;

  /**
   * Providers are stored unresolved and none is called until get(), so constructing this factory
   * creates none of the three dependencies.
   */
  public AppModule_ProvidesDataStoreManagerFactory(AppModule module,
      Provider<AppVisibilityDetector> appVisibilityDetectorProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider,
      Provider<DataStoreDisposer> dataStoreDisposerProvider) {
    this.module = module;
    this.appVisibilityDetectorProvider = appVisibilityDetectorProvider;
    this.accountSignInManagerProvider = accountSignInManagerProvider;
    this.dataStoreDisposerProvider = dataStoreDisposerProvider;
  }

  @Override
  public DataStoreManager get() {
    // Java evaluates arguments left to right, so the visibility detector is obtained first, then
    // the sign-in manager, then the disposer. A failure in any provider stops the call before the
    // module method runs.
    return providesDataStoreManager(module, appVisibilityDetectorProvider.get(),
        accountSignInManagerProvider.get(), dataStoreDisposerProvider.get());
  }

  public static AppModule_ProvidesDataStoreManagerFactory create(AppModule module,
      Provider<AppVisibilityDetector> appVisibilityDetectorProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider,
      Provider<DataStoreDisposer> dataStoreDisposerProvider) {
    return new AppModule_ProvidesDataStoreManagerFactory(module, appVisibilityDetectorProvider, accountSignInManagerProvider, dataStoreDisposerProvider);
  }

  public static DataStoreManager providesDataStoreManager(AppModule instance,
      AppVisibilityDetector appVisibilityDetector,
      AccountSignInManager accountSignInManager, DataStoreDisposer disposer) {
    return Preconditions.checkNotNullFromProvides(instance.providesDataStoreManager(appVisibilityDetector, accountSignInManager, disposer));
  }
}
