/*
 * Obtains a VideoPrefsManager by passing VideoPrefs, taken from its provider, to the module's
 * providesVideoPrefsManager. get() resolves the prefs and delegates to the static helper, which
 * calls the module and rejects null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.VideoPrefsManager;
import com.dranenor.mobile4.screens.main.video.VideoPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that obtains a {@link VideoPrefsManager} from {@link AppModule}.
 */
public final class AppModule_ProvidesVideoPrefsManagerFactory
        implements Factory<VideoPrefsManager> {
  private final AppModule module;

  private final javax.inject.Provider<VideoPrefs> videoPrefsProvider;

  public AppModule_ProvidesVideoPrefsManagerFactory(
      AppModule module, javax.inject.Provider<VideoPrefs> videoPrefsProvider) {

    this.module = module;

    this.videoPrefsProvider = videoPrefsProvider;
  }

  /**
   * Each call resolves VideoPrefs again and asks the module for a manager again; no instance is
   * kept here.
   */
  @Override
  public VideoPrefsManager get() {

    return providesVideoPrefsManager(module, videoPrefsProvider.get());
  }

  public static AppModule_ProvidesVideoPrefsManagerFactory create(
      AppModule module, javax.inject.Provider<VideoPrefs> videoPrefsProvider) {

    return new AppModule_ProvidesVideoPrefsManagerFactory(module, videoPrefsProvider);
  }

  /**
   * Null from the module triggers a NullPointerException, so callers never receive null.
   */
  public static VideoPrefsManager providesVideoPrefsManager(
      AppModule module, VideoPrefs videoPrefs) {

    return Preconditions.checkNotNullFromProvides(
        module.providesVideoPrefsManager(videoPrefs));
  }
}
