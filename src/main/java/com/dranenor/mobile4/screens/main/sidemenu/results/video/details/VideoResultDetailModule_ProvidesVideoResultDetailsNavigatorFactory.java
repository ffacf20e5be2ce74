package com.dranenor.mobile4.screens.main.sidemenu.results.video.details;

import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * The module turns a FragmentStackNavigator into the screen-specific VideoResultDetailsNavigator.
 * The user-intent factory and the fragment injector both take this type.
 */
public final class VideoResultDetailModule_ProvidesVideoResultDetailsNavigatorFactory implements c<VideoResultDetailsNavigator> {
  private final VideoResultDetailModule module;

  private final b<FragmentStackNavigator> fragmentStackNavigatorProvider;

  public VideoResultDetailModule_ProvidesVideoResultDetailsNavigatorFactory(
      VideoResultDetailModule module,
      b<FragmentStackNavigator> fragmentStackNavigatorProvider) {
    this.module = module;
    this.fragmentStackNavigatorProvider = fragmentStackNavigatorProvider;
  }

  public static VideoResultDetailModule_ProvidesVideoResultDetailsNavigatorFactory create(
      VideoResultDetailModule module,
      b<FragmentStackNavigator> fragmentStackNavigatorProvider) {
    return new VideoResultDetailModule_ProvidesVideoResultDetailsNavigatorFactory(module, fragmentStackNavigatorProvider);
  }

  public static VideoResultDetailsNavigator providesVideoResultDetailsNavigator(
      VideoResultDetailModule module, FragmentStackNavigator fragmentStackNavigator) {
    return  e.e(module.providesVideoResultDetailsNavigator(fragmentStackNavigator));
  }

  @Override
  public VideoResultDetailsNavigator get() {
    // The stack navigator is resolved on each call, not at construction, so this factory can be
    // built before any navigator is available.
    return providesVideoResultDetailsNavigator(module, fragmentStackNavigatorProvider.get());
  }
}
