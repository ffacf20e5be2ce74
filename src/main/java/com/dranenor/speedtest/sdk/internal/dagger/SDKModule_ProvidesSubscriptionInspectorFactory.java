/*
 * Produces a SubscriptionInspector from SDKModule, using a Context resolved at each get(). The
 * static helper does the module call and the null check, so get() and direct callers with a
 * Context in hand share one path.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.mobile4.app.data.network.SubscriptionInspector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesSubscriptionInspectorFactory implements Factory<SubscriptionInspector> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesSubscriptionInspectorFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionInspector get() {
    // The Context is resolved before the module is called, so any failure in the provider surfaces
    // before SDKModule runs.
    return providesSubscriptionInspector(module, contextProvider.get());
  }

  public static SDKModule_ProvidesSubscriptionInspectorFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesSubscriptionInspectorFactory(module, contextProvider);
  }

  public static SubscriptionInspector providesSubscriptionInspector(SDKModule instance,
      Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionInspector(context));
  }
}
