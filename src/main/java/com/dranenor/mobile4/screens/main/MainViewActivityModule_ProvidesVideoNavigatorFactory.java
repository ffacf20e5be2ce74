/*
 * Supplies VideoNavigator by handing a VideoTestHarness to the module's providesVideoNavigator.
 * get() takes the harness from its provider and runs the static helper, which rejects a null
 * result. The navigator it yields is the input of the VideoNavHostBindingManager factory above.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.mobile4.screens.main.navigation.video.VideoNavigator;
import com.dranenor.speedtest.video.VideoTestHarness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewActivityModule_ProvidesVideoNavigatorFactory
    implements Factory<VideoNavigator> {
  private final MainViewActivityModule module;

  private final Provider<VideoTestHarness> videoTestHarnessProvider;

  public MainViewActivityModule_ProvidesVideoNavigatorFactory(
      MainViewActivityModule module, Provider<VideoTestHarness> videoTestHarnessProvider) {
    this.module = module;
    this.videoTestHarnessProvider = videoTestHarnessProvider;
  }

  @Override
  public VideoNavigator get() {
    // The harness is requested on every call before the module runs, and this class keeps no
    // navigator between calls.
    return providesVideoNavigator(module, videoTestHarnessProvider.get());
  }

  public static MainViewActivityModule_ProvidesVideoNavigatorFactory create(
      MainViewActivityModule module, Provider<VideoTestHarness> videoTestHarnessProvider) {
    return new MainViewActivityModule_ProvidesVideoNavigatorFactory(
        module, videoTestHarnessProvider);
  }

  public static VideoNavigator providesVideoNavigator(
      MainViewActivityModule instance, VideoTestHarness videoTestHarness) {
    // A null navigator from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.providesVideoNavigator(videoTestHarness));
  }
}
