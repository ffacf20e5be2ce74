/*
 * Supplies a UserTestManager that AppModule builds from a UserSuiteEngine and a VideoTestHarness.
 * get() resolves the engine first and the harness second, then passes both to
 * AppModule.providesUserTestManager. A null module result throws a NullPointerException via
 * Preconditions.checkNotNullFromProvides.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.video.VideoTestHarness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesUserTestManagerFactory implements Factory<UserTestManager> {
  private final AppModule module;

  /**
   * Engine provider of the same type the listener factory consumes, so both can draw on one
   * binding.
   */
  private final Provider<UserSuiteEngine> userSuiteEngineProvider;

  /**
   * Video harness provider resolved after the engine on each call.
   */
  private final Provider<VideoTestHarness> videoTestHarnessProvider;

  public AppModule_ProvidesUserTestManagerFactory(AppModule module,
      Provider<UserSuiteEngine> userSuiteEngineProvider,
      Provider<VideoTestHarness> videoTestHarnessProvider) {
    this.module = module;
    this.userSuiteEngineProvider = userSuiteEngineProvider;
    this.videoTestHarnessProvider = videoTestHarnessProvider;
  }

  @Override
  public UserTestManager get() {
    return providesUserTestManager(module, userSuiteEngineProvider.get(), videoTestHarnessProvider.get());
  }

  public static AppModule_ProvidesUserTestManagerFactory create(AppModule module,
      Provider<UserSuiteEngine> userSuiteEngineProvider,
      Provider<VideoTestHarness> videoTestHarnessProvider) {
    return new AppModule_ProvidesUserTestManagerFactory(module, userSuiteEngineProvider, videoTestHarnessProvider);
  }

  /**
   * Static form taking a concrete engine and harness; it delegates and applies the null check.
   */
  public static UserTestManager providesUserTestManager(AppModule instance,
      UserSuiteEngine userSuiteEngine, VideoTestHarness videoTestHarness) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserTestManager(userSuiteEngine, videoTestHarness));
  }
}
