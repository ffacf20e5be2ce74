/*
 * Creates HttpClientConfigurator objects from an Android Context by calling
 * DowndetectorModule.providesHttpClientConfigurator. On each call, get resolves the Context
 * provider and routes the value through the static helper, which rejects a null result.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.downdetectorcore.data.api.HttpClientConfigurator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating
 * {@linkplain DowndetectorModule#providesHttpClientConfigurator(Context) }
 * instances.
 */
public final class DowndetectorModule_ProvidesHttpClientConfiguratorFactory implements Factory<HttpClientConfigurator> {
  private final DowndetectorModule module;

  /**
   * Source of the Context, read afresh on every get call rather than captured at construction.
   */
  private final Provider<Context> contextProvider;

  public DowndetectorModule_ProvidesHttpClientConfiguratorFactory(DowndetectorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpClientConfigurator get() {
    return providesHttpClientConfigurator(module, contextProvider.get());
  }

  public static DowndetectorModule_ProvidesHttpClientConfiguratorFactory create(
      DowndetectorModule module, Provider<Context> contextProvider) {
    return new DowndetectorModule_ProvidesHttpClientConfiguratorFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for the given context.
   */
  public static HttpClientConfigurator providesHttpClientConfigurator(DowndetectorModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesHttpClientConfigurator(context));
  }
}
