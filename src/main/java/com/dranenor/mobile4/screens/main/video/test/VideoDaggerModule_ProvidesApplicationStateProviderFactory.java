/*
 * Supplies an ApplicationStateProvider built by VideoDaggerModule's
 * providesApplicationStateProvider from a VideoTestHarness. get() takes the harness from its
 * provider and passes it, with the module, to the static method, which can also be called directly
 * when a harness is already at hand.
 */
package com.dranenor.mobile4.screens.main.video.test;

import com.dranenor.speedtest.video.ApplicationStateProvider;
import com.dranenor.speedtest.video.VideoTestHarness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDaggerModule_ProvidesApplicationStateProviderFactory
    implements Factory<ApplicationStateProvider> {
  private final VideoDaggerModule module;

  private final Provider<VideoTestHarness> videoTestHarnessProvider;

  public VideoDaggerModule_ProvidesApplicationStateProviderFactory(VideoDaggerModule module,
      Provider<VideoTestHarness> videoTestHarnessProvider) {
    this.module = module;
    this.videoTestHarnessProvider = videoTestHarnessProvider;
  }

  @Override
  public ApplicationStateProvider get() {
    // The harness is fetched anew on each get(), so whether it is shared depends on its provider.
    return providesApplicationStateProvider(module, videoTestHarnessProvider.get());
  }

  public static VideoDaggerModule_ProvidesApplicationStateProviderFactory create(
      VideoDaggerModule module, Provider<VideoTestHarness> videoTestHarnessProvider) {
    return new VideoDaggerModule_ProvidesApplicationStateProviderFactory(module, videoTestHarnessProvider);
  }

  public static ApplicationStateProvider providesApplicationStateProvider(VideoDaggerModule instance,
      VideoTestHarness videoTestHarness) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationStateProvider(videoTestHarness));
  }
}
