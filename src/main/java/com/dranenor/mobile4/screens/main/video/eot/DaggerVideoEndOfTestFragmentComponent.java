/*
 * Assembles the dependency graph for VideoEndOfTestFragment from an AppComponent, a
 * MainViewActivityComponent and a VideoEndOfTestModule. The Builder collects those three, the
 * private implementation wires its providers once in initialize, and inject then writes four
 * fields into a fragment. The interactor, presenter and user-intents objects are memoized per
 * component instance, so every fragment injected by the same component shares them. The remaining
 * dependencies are fetched from the parent components on each request.
 */
package com.dranenor.mobile4.screens.main.video.eot;

import dagger.internal.DoubleCheck;

import android.app.Activity;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.UserSuiteEngine;
import com.dranenor.mobile4.screens.main.MainViewActivityComponent;
import com.dranenor.speedtest.video.VideoAnalyticsManager;
import com.dranenor.speedtest.video.VideoResultShareIntentManager;
import com.dranenor.speedtest.video.VideoTestHarness;
import com.dranenor.speedtest.video.VideoTestResultManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoEndOfTestFragmentComponent {
  private DaggerVideoEndOfTestFragmentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider field starts null, so the constructor must run initialize before inject can be
   * used.
   */
  private static final class VideoEndOfTestFragmentComponentImpl implements VideoEndOfTestFragmentComponent {
    /**
     * Kept as a field because inject reads the UserSuiteEngine and the prompt manager straight
     * from the app component, not through a provider field.
     */
    private final AppComponent appComponent;

    private final VideoEndOfTestFragmentComponentImpl videoEndOfTestFragmentComponentImpl = this;

    private Provider<VideoTestResultManager> getVideoTestCombinedResultManagerProvider;

    private Provider<VideoResultShareIntentManager> getVideoResultShareIntentManagerProvider;

    private Provider<VideoEndOfTestUserIntents> providesVideoEndOfTestUserIntentsProvider;

    private Provider<VideoEndOfTestInteractor> providesVideoEndOfTestInteractorProvider;

    private Provider<VideoEndOfTestPresenter> providesVideoEndOfTestPresenterProvider;

    private Provider<Activity> getActivityProvider;

    private Provider<UserSuiteEngine> getUserSuiteEngineProvider;

    private Provider<VideoTestHarness> getHarnessProvider;

    private Provider<VideoAnalyticsManager> getVideoAnalyticsManagerProvider;

    private VideoEndOfTestFragmentComponentImpl(VideoEndOfTestModule videoEndOfTestModuleParam, AppComponent appComponentParam, MainViewActivityComponent mainViewActivityComponentParam) {
      this.appComponent = appComponentParam;
      initialize(videoEndOfTestModuleParam, appComponentParam, mainViewActivityComponentParam);
    }

    /**
     * Assignment order matters because each create call captures the current value of the provider
     * fields it receives. The interactor provider must be set before the presenter factory, and
     * the activity, engine, harness and analytics providers before the user-intents factory.
     * Reordering would hand null providers to a factory, which would then throw
     * NullPointerException on get.
     */
    private void initialize(final VideoEndOfTestModule videoEndOfTestModuleParam,
        final AppComponent appComponentParam,
        final MainViewActivityComponent mainViewActivityComponentParam) {
      // These pass-through providers are unscoped, so each get calls the app component again. The
      // share-intent provider is reused by both the interactor factory and the user-intents
      // factory.
      this.getVideoTestCombinedResultManagerProvider = new GetVideoTestCombinedResultManagerProvider(appComponentParam);
      this.getVideoResultShareIntentManagerProvider = new GetVideoResultShareIntentManagerProvider(appComponentParam);
      // DoubleCheck memoizes the first interactor built, so the presenter and any later requests
      // within this component receive that same instance.
      this.providesVideoEndOfTestInteractorProvider = DoubleCheck.provider(VideoEndOfTestModule_ProvidesVideoEndOfTestInteractorFactory.create(videoEndOfTestModuleParam, getVideoTestCombinedResultManagerProvider, getVideoResultShareIntentManagerProvider));
      // Wrapped the same way, the presenter is created once, on the first inject, using the
      // memoized interactor.
      this.providesVideoEndOfTestPresenterProvider = DoubleCheck.provider(VideoEndOfTestModule_ProvidesVideoEndOfTestPresenterFactory.create(videoEndOfTestModuleParam, providesVideoEndOfTestInteractorProvider));
      this.getActivityProvider = new GetActivityProvider(mainViewActivityComponentParam);
      this.getUserSuiteEngineProvider = new GetUserSuiteEngineProvider(appComponentParam);
      this.getHarnessProvider = new GetHarnessProvider(appComponentParam);
      this.getVideoAnalyticsManagerProvider = new GetVideoAnalyticsManagerProvider(appComponentParam);
      // Also memoized, so the Activity captured at first creation stays inside the user intents
      // for the life of this component.
      this.providesVideoEndOfTestUserIntentsProvider = DoubleCheck.provider(VideoEndOfTestModule_ProvidesVideoEndOfTestUserIntentsFactory.create(videoEndOfTestModuleParam, getActivityProvider, getUserSuiteEngineProvider, getHarnessProvider, getVideoAnalyticsManagerProvider, getVideoResultShareIntentManagerProvider));
    }

    @Override
    public void inject(VideoEndOfTestFragment videoEndOfTestFragment) {
      injectVideoEndOfTestFragment(videoEndOfTestFragment);
    }

    /**
     * Fields are set in a fixed order: the presenter first, which forces the interactor to be
     * created, then the user intents, then the engine and the prompt manager. A null from either
     * app-component getter throws NullPointerException after the earlier fields have already been
     * written. The method returns the same fragment it was given.
     */
    private VideoEndOfTestFragment injectVideoEndOfTestFragment(
        VideoEndOfTestFragment instance) {
      VideoEndOfTestFragment_MembersInjector.injectPresenter(instance, providesVideoEndOfTestPresenterProvider.get());
      VideoEndOfTestFragment_MembersInjector.injectUserIntents(instance, providesVideoEndOfTestUserIntentsProvider.get());
      VideoEndOfTestFragment_MembersInjector.injectTestEngine(instance, Preconditions.checkNotNullFromComponent(appComponent.getUserSuiteEngine()));
      VideoEndOfTestFragment_MembersInjector.injectFeedbackPromptManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getVideoEndOfTestPromptManager()));
      return instance;
    }

    /**
     * Adapts the app component's result-manager getter to the Provider interface and checks each
     * returned value for null. The sibling classes below follow the same pattern for their own
     * getters.
     */
    private static final class GetVideoTestCombinedResultManagerProvider implements Provider<VideoTestResultManager> {
      private final AppComponent appComponent;

      GetVideoTestCombinedResultManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public VideoTestResultManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getVideoTestCombinedResultManager());
      }
    }

    private static final class GetVideoResultShareIntentManagerProvider implements Provider<VideoResultShareIntentManager> {
      private final AppComponent appComponent;

      GetVideoResultShareIntentManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public VideoResultShareIntentManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getVideoResultShareIntentManager());
      }
    }

    /**
     * The only adapter here that reads from the activity-level component rather than the app
     * component.
     */
    private static final class GetActivityProvider implements Provider<Activity> {
      private final MainViewActivityComponent mainViewActivityComponent;

      GetActivityProvider(MainViewActivityComponent mainViewActivityComponent) {
        this.mainViewActivityComponent = mainViewActivityComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(mainViewActivityComponent.getActivity());
      }
    }

    private static final class GetUserSuiteEngineProvider implements Provider<UserSuiteEngine> {
      private final AppComponent appComponent;

      GetUserSuiteEngineProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserSuiteEngine get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getUserSuiteEngine());
      }
    }

    private static final class GetHarnessProvider implements Provider<VideoTestHarness> {
      private final AppComponent appComponent;

      GetHarnessProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public VideoTestHarness get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getHarness());
      }
    }

    private static final class GetVideoAnalyticsManagerProvider implements Provider<VideoAnalyticsManager> {
      private final AppComponent appComponent;

      GetVideoAnalyticsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public VideoAnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getVideoAnalyticsManager());
      }
    }
  }

  public static final class Builder {
    private VideoEndOfTestModule videoEndOfTestModule;

    private AppComponent appComponent;

    private MainViewActivityComponent mainViewActivityComponent;

    private Builder() {
    }

    /**
     * The module is optional and defaults to a new VideoEndOfTestModule, while both components are
     * mandatory, and a missing one throws IllegalStateException naming its class. Each call
     * returns a new component with its own memoized objects. A reused builder still hands every
     * such component the same module and parent components.
     */
    public VideoEndOfTestFragmentComponent build() {
      if(videoEndOfTestModule == null) {
        this.videoEndOfTestModule = new VideoEndOfTestModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(mainViewActivityComponent, MainViewActivityComponent.class);
      return new VideoEndOfTestFragmentComponentImpl(videoEndOfTestModule, appComponent, mainViewActivityComponent);
    }

    public Builder videoEndOfTestModule(VideoEndOfTestModule videoEndOfTestModule) {
      // Rejects null at once with NullPointerException, so the only way to get the default module
      // is to never call this setter.
      this.videoEndOfTestModule = Preconditions.checkNotNull(videoEndOfTestModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder mainViewActivityComponent(MainViewActivityComponent mainViewActivityComponent) {
      this.mainViewActivityComponent = Preconditions.checkNotNull(mainViewActivityComponent);
      return this;
    }
  }
}
