/*
 * Supplies a VideoTestEndAnimationListener by passing a VideoTestHarness, drawn from a provider,
 * to VideoDaggerModule's providesVideoTestEndAnimationListener. Both get() and direct callers go
 * through the single static provide method, where the null check is made.
 */
package com.dranenor.mobile4.screens.main.video.test;

import com.dranenor.speedtest.video.VideoTestHarness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDaggerModule_ProvidesVideoTestEndAnimationListenerFactory
    implements Factory<VideoTestEndAnimationListener> {
  private final VideoDaggerModule module;

  private final Provider<VideoTestHarness> videoTestHarnessProvider;

  public VideoDaggerModule_ProvidesVideoTestEndAnimationListenerFactory(VideoDaggerModule module,
      Provider<VideoTestHarness> videoTestHarnessProvider) {
    this.module = module;
    this.videoTestHarnessProvider = videoTestHarnessProvider;
  }

  @Override
  public VideoTestEndAnimationListener get() {
    // No value is cached here; each call asks the harness provider again and builds through the
    // module.
    return providesVideoTestEndAnimationListener(module, videoTestHarnessProvider.get());
  }

  public static VideoDaggerModule_ProvidesVideoTestEndAnimationListenerFactory create(
      VideoDaggerModule module, Provider<VideoTestHarness> videoTestHarnessProvider) {
    return new VideoDaggerModule_ProvidesVideoTestEndAnimationListenerFactory(module, videoTestHarnessProvider);
  }

  public static VideoTestEndAnimationListener providesVideoTestEndAnimationListener(
      VideoDaggerModule instance, VideoTestHarness videoTestHarness) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoTestEndAnimationListener(videoTestHarness));
  }
}
