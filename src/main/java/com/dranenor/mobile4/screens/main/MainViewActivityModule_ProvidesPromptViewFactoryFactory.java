/*
 * Creates a PromptViewFactory by handing a FragmentActivity to the module's
 * providesPromptViewFactory. get() takes the activity from its provider each time and runs the
 * static helper, which rejects null. Its output feeds the ActivityFeedClient factory above.
 */
package com.dranenor.mobile4.screens.main;

import androidx.fragment.app.FragmentActivity;

import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewActivityModule_ProvidesPromptViewFactoryFactory
    implements Factory<PromptViewFactory> {
  private final MainViewActivityModule module;

  /**
   * The activity comes from whichever provider is passed in, typically one backed by the
   * FragmentActivity binding.
   */
  private final Provider<FragmentActivity> activityProvider;

  public MainViewActivityModule_ProvidesPromptViewFactoryFactory(
      MainViewActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PromptViewFactory get() {
    // The activity is fetched anew on each call, so every PromptViewFactory is built against the
    // provider's current answer.
    return providesPromptViewFactory(module, activityProvider.get());
  }

  public static MainViewActivityModule_ProvidesPromptViewFactoryFactory create(
      MainViewActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new MainViewActivityModule_ProvidesPromptViewFactoryFactory(module, activityProvider);
  }

  public static PromptViewFactory providesPromptViewFactory(
      MainViewActivityModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providesPromptViewFactory(activity));
  }
}
