/*
 * Supplies a ToolsContainer.Presenter to Dagger by forwarding to
 * ToolsContainer.FragmentModule.toolsContainer. get() first pulls an Interactor from the provider,
 * then hands it to the static toolsContainer method. That method calls the module and throws
 * NullPointerException if the module returns null. create(module, interactorProvider) is the entry
 * point for building the factory.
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
public final class ToolsContainer_FragmentModule_ToolsContainerFactory implements Factory<ToolsContainer.Presenter> {
  private final ToolsContainer.FragmentModule module;

  private final Provider<ToolsContainer.Interactor> interactorProvider;

  public ToolsContainer_FragmentModule_ToolsContainerFactory(ToolsContainer.FragmentModule module,
      Provider<ToolsContainer.Interactor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ToolsContainer.Presenter get() {
    // Each call asks interactorProvider again, so whether the same Interactor comes back depends
    // on that provider, not on this factory.
    return toolsContainer(module, interactorProvider.get());
  }

  public static ToolsContainer_FragmentModule_ToolsContainerFactory create(
      ToolsContainer.FragmentModule module,
      Provider<ToolsContainer.Interactor> interactorProvider) {
    return new ToolsContainer_FragmentModule_ToolsContainerFactory(module, interactorProvider);
  }

  public static ToolsContainer.Presenter toolsContainer(ToolsContainer.FragmentModule instance,
      ToolsContainer.Interactor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.toolsContainer(interactor));
  }
}
