/*
 * Wires the Live screen. It creates a Live presenter from Live.FragmentModule, using an interactor
 * drawn from AppComponent, and assigns it to a LiveFragment on inject. Builder gathers the module
 * and the app component, and the private constructor builds the providers before any inject call.
 * The presenter is cached per component instance through DoubleCheck, so repeated injects share
 * one presenter.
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
public final class DaggerLive_FragmentComponent implements Live.FragmentComponent {
  private final DaggerLive_FragmentComponent fragmentComponent = this;

  private Provider<Live.Presenter> livePresenterProvider;

  private Provider<Live.Interactor> getLiveInteractorProvider;

  private DaggerLive_FragmentComponent(Live.FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {

    initialize(fragmentModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Live.FragmentModule fragmentModuleParam,
      final AppComponent appComponentParam) {
    // The interactor provider forwards to AppComponent.getLiveInteractor on every query. Only the
    // presenter provider caches.
    this.livePresenterProvider = DoubleCheck.provider(Live_FragmentModule_LivePresenterFactory.create(fragmentModuleParam, getLiveInteractorProvider = new com_dranenor_mobile4_app_AppComponent_getLiveInteractor(appComponentParam)));
  }

  @Override
  public void inject(LiveFragment fragment) {
    injectLiveFragment(fragment);
  }

  private LiveFragment injectLiveFragment(LiveFragment instance) {
    // The first call creates the presenter through the module's livePresenter, and later calls
    // return the same object.
    LiveFragment_MembersInjector.injectMPresenter(instance, livePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private Live.FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fragmentModule(Live.FragmentModule fragmentModule) {
      // A null module is rejected here, not silently replaced by the default.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Live.FragmentComponent build() {
      // Without a supplied module, a default Live.FragmentModule is used. The app component has no
      // default, so build throws without it.
      if (fragmentModule == null) {
        this.fragmentModule = new Live.FragmentModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLive_FragmentComponent(fragmentModule, appComponent);
    }
  }

  private static final class com_dranenor_mobile4_app_AppComponent_getLiveInteractor implements Provider<Live.Interactor> {
    private final AppComponent appComponent;

    com_dranenor_mobile4_app_AppComponent_getLiveInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Live.Interactor get() {
      // A null interactor from AppComponent throws here instead of reaching the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.getLiveInteractor());
    }
  }
}
