/*
 * Builds the onboarding dependency graph. A Builder collects an OnBoardingModule and an
 * AppComponent, and build() passes both to OnBoardingComponentImpl, which creates its providers
 * once in initialize() and then fills activity fields on each inject call. The display layout,
 * interactor, presenter and user-intents providers are wrapped in DoubleCheck, so each yields one
 * instance per component. The flow manager is asked of the AppComponent on each get(). Fragment
 * and dialog injection goes through OnBoardingFragmentSubComponentImpl, which reads the parent's
 * user-intents provider, so the activity and every fragment under one component share the same
 * OnBoardingUserIntents object.
 */
package com.dranenor.mobile4.screens.onboarding;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager;
import com.dranenor.mobile4.screens.DisplayLayout;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOnBoardingComponent {
  private DaggerOnBoardingComponent() {
  }

  /**
   * Each call returns a new, empty Builder, and nothing carries over between builders, so every
   * component built has its own cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(), in either order. Calling a setter twice keeps the
   * last value.
   */
  public static final class Builder {
    private OnBoardingModule onBoardingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public OnBoardingComponent build() {
      // Dagger's checkBuilderRequirement throws IllegalStateException when a setter was never
      // called, so a half-configured builder fails here instead of later, during injection.
      Preconditions.checkBuilderRequirement(onBoardingModule, OnBoardingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OnBoardingComponentImpl(onBoardingModule, appComponent);
    }

    public Builder onBoardingModule(OnBoardingModule onBoardingModule) {
      // A null module is rejected at set time with a NullPointerException, so build() only has to
      // check for a value that was never set.
      this.onBoardingModule = Preconditions.checkNotNull(onBoardingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent getter into a Provider so the module factories can depend on it. It
   * caches nothing; every get() asks the AppComponent again.
   */
  private static final class GetOnboardingFlowManagerProvider implements Provider<OnBoardingFlowManager> {
    private final AppComponent appComponent;

    GetOnboardingFlowManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OnBoardingFlowManager get() {
      // Throws a NullPointerException if the AppComponent hands back null, rather than letting
      // null reach the interactor or user-intents factories.
      return Preconditions.checkNotNullFromComponent(appComponent.getOnboardingFlowManager());
    }
  }

  private static final class OnBoardingComponentImpl implements OnBoardingComponent {
    private final AppComponent appComponent;

    /**
     * This self-reference is what plusOnBoardingFragmentModule hands to each subcomponent, giving
     * every fragment subcomponent access to this component's cached providers.
     */
    private final OnBoardingComponentImpl onBoardingComponentImpl = this;

    private Provider<DisplayLayout> providesDisplayLayoutProvider;

    private Provider<OnBoardingInteractor> providesOnBoardingInteractorProvider;

    private Provider<OnBoardingPresenter> providesOnBoardingPresenterProvider;

    private Provider<OnBoardingUserIntents> providesOnBoardingUserIntentsProvider;

    /**
     * This provider is not wrapped in DoubleCheck. It is only read through the cached interactor
     * and user-intents providers, so it is consulted at most once for each of them.
     */
    private Provider<OnBoardingFlowManager> getOnboardingFlowManagerProvider;

    private OnBoardingComponentImpl(OnBoardingModule onBoardingModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      // appComponent is assigned first because the activity injection reads it directly.
      // initialize() receives the same AppComponent as a parameter.
      initialize(onBoardingModuleParam, appComponentParam);
    }

    private void initialize(final OnBoardingModule onBoardingModuleParam,
        final AppComponent appComponentParam) {
      // Order matters in this method: each factory captures the provider references as they are
      // when create() runs. If a line were moved before the provider it uses, that factory would
      // hold null and fail on its first get().
      this.providesDisplayLayoutProvider = DoubleCheck.provider(OnBoardingModule_ProvidesDisplayLayoutFactory.create(onBoardingModuleParam));
      this.getOnboardingFlowManagerProvider = new GetOnboardingFlowManagerProvider(appComponentParam);
      // Depends on getOnboardingFlowManagerProvider having been assigned on the line above.
      this.providesOnBoardingInteractorProvider = DoubleCheck.provider(OnBoardingModule_ProvidesOnBoardingInteractorFactory.create(onBoardingModuleParam, getOnboardingFlowManagerProvider));
      // The presenter factory receives the cached interactor provider, so the presenter and any
      // other consumer of the interactor see the same instance.
      this.providesOnBoardingPresenterProvider = DoubleCheck.provider(OnBoardingModule_ProvidesOnBoardingPresenterFactory.create(onBoardingModuleParam, providesOnBoardingInteractorProvider));
      // This single cached OnBoardingUserIntents instance is handed to the activity and to all
      // five fragment or dialog injectors.
      this.providesOnBoardingUserIntentsProvider = DoubleCheck.provider(OnBoardingModule_ProvidesOnBoardingUserIntentsFactory.create(onBoardingModuleParam, getOnboardingFlowManagerProvider));
    }

    @Override
    public OnBoardingFragmentSubComponent plusOnBoardingFragmentModule(
        OnBoardingFragmentModule onBoardingFragmentModule) {
      // Rejects a null module with a NullPointerException before the subcomponent is created.
      Preconditions.checkNotNull(onBoardingFragmentModule);
      return new OnBoardingFragmentSubComponentImpl(onBoardingComponentImpl, onBoardingFragmentModule);
    }

    @Override
    public void inject(OnBoardingActivity onBoardingActivity) {
      injectOnBoardingActivity(onBoardingActivity);
    }

    /**
     * The first three values come from cached providers, so injecting twice, or injecting a second
     * activity with the same component, reuses the same objects. The last three are fetched from
     * the AppComponent on every call and checked for null.
     */
    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      OnBoardingActivity_MembersInjector.injectDisplayLayout(instance, providesDisplayLayoutProvider.get());
      OnBoardingActivity_MembersInjector.injectPresenter(instance, providesOnBoardingPresenterProvider.get());
      OnBoardingActivity_MembersInjector.injectUserIntents(instance, providesOnBoardingUserIntentsProvider.get());
      // Throws a NullPointerException if the AppComponent returns null. Fields set by the earlier
      // lines stay set when that happens.
      OnBoardingActivity_MembersInjector.injectConsentManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getConsentManager()));
      OnBoardingActivity_MembersInjector.injectPermissionView(instance, Preconditions.checkNotNullFromComponent(appComponent.getPermissionView()));
      OnBoardingActivity_MembersInjector.injectPermissionRequestManagerLifecycle(instance, Preconditions.checkNotNullFromComponent(appComponent.getPermissionRequestManagerLifecycle()));
      return instance;
    }
  }

  /**
   * Holds no providers of its own. Every inject method reads
   * onBoardingComponentImpl.providesOnBoardingUserIntentsProvider, so its lifetime and caching
   * come from the parent component.
   */
  private static final class OnBoardingFragmentSubComponentImpl implements OnBoardingFragmentSubComponent {
    private final OnBoardingFragmentSubComponentImpl onBoardingFragmentSubComponentImpl = this;

    private final OnBoardingComponentImpl onBoardingComponentImpl;

    private OnBoardingFragmentSubComponentImpl(OnBoardingComponentImpl onBoardingComponentImpl,
        OnBoardingFragmentModule onBoardingFragmentModuleParam) {
      this.onBoardingComponentImpl = onBoardingComponentImpl;

    }

    @Override
    public void inject(OnBoardingFragmentWelcome fragment) {
      injectOnBoardingFragmentWelcome(fragment);
    }

    @Override
    public void inject(OnBoardingFragmentForegroundPermission onBoardingFragmentForegroundPermission) {
      injectOnBoardingFragmentForegroundPermission(onBoardingFragmentForegroundPermission);
    }

    @Override
    public void inject(OnBoardingFragmentPhonePermission onBoardingFragmentPhonePermission) {
      injectOnBoardingFragmentPhonePermission(onBoardingFragmentPhonePermission);
    }

    @Override
    public void inject(OnBoardingFragmentBackgroundPermission onBoardingFragmentBackgroundPermission) {
      injectOnBoardingFragmentBackgroundPermission(onBoardingFragmentBackgroundPermission);
    }

    @Override
    public void inject(OnBoardingTutorialDialog onBoardingTutorialDialog) {
      injectOnBoardingTutorialDialog(onBoardingTutorialDialog);
    }

    /**
     * Each of these helpers sets a single field from the parent's cached user intents and returns
     * the same instance. The inject overloads ignore the returned value.
     */
    private OnBoardingFragmentWelcome injectOnBoardingFragmentWelcome(
        OnBoardingFragmentWelcome instance) {
      OnBoardingFragmentWelcome_MembersInjector.injectOnBoardingUserIntents(instance, onBoardingComponentImpl.providesOnBoardingUserIntentsProvider.get());
      return instance;
    }

    private OnBoardingFragmentForegroundPermission injectOnBoardingFragmentForegroundPermission(
        OnBoardingFragmentForegroundPermission instance) {
      OnBoardingFragmentForegroundPermission_MembersInjector.injectOnBoardingUserIntents(instance, onBoardingComponentImpl.providesOnBoardingUserIntentsProvider.get());
      return instance;
    }

    private OnBoardingFragmentPhonePermission injectOnBoardingFragmentPhonePermission(
        OnBoardingFragmentPhonePermission instance) {
      OnBoardingFragmentPhonePermission_MembersInjector.injectOnBoardingUserIntents(instance, onBoardingComponentImpl.providesOnBoardingUserIntentsProvider.get());
      return instance;
    }

    private OnBoardingFragmentBackgroundPermission injectOnBoardingFragmentBackgroundPermission(
        OnBoardingFragmentBackgroundPermission instance) {
      OnBoardingFragmentBackgroundPermission_MembersInjector.injectOnBoardingUserIntents(instance, onBoardingComponentImpl.providesOnBoardingUserIntentsProvider.get());
      return instance;
    }

    /**
     * The dialog's field is named userIntents, unlike the fragments' onBoardingUserIntents, so it
     * uses a different setter on its own injector.
     */
    private OnBoardingTutorialDialog injectOnBoardingTutorialDialog(OnBoardingTutorialDialog instance) {
      OnBoardingTutorialDialog_MembersInjector.injectUserIntents(instance, onBoardingComponentImpl.providesOnBoardingUserIntentsProvider.get());
      return instance;
    }
  }
}
