/*
 * Supplies a VideoScreenStateManager by taking a VideoTestHarness and a DisplayLayout from their
 * providers and handing both to VideoDaggerModule's provideVideoTestScreenOrientationLock. Both
 * the instance get() and the static provide method end in the same module call and null check.
 */
package com.dranenor.mobile4.screens.main.video.test;

import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.speedtest.video.VideoTestHarness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDaggerModule_ProvideVideoTestScreenOrientationLockFactory
    implements Factory<VideoScreenStateManager> {
  private final VideoDaggerModule module;

  private final Provider<VideoTestHarness> videoTestHarnessProvider;

  private final Provider<DisplayLayout> displayLayoutProvider;

  public VideoDaggerModule_ProvideVideoTestScreenOrientationLockFactory(
      VideoDaggerModule module,
      Provider<VideoTestHarness> videoTestHarnessProvider,
      Provider<DisplayLayout> displayLayoutProvider) {
    this.module = module;
    this.videoTestHarnessProvider = videoTestHarnessProvider;
    this.displayLayoutProvider = displayLayoutProvider;
  }

  @Override
  public VideoScreenStateManager get() {
    // Calls get() on both providers at each request, so whether the harness or layout is shared is
    // decided by those providers, not here.
    return provideVideoTestScreenOrientationLock(module, videoTestHarnessProvider.get(), displayLayoutProvider.get());
  }

  public static VideoDaggerModule_ProvideVideoTestScreenOrientationLockFactory create(
      VideoDaggerModule module,
      Provider<VideoTestHarness> videoTestHarnessProvider,
      Provider<DisplayLayout> displayLayoutProvider) {
    return new VideoDaggerModule_ProvideVideoTestScreenOrientationLockFactory(module, videoTestHarnessProvider, displayLayoutProvider);
  }

  public static VideoScreenStateManager provideVideoTestScreenOrientationLock(
      VideoDaggerModule instance, VideoTestHarness videoTestHarness, DisplayLayout displayLayout) {
    // If the module method returns null, this fails with a NullPointerException rather than
    // returning null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoTestScreenOrientationLock(videoTestHarness, displayLayout));
  }
}
