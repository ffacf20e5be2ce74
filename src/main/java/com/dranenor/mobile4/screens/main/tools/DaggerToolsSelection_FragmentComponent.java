/*
 * Wires the tools selection screen. It gives a ToolsSelectionFragment a live feature policy taken
 * directly from AppComponent and a presenter built on an AppComponent interactor. Builder collects
 * the module and the app component, and build supplies a default module if none was given. The
 * presenter is cached per component instance through DoubleCheck, while the feature policy is
 * looked up again on each inject, so AppComponent is stored in a field.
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
public final class DaggerToolsSelection_FragmentComponent implements ToolsSelection.FragmentComponent {
  private final AppComponent appComponent;

  private final DaggerToolsSelection_FragmentComponent fragmentComponent = this;

  private Provider<ToolsSelection.Presenter> toolsSelectionPresenterProvider;

  private Provider<ToolsSelection.Interactor> getToolsSelectionInteractorProvider;

  private DaggerToolsSelection_FragmentComponent(ToolsSelection.FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    // Stored for the per-inject lookup of the live feature policy. The interactor path holds its
    // own reference through the wrapper class.
    this.appComponent = appComponentParam;


    initialize(fragmentModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ToolsSelection.FragmentModule fragmentModuleParam,
      final AppComponent appComponentParam) {
    // The interactor wrapper forwards to getToolsSelectionInteractor on every query. The
    // DoubleCheck wrapper makes the presenter a single instance per component.
    this.toolsSelectionPresenterProvider = DoubleCheck.provider(ToolsSelection_FragmentModule_ToolsSelectionPresenterFactory.create(fragmentModuleParam, getToolsSelectionInteractorProvider = new com_dranenor_mobile4_app_AppComponent_getToolsSelectionInteractor(appComponentParam)));
  }

  @Override
  public void inject(ToolsSelectionFragment fragment) {
    injectToolsSelectionFragment(fragment);
  }

  private ToolsSelectionFragment injectToolsSelectionFragment(ToolsSelectionFragment instance) {
    // The policy is fetched from AppComponent at this point, and a null result throws before the
    // presenter is set.
    ToolsSelectionFragment_MembersInjector.injectMLiveFeaturePolicy(instance, Preconditions.checkNotNullFromComponent(appComponent.getLiveFeaturePolicy()));
    ToolsSelectionFragment_MembersInjector.injectMPresenter(instance, toolsSelectionPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ToolsSelection.FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fragmentModule(ToolsSelection.FragmentModule fragmentModule) {
      // Passing null throws immediately and does not fall back to the default module.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ToolsSelection.FragmentComponent build() {
      // Only the module has a default. Calling build without appComponent throws.
      if (fragmentModule == null) {
        this.fragmentModule = new ToolsSelection.FragmentModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerToolsSelection_FragmentComponent(fragmentModule, appComponent);
    }
  }

  private static final class com_dranenor_mobile4_app_AppComponent_getToolsSelectionInteractor implements Provider<ToolsSelection.Interactor> {
    private final AppComponent appComponent;

    com_dranenor_mobile4_app_AppComponent_getToolsSelectionInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ToolsSelection.Interactor get() {
      // A null interactor from AppComponent fails here with an exception.
      return Preconditions.checkNotNullFromComponent(appComponent.getToolsSelectionInteractor());
    }
  }
}
