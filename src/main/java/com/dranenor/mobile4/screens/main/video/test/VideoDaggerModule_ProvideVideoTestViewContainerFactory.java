/*
 * Supplies a VideoTestViewContainer by asking VideoDaggerModule to build it from a
 * VideoTestHarness. get() fetches the harness from its provider and forwards to the static method,
 * which holds the null check.
 */
package com.dranenor.mobile4.screens.main.video.test;

import com.dranenor.speedtest.video.VideoTestHarness;
import com.dranenor.speedtest.video.VideoTestViewContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDaggerModule_ProvideVideoTestViewContainerFactory implements Factory<VideoTestViewContainer> {
  /**
   * The module is the object whose method builds the container; this factory holds it and does not
   * create it.
   */
  private final VideoDaggerModule module;

  private final Provider<VideoTestHarness> videoTestHarnessProvider;

  public VideoDaggerModule_ProvideVideoTestViewContainerFactory(VideoDaggerModule module,
      Provider<VideoTestHarness> videoTestHarnessProvider) {
    this.module = module;
    this.videoTestHarnessProvider = videoTestHarnessProvider;
  }

  @Override
  public VideoTestViewContainer get() {
    // A harness is requested at every call, so this factory keeps no container of its own.
    return provideVideoTestViewContainer(module, videoTestHarnessProvider.get());
  }

  public static VideoDaggerModule_ProvideVideoTestViewContainerFactory create(VideoDaggerModule module,
      Provider<VideoTestHarness> videoTestHarnessProvider) {
    return new VideoDaggerModule_ProvideVideoTestViewContainerFactory(module, videoTestHarnessProvider);
  }

  public static VideoTestViewContainer provideVideoTestViewContainer(VideoDaggerModule instance,
      VideoTestHarness videoTestHarness) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoTestViewContainer(videoTestHarness));
  }
}
