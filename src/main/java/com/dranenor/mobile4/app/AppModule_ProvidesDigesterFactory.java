/*
 * Supplies a Digester by resolving a Salter from its provider and passing it to
 * AppModule.providesDigester, rejecting a null result; each get() resolves the salter and calls
 * the module again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.utils.Digester;
import com.dranenor.speedtest.utils.Salter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDigesterFactory implements Factory<Digester> {
  private final AppModule module;

  private final Provider<Salter> salterProvider;

  public AppModule_ProvidesDigesterFactory(AppModule module, Provider<Salter> salterProvider) {
    this.module = module;
    this.salterProvider = salterProvider;
  }

  @Override
  public Digester get() {
    return providesDigester(module, salterProvider.get());
  }

  public static AppModule_ProvidesDigesterFactory create(AppModule module, Provider<Salter> salterProvider) {
    return new AppModule_ProvidesDigesterFactory(module, salterProvider);
  }

  public static Digester providesDigester(AppModule instance, Salter salter) {
    // A null Digester from the module becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesDigester(salter));
  }
}
