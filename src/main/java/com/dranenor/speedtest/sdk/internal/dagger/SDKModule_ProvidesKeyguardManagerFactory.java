/*
 * Obtains a KeyguardManager through the module from a Context. The constructor only stores the
 * Context provider. get() resolves a Context per call, and the static helper asks the module for
 * the manager and rejects null.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesKeyguardManagerFactory implements Factory<KeyguardManager> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesKeyguardManagerFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    // Each call fetches a Context and invokes the module method again; any reuse of the manager
    // depends on the module or the providers, not on this class.
    return providesKeyguardManager(module, contextProvider.get());
  }

  public static SDKModule_ProvidesKeyguardManagerFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesKeyguardManagerFactory(module, contextProvider);
  }

  public static KeyguardManager providesKeyguardManager(SDKModule instance, Context context) {
    // Throws NullPointerException if the module yields null for the given Context.
    return Preconditions.checkNotNullFromProvides(instance.providesKeyguardManager(context));
  }
}
