/*
 * Fills nine dependency fields of a VideoTestFragment from nine providers held since construction.
 * injectMembers asks each provider for a value, in a fixed order, and hands it to a static setter
 * that writes the matching field of the fragment directly. The setters are public and static, so a
 * single field can also be set without building this class. Because they assign fields rather than
 * call methods, those fields must stay visible from this package.
 */
package com.dranenor.mobile4.screens.main.video.test;

import com.dranenor.mobile4.screens.ConnectionTypeIconFactory;
import com.dranenor.speedtest.video.ApplicationStateProvider;
import com.dranenor.speedtest.video.VideoTestViewContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoTestFragment_MembersInjector implements MembersInjector<VideoTestFragment> {
  /**
   * Each field holds a source of values, not a value; a new value may be fetched from it on every
   * injectMembers call.
   */
  private final Provider<VideoTestPresenter> presenterProvider;

  private final Provider<VideoTestViewContainer> videoTestViewContainerProvider;

  private final Provider<VideoTestUserIntents> intentsProvider;

  private final Provider<VideoTestAnimationCoordinator> animationCoordinatorProvider;

  private final Provider<VideoScreenStateManager> videoScreenStateManagerProvider;

  private final Provider<ConnectionTypeIconFactory> connectionTypeIconFactoryProvider;

  private final Provider<VideoTestErrorDialogSilencer> videoTestErrorDialogSilencerProvider;

  /**
   * Unlike its neighbours, this field has no Provider suffix even though it holds a Provider; its
   * get() yields the ApplicationStateProvider that the fragment receives.
   */
  private final Provider<ApplicationStateProvider> applicationStateProvider;

  private final Provider<VideoTestEndAnimationListener> videoTestEndAnimationListenerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs, so
   * building this object creates no dependencies.
   */
  public VideoTestFragment_MembersInjector(Provider<VideoTestPresenter> presenterProvider,
      Provider<VideoTestViewContainer> videoTestViewContainerProvider,
      Provider<VideoTestUserIntents> intentsProvider,
      Provider<VideoTestAnimationCoordinator> animationCoordinatorProvider,
      Provider<VideoScreenStateManager> videoScreenStateManagerProvider,
      Provider<ConnectionTypeIconFactory> connectionTypeIconFactoryProvider,
      Provider<VideoTestErrorDialogSilencer> videoTestErrorDialogSilencerProvider,
      Provider<ApplicationStateProvider> applicationStateProvider,
      Provider<VideoTestEndAnimationListener> videoTestEndAnimationListenerProvider) {
    this.presenterProvider = presenterProvider;
    this.videoTestViewContainerProvider = videoTestViewContainerProvider;
    this.intentsProvider = intentsProvider;
    this.animationCoordinatorProvider = animationCoordinatorProvider;
    this.videoScreenStateManagerProvider = videoScreenStateManagerProvider;
    this.connectionTypeIconFactoryProvider = connectionTypeIconFactoryProvider;
    this.videoTestErrorDialogSilencerProvider = videoTestErrorDialogSilencerProvider;
    this.applicationStateProvider = applicationStateProvider;
    this.videoTestEndAnimationListenerProvider = videoTestEndAnimationListenerProvider;
  }

  @Override
  public void injectMembers(VideoTestFragment instance) {
    // The nine get() calls run top to bottom, so any provider that builds its value on demand does
    // so in this order, presenter first and end animation listener last.
    injectPresenter(instance, presenterProvider.get());
    injectVideoTestViewContainer(instance, videoTestViewContainerProvider.get());
    injectIntents(instance, intentsProvider.get());
    injectAnimationCoordinator(instance, animationCoordinatorProvider.get());
    injectVideoScreenStateManager(instance, videoScreenStateManagerProvider.get());
    injectConnectionTypeIconFactory(instance, connectionTypeIconFactoryProvider.get());
    injectVideoTestErrorDialogSilencer(instance, videoTestErrorDialogSilencerProvider.get());
    // Here applicationStateProvider is the Provider field, and the result of its get() is what
    // gets stored.
    injectApplicationStateProvider(instance, applicationStateProvider.get());
    injectVideoTestEndAnimationListener(instance, videoTestEndAnimationListenerProvider.get());
  }

  public static MembersInjector<VideoTestFragment> create(
      Provider<VideoTestPresenter> presenterProvider,
      Provider<VideoTestViewContainer> videoTestViewContainerProvider,
      Provider<VideoTestUserIntents> intentsProvider,
      Provider<VideoTestAnimationCoordinator> animationCoordinatorProvider,
      Provider<VideoScreenStateManager> videoScreenStateManagerProvider,
      Provider<ConnectionTypeIconFactory> connectionTypeIconFactoryProvider,
      Provider<VideoTestErrorDialogSilencer> videoTestErrorDialogSilencerProvider,
      Provider<ApplicationStateProvider> applicationStateProvider,
      Provider<VideoTestEndAnimationListener> videoTestEndAnimationListenerProvider) {
    // Passes the arguments unchanged and in the same order to the constructor, so each provider is
    // paired with the same field.
    return new VideoTestFragment_MembersInjector(presenterProvider, videoTestViewContainerProvider, intentsProvider, animationCoordinatorProvider, videoScreenStateManagerProvider, connectionTypeIconFactoryProvider, videoTestErrorDialogSilencerProvider, applicationStateProvider, videoTestEndAnimationListenerProvider);
  }

  /**
   * Each setter assigns its argument with no null check, so passing null leaves the fragment's
   * field null, and a later call overwrites an earlier one.
   */
  public static void injectPresenter(VideoTestFragment instance, VideoTestPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectVideoTestViewContainer(VideoTestFragment instance,
      VideoTestViewContainer videoTestViewContainer) {
    instance.videoTestViewContainer = videoTestViewContainer;
  }

  public static void injectIntents(VideoTestFragment instance, VideoTestUserIntents intents) {
    instance.intents = intents;
  }

  public static void injectAnimationCoordinator(VideoTestFragment instance,
      VideoTestAnimationCoordinator animationCoordinator) {
    instance.animationCoordinator = animationCoordinator;
  }

  public static void injectVideoScreenStateManager(VideoTestFragment instance,
      VideoScreenStateManager videoScreenStateManager) {
    instance.videoScreenStateManager = videoScreenStateManager;
  }

  public static void injectConnectionTypeIconFactory(VideoTestFragment instance,
      ConnectionTypeIconFactory connectionTypeIconFactory) {
    instance.connectionTypeIconFactory = connectionTypeIconFactory;
  }

  public static void injectVideoTestErrorDialogSilencer(VideoTestFragment instance,
      VideoTestErrorDialogSilencer videoTestErrorDialogSilencer) {
    instance.videoTestErrorDialogSilencer = videoTestErrorDialogSilencer;
  }

  public static void injectApplicationStateProvider(VideoTestFragment instance,
      ApplicationStateProvider applicationStateProvider) {
    instance.applicationStateProvider = applicationStateProvider;
  }

  public static void injectVideoTestEndAnimationListener(VideoTestFragment instance,
      VideoTestEndAnimationListener videoTestEndAnimationListener) {
    // Last field written by injectMembers; once this runs, every field this injector manages holds
    // the value from its provider's latest get().
    instance.videoTestEndAnimationListener = videoTestEndAnimationListener;
  }
}
