/*
 * Factory that builds an AuthTokenProvider from an AuthTokenRetriever. Each get() pulls the
 * retriever from its provider, passes it to DowndetectorModule.providesAuthTokenProvider, and
 * rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.api.AuthTokenProvider;
import com.dranenor.downdetectorcore.data.api.AuthTokenRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesAuthTokenProviderFactory implements Factory<AuthTokenProvider> {
  private final DowndetectorModule module;

  /**
   * Asked once for every get(), so the retriever's own lifetime depends on how that provider was
   * bound.
   */
  private final Provider<AuthTokenRetriever> tokenRetrieverProvider;

  public DowndetectorModule_ProvidesAuthTokenProviderFactory(DowndetectorModule module,
      Provider<AuthTokenRetriever> tokenRetrieverProvider) {
    this.module = module;
    this.tokenRetrieverProvider = tokenRetrieverProvider;
  }

  public static DowndetectorModule_ProvidesAuthTokenProviderFactory create(DowndetectorModule module,
      Provider<AuthTokenRetriever> tokenRetrieverProvider) {
    return new DowndetectorModule_ProvidesAuthTokenProviderFactory(module, tokenRetrieverProvider);
  }

  public static AuthTokenProvider providesAuthTokenProvider(DowndetectorModule instance,
      AuthTokenRetriever tokenRetriever) {
    // Throws a NullPointerException if the module returns null for the token provider.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthTokenProvider(tokenRetriever));
  }

  @Override
  public AuthTokenProvider get() {
    // Keeps no provider instance between calls; each call builds through the module again.
    return providesAuthTokenProvider(module, tokenRetrieverProvider.get());
  }
}
