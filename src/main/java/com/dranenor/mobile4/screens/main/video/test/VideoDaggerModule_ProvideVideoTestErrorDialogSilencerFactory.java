/*
 * Builds a VideoTestErrorDialogSilencer from a SilenceableUserPromptFeed: get pulls the feed from
 * its provider at call time and hands it to the module, and the static helper checks the result
 * for null. Nothing is cached here, so each get asks both the provider and the module again.
 */
package com.dranenor.mobile4.screens.main.video.test;

import com.dranenor.speedtest.app.userprompt.SilenceableUserPromptFeed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDaggerModule_ProvideVideoTestErrorDialogSilencerFactory implements Factory<VideoTestErrorDialogSilencer> {
  private final VideoDaggerModule module;

  private final Provider<SilenceableUserPromptFeed> videoTestPromptFeedProvider;

  public VideoDaggerModule_ProvideVideoTestErrorDialogSilencerFactory(VideoDaggerModule module,
      Provider<SilenceableUserPromptFeed> videoTestPromptFeedProvider) {
    this.module = module;
    this.videoTestPromptFeedProvider = videoTestPromptFeedProvider;
  }

  @Override
  public VideoTestErrorDialogSilencer get() {
    // The feed is fetched on every call; in the component this is the AppComponent adapter, so the
    // feed is whatever AppComponent returns at that moment.
    return provideVideoTestErrorDialogSilencer(module, videoTestPromptFeedProvider.get());
  }

  public static VideoDaggerModule_ProvideVideoTestErrorDialogSilencerFactory create(
      VideoDaggerModule module,
      Provider<SilenceableUserPromptFeed> videoTestPromptFeedProvider) {
    return new VideoDaggerModule_ProvideVideoTestErrorDialogSilencerFactory(module, videoTestPromptFeedProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers never receive a null
   * silencer.
   */
  public static VideoTestErrorDialogSilencer provideVideoTestErrorDialogSilencer(
      VideoDaggerModule instance, SilenceableUserPromptFeed videoTestPromptFeed) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoTestErrorDialogSilencer(videoTestPromptFeed));
  }
}
