/*
 * Wires the live-onboarding screen. It builds a LiveOnboarding presenter from the fragment module
 * and an interactor taken from AppComponent, then injects that presenter into a
 * LiveOnboardingFragment. Builder collects the module and the app component, build creates the
 * component, and the constructor runs initialize so that the providers exist before inject is
 * called. Because the presenter provider is wrapped in DoubleCheck, every fragment injected by one
 * component instance gets the same presenter.
 */
package com.dranenor.mobile4.screens.main.tools;

import com.dranenor.mobile4.app.AppComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLiveOnboarding_FragmentComponent implements LiveOnboarding.FragmentComponent {
  private final DaggerLiveOnboarding_FragmentComponent fragmentComponent = this;

  private Provider<LiveOnboarding.Presenter> liveOnboardingPresenterProvider;

  private Provider<LiveOnboarding.Interactor> getLiveOnboardingInteractorProvider;

  private DaggerLiveOnboarding_FragmentComponent(LiveOnboarding.FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {

    initialize(fragmentModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LiveOnboarding.FragmentModule fragmentModuleParam,
      final AppComponent appComponentParam) {
    // The interactor provider keeps no value of its own and asks AppComponent each time it is
    // queried. The presenter factory receives that provider and is then wrapped for caching.
    this.liveOnboardingPresenterProvider = DoubleCheck.provider(LiveOnboarding_FragmentModule_LiveOnboardingPresenterFactory.create(fragmentModuleParam, getLiveOnboardingInteractorProvider = new com_dranenor_mobile4_app_AppComponent_getLiveOnboardingInteractor(appComponentParam)));
  }

  @Override
  public void inject(LiveOnboardingFragment fragment) {
    injectLiveOnboardingFragment(fragment);
  }

  private LiveOnboardingFragment injectLiveOnboardingFragment(LiveOnboardingFragment instance) {
    // The first inject creates the presenter through the DoubleCheck provider, and later injects
    // reuse it.
    LiveOnboardingFragment_MembersInjector.injectMPresenter(instance, liveOnboardingPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LiveOnboarding.FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fragmentModule(LiveOnboarding.FragmentModule fragmentModule) {
      // Null is rejected at once, so the null check in build can only mean this setter was never
      // called.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LiveOnboarding.FragmentComponent build() {
      // The fragment module is optional and gets a default instance. A missing AppComponent makes
      // checkBuilderRequirement throw.
      if (fragmentModule == null) {
        this.fragmentModule = new LiveOnboarding.FragmentModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveOnboarding_FragmentComponent(fragmentModule, appComponent);
    }
  }

  private static final class com_dranenor_mobile4_app_AppComponent_getLiveOnboardingInteractor implements Provider<LiveOnboarding.Interactor> {
    private final AppComponent appComponent;

    com_dranenor_mobile4_app_AppComponent_getLiveOnboardingInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LiveOnboarding.Interactor get() {
      // If AppComponent returns null for the interactor, an exception is thrown here at lookup.
      return Preconditions.checkNotNullFromComponent(appComponent.getLiveOnboardingInteractor());
    }
  }
}
