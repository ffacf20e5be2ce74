/*
 * Dagger factory for the Amplify OidcAuthProvider. get() resolves a DataStoreManager, hands it to
 * AppModule.providesOidcAuthProvider, then rejects a null result. Nothing is resolved at
 * construction, so the DataStoreManager is first requested when an auth provider is injected.
 */
package com.dranenor.mobile4.app;

import com.amplifyframework.api.aws.sigv4.OidcAuthProvider;
import com.dranenor.mobile4.app.data.accounts.results.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesOidcAuthProviderFactory implements Factory<OidcAuthProvider> {
  private final AppModule module;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public AppModule_ProvidesOidcAuthProviderFactory(
      AppModule module,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.module = module;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public OidcAuthProvider get() {
    return providesOidcAuthProvider(module, dataStoreManagerProvider.get());
  }

  public static AppModule_ProvidesOidcAuthProviderFactory create(AppModule module,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new AppModule_ProvidesOidcAuthProviderFactory(module, dataStoreManagerProvider);
  }

  /**
   * Static route for callers that already hold the DataStoreManager. It throws
   * NullPointerException when the module returns null.
   */
  public static OidcAuthProvider providesOidcAuthProvider(AppModule instance,
      DataStoreManager dataStoreManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesOidcAuthProvider(dataStoreManager));
  }
}
