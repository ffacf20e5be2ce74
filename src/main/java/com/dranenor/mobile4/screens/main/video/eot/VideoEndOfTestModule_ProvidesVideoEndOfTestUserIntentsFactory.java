/*
 * Builds VideoEndOfTestUserIntents from five dependencies: the Activity, the UserSuiteEngine, the
 * VideoTestHarness, the VideoAnalyticsManager and the VideoResultShareIntentManager. The
 * constructor and create only store the providers. get resolves all five and forwards them, in
 * parameter order, to the module's providesVideoEndOfTestUserIntents. The static
 * providesVideoEndOfTestUserIntents lets a caller skip the providers and pass objects directly.
 */
package com.dranenor.mobile4.screens.main.video.eot;

import android.app.Activity;

import com.dranenor.mobile4.app.UserSuiteEngine;
import com.dranenor.speedtest.video.VideoAnalyticsManager;
import com.dranenor.speedtest.video.VideoResultShareIntentManager;
import com.dranenor.speedtest.video.VideoTestHarness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoEndOfTestModule_ProvidesVideoEndOfTestUserIntentsFactory implements Factory<VideoEndOfTestUserIntents> {
  private final VideoEndOfTestModule module;

  private final Provider<Activity> activityProvider;

  /**
   * Supplies the UserSuiteEngine. In DaggerVideoEndOfTestFragmentComponent it reads the same
   * app-component getter that the fragment's testEngine field is injected from.
   */
  private final Provider<UserSuiteEngine> engineTestProvider;

  private final Provider<VideoTestHarness> videoTestHarnessProvider;

  private final Provider<VideoAnalyticsManager> analyticsManagerProvider;

  /**
   * In the component this is the same provider object given to the interactor factory, so both
   * receive share-intent managers from one app-component getter.
   */
  private final Provider<VideoResultShareIntentManager> videoResultShareIntentManagerProvider;

  public VideoEndOfTestModule_ProvidesVideoEndOfTestUserIntentsFactory(
      VideoEndOfTestModule module, Provider<Activity> activityProvider,
      Provider<UserSuiteEngine> engineTestProvider,
      Provider<VideoTestHarness> videoTestHarnessProvider,
      Provider<VideoAnalyticsManager> analyticsManagerProvider,
      Provider<VideoResultShareIntentManager> videoResultShareIntentManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.engineTestProvider = engineTestProvider;
    this.videoTestHarnessProvider = videoTestHarnessProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.videoResultShareIntentManagerProvider = videoResultShareIntentManagerProvider;
  }

  @Override
  public VideoEndOfTestUserIntents get() {
    // Resolution follows the parameter list: activity, engine, harness, analytics, then the
    // share-intent manager. A provider that throws stops the call before the later ones are asked.
    // Nothing is cached here, so each get asks the module again unless the caller wraps the
    // factory.
    return providesVideoEndOfTestUserIntents(module, activityProvider.get(), engineTestProvider.get(), videoTestHarnessProvider.get(), analyticsManagerProvider.get(), videoResultShareIntentManagerProvider.get());
  }

  public static VideoEndOfTestModule_ProvidesVideoEndOfTestUserIntentsFactory create(
      VideoEndOfTestModule module, Provider<Activity> activityProvider,
      Provider<UserSuiteEngine> engineTestProvider,
      Provider<VideoTestHarness> videoTestHarnessProvider,
      Provider<VideoAnalyticsManager> analyticsManagerProvider,
      Provider<VideoResultShareIntentManager> videoResultShareIntentManagerProvider) {
    return new VideoEndOfTestModule_ProvidesVideoEndOfTestUserIntentsFactory(module, activityProvider, engineTestProvider, videoTestHarnessProvider, analyticsManagerProvider, videoResultShareIntentManagerProvider);
  }

  public static VideoEndOfTestUserIntents providesVideoEndOfTestUserIntents(
      VideoEndOfTestModule instance, Activity activity, UserSuiteEngine engineTest,
      VideoTestHarness videoTestHarness, VideoAnalyticsManager analyticsManager,
      VideoResultShareIntentManager videoResultShareIntentManager) {
    // The module must not return null, and a null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoEndOfTestUserIntents(activity, engineTest, videoTestHarness, analyticsManager, videoResultShareIntentManager));
  }
}
