/*
 * Supplies a SignalStrengthMonitor built by the module's providesSignalStrengthMonitor from a
 * Context taken from its provider. get() forwards to the static helper and caches nothing, so each
 * call asks the module again.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.telephony.SignalStrengthMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesSignalStrengthMonitorFactory implements Factory<SignalStrengthMonitor> {
  private final SDKModule module;

  /**
   * The single input. Whatever Context the component binds is passed on to the module unchanged.
   */
  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesSignalStrengthMonitorFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignalStrengthMonitor get() {
    return providesSignalStrengthMonitor(module, contextProvider.get());
  }

  public static SDKModule_ProvidesSignalStrengthMonitorFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesSignalStrengthMonitorFactory(module, contextProvider);
  }

  public static SignalStrengthMonitor providesSignalStrengthMonitor(SDKModule instance,
      Context context) {
    // checkNotNullFromProvides turns a null monitor into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesSignalStrengthMonitor(context));
  }
}
