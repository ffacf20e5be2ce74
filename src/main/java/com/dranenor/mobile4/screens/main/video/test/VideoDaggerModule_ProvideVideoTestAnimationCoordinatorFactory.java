/*
 * Supplies a VideoTestAnimationCoordinator from the module's no-argument method and throws if the
 * module returns null; with no dependencies, get just delegates to the static helper on each call.
 */
package com.dranenor.mobile4.screens.main.video.test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDaggerModule_ProvideVideoTestAnimationCoordinatorFactory implements Factory<VideoTestAnimationCoordinator> {
  private final VideoDaggerModule module;

  public VideoDaggerModule_ProvideVideoTestAnimationCoordinatorFactory(VideoDaggerModule module) {
    this.module = module;
  }

  @Override
  public VideoTestAnimationCoordinator get() {
    return provideVideoTestAnimationCoordinator(module);
  }

  public static VideoDaggerModule_ProvideVideoTestAnimationCoordinatorFactory create(
      VideoDaggerModule module) {
    return new VideoDaggerModule_ProvideVideoTestAnimationCoordinatorFactory(module);
  }

  /**
   * Each call asks the module again; the component adds its own DoubleCheck caching on top of
   * this.
   */
  public static VideoTestAnimationCoordinator provideVideoTestAnimationCoordinator(
      VideoDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoTestAnimationCoordinator());
  }
}
