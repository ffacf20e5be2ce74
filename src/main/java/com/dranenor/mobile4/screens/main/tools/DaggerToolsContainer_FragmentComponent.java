/*
 * Wires the tools container screen by filling four members of a ToolsContainerFragment. A live
 * feature policy and a live navigation object come straight from AppComponent, a presenter is
 * built on an AppComponent interactor, and a coverage-fragment factory comes from the module. The
 * presenter and the factory are cached per component instance through DoubleCheck. The policy and
 * navigation are fetched from AppComponent again on each inject, which is why that component is
 * kept in a field.
 */
package com.dranenor.mobile4.screens.main.tools;

import androidx.fragment.app.Fragment;

import com.dranenor.func.FArg0;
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
public final class DaggerToolsContainer_FragmentComponent implements ToolsContainer.FragmentComponent {
  // Kept because inject asks AppComponent directly for the feature policy and the navigation
  // rather than going through stored providers.
  private final AppComponent appComponent;

  private final DaggerToolsContainer_FragmentComponent fragmentComponent = this;

  private Provider<ToolsContainer.Presenter> toolsContainerProvider;

  private Provider<ToolsContainer.Interactor> getToolsContainerInteractorProvider;

  private Provider<FArg0<Fragment>> providesCoverageFragmentFactoryProvider;

  private DaggerToolsContainer_FragmentComponent(
      ToolsContainer.FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;


    initialize(fragmentModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ToolsContainer.FragmentModule fragmentModuleParam,
      final AppComponent appComponentParam) {
    this.toolsContainerProvider = DoubleCheck.provider(ToolsContainer_FragmentModule_ToolsContainerFactory.create(fragmentModuleParam, getToolsContainerInteractorProvider = new com_dranenor_mobile4_app_AppComponent_getToolsContainerInteractor(appComponentParam)));
    // The coverage-fragment factory needs nothing from AppComponent and is cached, so every
    // injection by this component receives the same FArg0<Fragment>.
    this.providesCoverageFragmentFactoryProvider = DoubleCheck.provider(ToolsContainer_FragmentModule_ProvidesCoverageFragmentFactoryFactory.create(fragmentModuleParam));
  }

  @Override
  public void inject(ToolsContainerFragment fragment) {
    injectToolsContainerFragment(fragment);
  }

  private ToolsContainerFragment injectToolsContainerFragment(ToolsContainerFragment instance) {
    // The feature policy and the navigation are looked up at each inject, so a fragment gets
    // whatever AppComponent returns at that moment. A null throws.
    ToolsContainerFragment_MembersInjector.injectMLiveFeaturePolicy(instance, Preconditions.checkNotNullFromComponent(appComponent.getLiveFeaturePolicy()));
    // The first inject creates the presenter, and later injects into other fragments share it.
    ToolsContainerFragment_MembersInjector.injectMPresenter(instance, toolsContainerProvider.get());
    ToolsContainerFragment_MembersInjector.injectMToolsContainerLiveNavigation(instance, Preconditions.checkNotNullFromComponent(appComponent.getToolsContainerLiveNavigation()));
    ToolsContainerFragment_MembersInjector.injectMFnCreateCoverageFragment(instance, providesCoverageFragmentFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private ToolsContainer.FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fragmentModule(ToolsContainer.FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ToolsContainer.FragmentComponent build() {
      // The module falls back to a default instance, but an absent AppComponent fails the builder
      // requirement.
      if (fragmentModule == null) {
        this.fragmentModule = new ToolsContainer.FragmentModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerToolsContainer_FragmentComponent(fragmentModule, appComponent);
    }
  }

  private static final class com_dranenor_mobile4_app_AppComponent_getToolsContainerInteractor implements Provider<ToolsContainer.Interactor> {
    private final AppComponent appComponent;

    com_dranenor_mobile4_app_AppComponent_getToolsContainerInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ToolsContainer.Interactor get() {
      // The interactor is requested only when the presenter factory asks for it, and a null result
      // throws.
      return Preconditions.checkNotNullFromComponent(appComponent.getToolsContainerInteractor());
    }
  }
}
