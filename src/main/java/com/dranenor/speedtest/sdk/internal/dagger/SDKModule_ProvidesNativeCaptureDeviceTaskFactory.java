/*
 * Binds NativeCaptureDeviceTask by passing an AndroidCaptureDeviceTask to SDKModule and returning
 * what the module gives back. Every get() resolves the Android task again and calls the module
 * once, with no caching in this class.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.sdk.internal.AndroidCaptureDeviceTask;
import com.dranenor.speedtest.sdk.internal.NativeCaptureDeviceTask;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesNativeCaptureDeviceTaskFactory implements Factory<NativeCaptureDeviceTask> {
  private final SDKModule module;

  /**
   * Source of the AndroidCaptureDeviceTask handed to the module; consulted on each get().
   */
  private final Provider<AndroidCaptureDeviceTask> androidCaptureDeviceTaskProvider;

  public SDKModule_ProvidesNativeCaptureDeviceTaskFactory(SDKModule module,
      Provider<AndroidCaptureDeviceTask> androidCaptureDeviceTaskProvider) {
    this.module = module;
    this.androidCaptureDeviceTaskProvider = androidCaptureDeviceTaskProvider;
  }

  @Override
  public NativeCaptureDeviceTask get() {
    // Each call goes through the static helper, so the instance path and the static path apply the
    // same null check.
    return providesNativeCaptureDeviceTask(module, androidCaptureDeviceTaskProvider.get());
  }

  public static SDKModule_ProvidesNativeCaptureDeviceTaskFactory create(SDKModule module,
      Provider<AndroidCaptureDeviceTask> androidCaptureDeviceTaskProvider) {
    return new SDKModule_ProvidesNativeCaptureDeviceTaskFactory(module, androidCaptureDeviceTaskProvider);
  }

  public static NativeCaptureDeviceTask providesNativeCaptureDeviceTask(SDKModule instance,
      AndroidCaptureDeviceTask androidCaptureDeviceTask) {
    // A null from the module is rejected with NullPointerException, so injected
    // NativeCaptureDeviceTask values are non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesNativeCaptureDeviceTask(androidCaptureDeviceTask));
  }
}
