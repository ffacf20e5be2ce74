/*
 * Supplies the UserVideoTestErrorCoordinator binding by calling
 * AppModule.providesVideoTestUiStateReducer. The method and class names say UiStateReducer, but
 * the type produced and injected is UserVideoTestErrorCoordinator. get() resolves a Context, the
 * video test harness, the feedback prompt manager and the video analytics manager, in that order.
 * It returns the module's result after a null check.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.screens.main.video.test.UserVideoTestErrorCoordinator;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.video.VideoAnalyticsManager;
import com.dranenor.speedtest.video.VideoTestHarness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Requests for UserVideoTestErrorCoordinator are served by this factory, so code that injects that
 * type goes through providesVideoTestUiStateReducer.
 */
public final class AppModule_ProvidesVideoTestUiStateReducerFactory implements Factory<UserVideoTestErrorCoordinator> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<VideoTestHarness> videoTestHarnessProvider;

  private final Provider<FeedbackPromptManager> feedbackPromptManagerProvider;

  private final Provider<VideoAnalyticsManager> videoAnalyticsManagerProvider;

  /**
   * Only stores the module and the four providers; nothing is resolved until get().
   */
  public AppModule_ProvidesVideoTestUiStateReducerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<VideoTestHarness> videoTestHarnessProvider,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<VideoAnalyticsManager> videoAnalyticsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.videoTestHarnessProvider = videoTestHarnessProvider;
    this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
    this.videoAnalyticsManagerProvider = videoAnalyticsManagerProvider;
  }

  public static AppModule_ProvidesVideoTestUiStateReducerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<VideoTestHarness> videoTestHarnessProvider,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<VideoAnalyticsManager> videoAnalyticsManagerProvider) {
    return new AppModule_ProvidesVideoTestUiStateReducerFactory(module, contextProvider, videoTestHarnessProvider, feedbackPromptManagerProvider, videoAnalyticsManagerProvider);
  }

  /**
   * Static path for callers holding resolved dependencies. A null from the module becomes a
   * NullPointerException here.
   */
  public static UserVideoTestErrorCoordinator providesVideoTestUiStateReducer(AppModule instance,
      Context context, VideoTestHarness videoTestHarness,
      FeedbackPromptManager feedbackPromptManager,
      VideoAnalyticsManager videoAnalyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoTestUiStateReducer(context, videoTestHarness, feedbackPromptManager, videoAnalyticsManager));
  }

  /**
   * Each call resolves all four providers afresh and calls the module again. Any reuse of
   * instances depends on the bindings behind these providers.
   */
  @Override
  public UserVideoTestErrorCoordinator get() {
    return providesVideoTestUiStateReducer(module, contextProvider.get(), videoTestHarnessProvider.get(), feedbackPromptManagerProvider.get(), videoAnalyticsManagerProvider.get());
  }
}
