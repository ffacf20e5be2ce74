/*
 * Yields a VideoNavHostBindingManager by passing a VideoNavigator and a VideoAnalyticsManager to
 * the module's providesVideoNavigationAdapter. The bound type is VideoNavHostBindingManager even
 * though the names speak of a navigation adapter. get() asks the navigator provider first, then
 * the analytics provider, and calls the static helper, which throws on a null result.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.mobile4.screens.main.navigation.video.VideoNavHostBindingManager;
import com.dranenor.mobile4.screens.main.navigation.video.VideoNavigator;
import com.dranenor.speedtest.video.VideoAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewActivityModule_ProvidesVideoNavigationAdapterFactory
    implements Factory<VideoNavHostBindingManager> {
  private final MainViewActivityModule module;

  /**
   * The navigator is of the type built by the VideoNavigator factory below, so asking this
   * provider may in turn pull a VideoTestHarness.
   */
  private final Provider<VideoNavigator> navigatorProvider;

  private final Provider<VideoAnalyticsManager> videoAnalyticsManagerProvider;

  public MainViewActivityModule_ProvidesVideoNavigationAdapterFactory(
      MainViewActivityModule module,
      Provider<VideoNavigator> navigatorProvider,
      Provider<VideoAnalyticsManager> videoAnalyticsManagerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.videoAnalyticsManagerProvider = videoAnalyticsManagerProvider;
  }

  @Override
  public VideoNavHostBindingManager get() {
    // Fresh values are fetched from both providers on each call, and nothing is cached.
    return providesVideoNavigationAdapter(
        module, navigatorProvider.get(), videoAnalyticsManagerProvider.get());
  }

  public static MainViewActivityModule_ProvidesVideoNavigationAdapterFactory create(
      MainViewActivityModule module,
      Provider<VideoNavigator> navigatorProvider,
      Provider<VideoAnalyticsManager> videoAnalyticsManagerProvider) {
    return new MainViewActivityModule_ProvidesVideoNavigationAdapterFactory(
        module, navigatorProvider, videoAnalyticsManagerProvider);
  }

  public static VideoNavHostBindingManager providesVideoNavigationAdapter(
      MainViewActivityModule instance,
      VideoNavigator navigator,
      VideoAnalyticsManager videoAnalyticsManager) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesVideoNavigationAdapter(navigator, videoAnalyticsManager));
  }
}
