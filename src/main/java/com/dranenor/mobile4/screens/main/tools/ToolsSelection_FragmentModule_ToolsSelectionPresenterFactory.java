/*
 * Gives Dagger a factory for ToolsSelection.Presenter that defers to
 * ToolsSelection.FragmentModule.toolsSelectionPresenter. get() takes an Interactor from
 * interactorProvider and passes it, with the module, to the static method. That method returns the
 * module's ToolsSelectionPresenterImpl after checkNotNullFromProvides confirms it is not null.
 */
package com.dranenor.mobile4.screens.main.tools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolsSelection_FragmentModule_ToolsSelectionPresenterFactory implements Factory<ToolsSelection.Presenter> {
  private final ToolsSelection.FragmentModule module;

  private final Provider<ToolsSelection.Interactor> interactorProvider;

  public ToolsSelection_FragmentModule_ToolsSelectionPresenterFactory(
      ToolsSelection.FragmentModule module,
      Provider<ToolsSelection.Interactor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ToolsSelection.Presenter get() {
    // Each call builds a new ToolsSelectionPresenterImpl through the module; this class keeps no
    // instance between calls.
    return toolsSelectionPresenter(module, interactorProvider.get());
  }

  public static ToolsSelection_FragmentModule_ToolsSelectionPresenterFactory create(
      ToolsSelection.FragmentModule module,
      Provider<ToolsSelection.Interactor> interactorProvider) {
    return new ToolsSelection_FragmentModule_ToolsSelectionPresenterFactory(module, interactorProvider);
  }

  public static ToolsSelection.Presenter toolsSelectionPresenter(
      ToolsSelection.FragmentModule instance, ToolsSelection.Interactor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.toolsSelectionPresenter(interactor));
  }
}
