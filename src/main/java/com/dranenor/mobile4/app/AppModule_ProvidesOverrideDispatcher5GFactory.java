/*
 * Supplies an OverrideDispatcher5G by taking a Context from its provider and handing it to the
 * AppModule's providesOverrideDispatcher5G; every get() fetches the Context and calls the module
 * method anew.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesOverrideDispatcher5GFactory implements Factory<OverrideDispatcher5G> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesOverrideDispatcher5GFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OverrideDispatcher5G get() {
    return providesOverrideDispatcher5G(module, contextProvider.get());
  }

  public static AppModule_ProvidesOverrideDispatcher5GFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesOverrideDispatcher5GFactory(module, contextProvider);
  }

  public static OverrideDispatcher5G providesOverrideDispatcher5G(AppModule instance,
      Context context) {
    // A null return from the module method is rejected here with a NullPointerException rather
    // than passed on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesOverrideDispatcher5G(context));
  }
}
