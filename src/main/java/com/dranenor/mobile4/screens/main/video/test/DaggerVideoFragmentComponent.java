/*
 * Builds the object graph for the video test fragment. A builder collects a VideoDaggerModule and
 * an AppComponent, the component implementation wires its Provider objects once at construction,
 * and inject hands the results to a VideoTestFragment. Objects made by VideoDaggerModule factories
 * are wrapped in DoubleCheck, so each one is created on its first request and then reused for the
 * life of one component instance. Objects owned by AppComponent are reached through small adapter
 * providers that call the matching AppComponent getter on every request. An AppComponent must be
 * set before build, and the private constructors ensure inject only ever runs on a fully wired
 * component.
 */
package com.dranenor.mobile4.screens.main.video.test;

import dagger.internal.DoubleCheck;

import android.content.Context;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.main.VideoPrefsManager;
import com.dranenor.mobile4.screens.main.internet.VpnDataUsageDisclaimerManager;
import com.dranenor.speedtest.app.userprompt.SilenceableUserPromptFeed;
import com.dranenor.speedtest.video.ApplicationStateProvider;
import com.dranenor.speedtest.video.VideoConfigProvider;
import com.dranenor.speedtest.video.VideoTestAutoplayer;
import com.dranenor.speedtest.video.VideoTestHarness;
import com.dranenor.speedtest.video.VideoTestViewContainer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoFragmentComponent {
  /**
   * Private so a component can only be obtained through builder().
   */
  private DaggerVideoFragmentComponent() {
  }

  /**
   * Returns a fresh builder; every component built from it keeps its own DoubleCheck caches, which
   * are not shared with other components.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Optional; if it is still null at build time, a default-constructed module is used instead.
     */
    private VideoDaggerModule videoDaggerModule;

    /**
     * Required; build fails while this is still null.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder videoDaggerModule(VideoDaggerModule videoDaggerModule) {
      // checkNotNull throws a NullPointerException at once on a null argument, so a null is never
      // stored here and later mistaken for "not set".
      this.videoDaggerModule = Preconditions.checkNotNull(videoDaggerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Calling build twice on one builder yields two components that share the module and
     * AppComponent instances but hold separate caches, so each would create its own presenter,
     * interactor and so on.
     */
    public VideoFragmentComponent build() {
      if (videoDaggerModule == null) {
        this.videoDaggerModule = new VideoDaggerModule();
      }
      // Throws an IllegalStateException naming AppComponent when no AppComponent was set; the
      // module needs no such check because it has a default.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VideoFragmentComponentImpl(videoDaggerModule, appComponent);
    }
  }

  private static final class VideoFragmentComponentImpl implements VideoFragmentComponent {
    private final VideoFragmentComponentImpl videoFragmentComponentImpl = this;

    /**
     * Memoized by DoubleCheck in initialize; its first get builds the presenter, which first
     * forces the interactor to be created.
     */
    private Provider<VideoTestPresenter> provideVideoTestInProgressPresenterProvider;

    private Provider<VideoTestViewContainer> provideVideoTestViewContainerProvider;

    private Provider<VideoTestUserIntents> provideVideoTestInProgressUserIntentsProvider;

    private Provider<VideoTestAnimationCoordinator> provideVideoTestAnimationCoordinatorProvider;

    /**
     * Not memoized: each get reads the context from AppComponent again.
     */
    private Provider<Context> getAppContextProvider;

    private Provider<DisplayLayout> provideDisplayLayoutProvider;

    private Provider<VideoScreenStateManager> provideVideoTestScreenOrientationLockProvider;

    private Provider<SilenceableUserPromptFeed> getVideoTestUserPromptFeedProvider;

    private Provider<VideoTestErrorDialogSilencer> provideVideoTestErrorDialogSilencerProvider;

    private Provider<ApplicationStateProvider> providesApplicationStateProvider;

    private Provider<VideoTestEndAnimationListener> providesVideoTestEndAnimationListenerProvider;

    /**
     * Kept as a field because the connection type icon factory is read from it directly on every
     * injection, with no provider field in between.
     */
    private final AppComponent appComponent;

    /**
     * Shared input: this one adapter goes to six factories, and because it does not cache, each of
     * them asks AppComponent for the harness separately.
     */
    private Provider<VideoTestHarness> getHarnessProvider;

    private Provider<UserVideoTestErrorCoordinator> getVideoTestUiStateReducerProvider;

    private Provider<RenderableLayer<RSApp>> getRenderableLayerProvider;

    private Provider<VideoPrefsManager> getVideoPrefsManagerProvider;

    private Provider<VideoConfigProvider> getVideoConfigProvider;

    private Provider<VideoTestInteractor> provideVideoTestInProgressInteractorProvider;

    private Provider<VpnDataUsageDisclaimerManager> getVpnDataUsageDisclaimerManagerProvider;

    private Provider<VideoTestAutoplayer> getVideoTestAutoplayerProvider;

    /**
     * The AppComponent is stored before initialize runs, and initialize assigns every provider
     * field, so no provider is null once the constructor returns.
     */
    private VideoFragmentComponentImpl(VideoDaggerModule videoDaggerModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(videoDaggerModuleParam, appComponentParam);

    }

    /**
     * Order matters. Each factory's create keeps the provider references it receives at that
     * moment, so a provider must be assigned before any factory that takes it. For example, if the
     * presenter line moved above the interactor line, the presenter factory would hold a null
     * provider and fail on its first get.
     */
    private void initialize(final VideoDaggerModule videoDaggerModuleParam,
        final AppComponent appComponentParam) {
      this.getHarnessProvider = new GetHarnessProvider(appComponentParam);
      this.getVideoTestUiStateReducerProvider = new GetVideoTestUiStateReducerProvider(
          appComponentParam);
      this.getRenderableLayerProvider = new GetRenderableLayerProvider(appComponentParam);
      this.getVideoPrefsManagerProvider = new GetVideoPrefsManagerProvider(appComponentParam);
      this.getVideoConfigProvider = new GetVideoConfigProviderProvider(appComponentParam);
      // Takes five AppComponent-backed providers; the DoubleCheck wrapper means the presenter on
      // the next line is always built from a single cached interactor.
      this.provideVideoTestInProgressInteractorProvider = DoubleCheck.provider(VideoDaggerModule_ProvideVideoTestInProgressInteractorFactory.create(videoDaggerModuleParam, getHarnessProvider, getVideoTestUiStateReducerProvider, getRenderableLayerProvider, getVideoPrefsManagerProvider, getVideoConfigProvider));
      this.provideVideoTestInProgressPresenterProvider = DoubleCheck.provider(VideoDaggerModule_ProvideVideoTestInProgressPresenterFactory.create(videoDaggerModuleParam, provideVideoTestInProgressInteractorProvider));
      // Shares the uncached harness adapter; the view container itself is cached once it has been
      // built.
      this.provideVideoTestViewContainerProvider = DoubleCheck.provider(VideoDaggerModule_ProvideVideoTestViewContainerFactory.create(videoDaggerModuleParam, getHarnessProvider));
      this.getVpnDataUsageDisclaimerManagerProvider = new GetVpnDataUsageDisclaimerManagerProvider(appComponentParam);
      this.getVideoTestAutoplayerProvider = new GetVideoTestAutoplayerProvider(appComponentParam);
      this.provideVideoTestInProgressUserIntentsProvider = DoubleCheck.provider(VideoDaggerModule_ProvideVideoTestInProgressUserIntentsFactory.create(videoDaggerModuleParam, getHarnessProvider, getVpnDataUsageDisclaimerManagerProvider, getVideoPrefsManagerProvider, getVideoTestAutoplayerProvider));
      // Depends only on the module, so its position has no ordering constraint.
      this.provideVideoTestAnimationCoordinatorProvider = DoubleCheck.provider(VideoDaggerModule_ProvideVideoTestAnimationCoordinatorFactory.create(videoDaggerModuleParam));
      this.getAppContextProvider = new GetAppContextProvider(appComponentParam);
      // Built from the application context and memoized; it is passed to the orientation-lock
      // factory on the next line, so that line must stay below this one.
      this.provideDisplayLayoutProvider = DoubleCheck.provider(VideoDaggerModule_ProvideDisplayLayoutFactory.create(videoDaggerModuleParam, getAppContextProvider));
      // The field is named for an orientation lock but typed VideoScreenStateManager, and it feeds
      // injectVideoScreenStateManager.
      this.provideVideoTestScreenOrientationLockProvider = DoubleCheck.provider(VideoDaggerModule_ProvideVideoTestScreenOrientationLockFactory.create(videoDaggerModuleParam, getHarnessProvider, provideDisplayLayoutProvider));
      this.getVideoTestUserPromptFeedProvider = new GetVideoTestUserPromptFeedProvider(appComponentParam);
      // Wraps the AppComponent prompt feed adapter assigned just above it.
      this.provideVideoTestErrorDialogSilencerProvider = DoubleCheck.provider(VideoDaggerModule_ProvideVideoTestErrorDialogSilencerFactory.create(videoDaggerModuleParam, getVideoTestUserPromptFeedProvider));
      this.providesApplicationStateProvider = DoubleCheck.provider(VideoDaggerModule_ProvidesApplicationStateProviderFactory.create(videoDaggerModuleParam, getHarnessProvider));
      this.providesVideoTestEndAnimationListenerProvider = DoubleCheck.provider(VideoDaggerModule_ProvidesVideoTestEndAnimationListenerFactory.create(videoDaggerModuleParam, getHarnessProvider));
    }

    /**
     * Fills every injected member of the fragment. The first call triggers the whole creation
     * chain, for example presenter, then interactor, then harness, reducer, layer, prefs and
     * config. Later calls on the same component return the cached objects, so a second fragment
     * injected here gets the same presenter, intents and other module objects.
     */
    private VideoTestFragment injectVideoTestFragment(VideoTestFragment instance) {
      VideoTestFragment_MembersInjector.injectPresenter(instance, provideVideoTestInProgressPresenterProvider.get());
      VideoTestFragment_MembersInjector.injectVideoTestViewContainer(instance, provideVideoTestViewContainerProvider.get());
      VideoTestFragment_MembersInjector.injectIntents(instance, provideVideoTestInProgressUserIntentsProvider.get());
      VideoTestFragment_MembersInjector.injectAnimationCoordinator(instance, provideVideoTestAnimationCoordinatorProvider.get());
      VideoTestFragment_MembersInjector.injectVideoScreenStateManager(instance, provideVideoTestScreenOrientationLockProvider.get());
      // Read straight from AppComponent on each injection, without caching;
      // checkNotNullFromComponent throws a NullPointerException if the getter returns null.
      VideoTestFragment_MembersInjector.injectConnectionTypeIconFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.getConnectionTypeIconFactory()));
      VideoTestFragment_MembersInjector.injectVideoTestErrorDialogSilencer(instance, provideVideoTestErrorDialogSilencerProvider.get());
      VideoTestFragment_MembersInjector.injectApplicationStateProvider(instance, providesApplicationStateProvider.get());
      VideoTestFragment_MembersInjector.injectVideoTestEndAnimationListener(instance, providesVideoTestEndAnimationListenerProvider.get());
      return instance;
    }

    @Override
    public void inject(VideoTestFragment injectTarget) {
      injectVideoTestFragment(injectTarget);
    }

    /**
     * Turns the AppComponent getter into a Provider; it holds no cache, so every get calls
     * getHarness again and returns whatever AppComponent returns at that moment.
     */
    private static final class GetHarnessProvider implements Provider<VideoTestHarness> {
      private final AppComponent appComponent;

      GetHarnessProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public VideoTestHarness get() {
        // A null from AppComponent becomes a NullPointerException here, before it can reach a
        // module method.
        return Preconditions.checkNotNullFromComponent(appComponent.getHarness());
      }
    }

    /**
     * Same adapter pattern for the object AppComponent exposes as getVideoTestUiStateReducer; it
     * is typed UserVideoTestErrorCoordinator and feeds only the interactor factory.
     */
    private static final class GetVideoTestUiStateReducerProvider implements Provider<UserVideoTestErrorCoordinator> {
      private final AppComponent appComponent;

      GetVideoTestUiStateReducerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserVideoTestErrorCoordinator get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getVideoTestUiStateReducer());
      }
    }

    /**
     * Adapter for the RenderableLayer of RSApp, used only by the interactor factory.
     */
    private static final class GetRenderableLayerProvider implements Provider<RenderableLayer<RSApp>> {
      private final AppComponent appComponent;

      GetRenderableLayerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RenderableLayer<RSApp> get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getRenderableLayer());
      }
    }

    /**
     * Its result goes to two factories, the interactor and the user intents, and each calls get on
     * its own.
     */
    private static final class GetVideoPrefsManagerProvider implements Provider<VideoPrefsManager> {
      private final AppComponent appComponent;

      GetVideoPrefsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public VideoPrefsManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getVideoPrefsManager());
      }
    }

    /**
     * Adapter for the video configuration consumed by the interactor factory.
     */
    private static final class GetVideoConfigProviderProvider implements Provider<VideoConfigProvider> {
      private final AppComponent appComponent;

      GetVideoConfigProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public VideoConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getVideoConfigProvider());
      }
    }

    /**
     * Adapter consumed only by the user intents factory.
     */
    private static final class GetVpnDataUsageDisclaimerManagerProvider implements Provider<VpnDataUsageDisclaimerManager> {
      private final AppComponent appComponent;

      GetVpnDataUsageDisclaimerManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public VpnDataUsageDisclaimerManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getVpnDataUsageDisclaimerManager());
      }
    }

    /**
     * Adapter consumed only by the user intents factory.
     */
    private static final class GetVideoTestAutoplayerProvider implements Provider<VideoTestAutoplayer> {
      private final AppComponent appComponent;

      GetVideoTestAutoplayerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public VideoTestAutoplayer get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getVideoTestAutoplayer());
      }
    }

    /**
     * Adapter for the application context that the display layout factory needs.
     */
    private static final class GetAppContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      GetAppContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAppContext());
      }
    }

    /**
     * Adapter for the prompt feed that the error dialog silencer factory wraps.
     */
    private static final class GetVideoTestUserPromptFeedProvider implements Provider<SilenceableUserPromptFeed> {
      private final AppComponent appComponent;

      GetVideoTestUserPromptFeedProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SilenceableUserPromptFeed get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getVideoTestUserPromptFeed());
      }
    }
  }
}
