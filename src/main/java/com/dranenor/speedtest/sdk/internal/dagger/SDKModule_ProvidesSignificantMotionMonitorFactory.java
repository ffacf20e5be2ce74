/*
 * Supplies a SignificantMotionMonitor from a Context, delegating construction to the module's
 * providesSignificantMotionMonitor. get() fetches the Context from its provider on every call and
 * passes it to the static helper. The component can call that helper directly when it already has
 * the Context.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.sensors.SignificantMotionMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesSignificantMotionMonitorFactory implements Factory<SignificantMotionMonitor> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesSignificantMotionMonitorFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignificantMotionMonitor get() {
    // No instance is kept between calls, so repeated get() calls invoke the module each time.
    return providesSignificantMotionMonitor(module, contextProvider.get());
  }

  public static SDKModule_ProvidesSignificantMotionMonitorFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesSignificantMotionMonitorFactory(module, contextProvider);
  }

  public static SignificantMotionMonitor providesSignificantMotionMonitor(SDKModule instance,
      Context context) {
    // A null result from the module raises NullPointerException instead of being handed to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSignificantMotionMonitor(context));
  }
}
