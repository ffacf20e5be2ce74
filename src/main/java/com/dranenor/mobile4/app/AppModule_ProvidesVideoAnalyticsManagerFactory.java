/*
 * Produces a VideoAnalyticsManager by resolving an Android Context and a VideoConfigProvider from
 * their providers and passing both to the module's providesVideoAnalyticsManager. get() routes
 * through the static helper, which performs the module call and the null check. The constructor
 * and create() only store references.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.video.VideoAnalyticsManager;
import com.dranenor.speedtest.video.VideoConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that obtains a {@link VideoAnalyticsManager} from {@link AppModule}.
 */
public final class AppModule_ProvidesVideoAnalyticsManagerFactory
        implements Factory<VideoAnalyticsManager> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<VideoConfigProvider> videoConfigProvider;

  public AppModule_ProvidesVideoAnalyticsManagerFactory(
      AppModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<VideoConfigProvider> videoConfigProvider) {

    this.module = module;

    this.contextProvider = contextProvider;

    this.videoConfigProvider = videoConfigProvider;
  }

  /**
   * Providers are queried in parameter order, context first, each time; the module is invoked
   * anew, so repeated calls may yield distinct managers unless the module reuses one.
   */
  @Override
  public VideoAnalyticsManager get() {

    return providesVideoAnalyticsManager(module, contextProvider.get(), videoConfigProvider.get());
  }

  public static AppModule_ProvidesVideoAnalyticsManagerFactory create(
      AppModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<VideoConfigProvider> videoConfigProvider) {

    return new AppModule_ProvidesVideoAnalyticsManagerFactory(
        module, contextProvider, videoConfigProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here rather than an injected null.
   */
  public static VideoAnalyticsManager providesVideoAnalyticsManager(
      AppModule module, android.content.Context context, VideoConfigProvider videoConfigProvider) {

    return Preconditions.checkNotNullFromProvides(
        module.providesVideoAnalyticsManager(context, videoConfigProvider));
  }
}
