/*
 * Provides an OverrideDispatcher5G by passing a Context to SDKModule. Each get() resolves the
 * Context and calls the module anew, and a null result is rejected.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesOverrideDispatcher5GFactory implements Factory<OverrideDispatcher5G> {
  private final SDKModule module;

  /**
   * Context source, asked once per get() call.
   */
  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesOverrideDispatcher5GFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OverrideDispatcher5G get() {
    // Both the Context lookup and the module call repeat on every call, since this class stores
    // neither.
    return providesOverrideDispatcher5G(module, contextProvider.get());
  }

  public static SDKModule_ProvidesOverrideDispatcher5GFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesOverrideDispatcher5GFactory(module, contextProvider);
  }

  public static OverrideDispatcher5G providesOverrideDispatcher5G(SDKModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOverrideDispatcher5G(context));
  }
}
