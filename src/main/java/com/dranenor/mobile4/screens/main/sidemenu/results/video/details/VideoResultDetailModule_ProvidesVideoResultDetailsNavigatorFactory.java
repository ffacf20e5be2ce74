/*
 * Supplies a VideoResultDetailsNavigator that VideoResultDetailModule builds from a
 * FragmentStackNavigator. The get method resolves the fragment stack navigator provider and passes
 * its value to the static providesVideoResultDetailsNavigator. That method forwards to the module
 * and rejects a null result with a NullPointerException.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details;

import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoResultDetailModule_ProvidesVideoResultDetailsNavigatorFactory implements Factory<VideoResultDetailsNavigator> {
  private final VideoResultDetailModule module;

  private final Provider<FragmentStackNavigator> fragmentStackNavigatorProvider;

  public VideoResultDetailModule_ProvidesVideoResultDetailsNavigatorFactory(
      VideoResultDetailModule module,
      Provider<FragmentStackNavigator> fragmentStackNavigatorProvider) {
    this.module = module;
    this.fragmentStackNavigatorProvider = fragmentStackNavigatorProvider;
  }

  public static VideoResultDetailModule_ProvidesVideoResultDetailsNavigatorFactory create(
      VideoResultDetailModule module,
      Provider<FragmentStackNavigator> fragmentStackNavigatorProvider) {
    return new VideoResultDetailModule_ProvidesVideoResultDetailsNavigatorFactory(module, fragmentStackNavigatorProvider);
  }

  public static VideoResultDetailsNavigator providesVideoResultDetailsNavigator(
      VideoResultDetailModule module, FragmentStackNavigator fragmentStackNavigator) {
    return  Preconditions.checkNotNullFromProvides(module.providesVideoResultDetailsNavigator(fragmentStackNavigator));
  }

  @Override
  public VideoResultDetailsNavigator get() {
    // Each call fetches the FragmentStackNavigator afresh and asks the module for a navigator
    // again. This factory keeps no navigator between calls.
    return providesVideoResultDetailsNavigator(module, fragmentStackNavigatorProvider.get());
  }
}
