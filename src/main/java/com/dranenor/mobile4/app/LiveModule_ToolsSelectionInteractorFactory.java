/*
 * Exposes a LiveInteractorImpl as ToolsSelection.Interactor: get() resolves implProvider and
 * passes the result to LiveModule.toolsSelectionInteractor, returning the interface view.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.interactor.LiveInteractorImpl;
import com.dranenor.mobile4.screens.main.tools.ToolsSelection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveModule_ToolsSelectionInteractorFactory implements Factory<ToolsSelection.Interactor> {
  private final LiveModule module;

  private final Provider<LiveInteractorImpl> implProvider;

  public LiveModule_ToolsSelectionInteractorFactory(LiveModule module,
      Provider<LiveInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ToolsSelection.Interactor get() {
    // Shares its input type with the ToolsContainer, Live and LiveOnboarding factories. One
    // LiveInteractorImpl backs all four views only when implProvider hands back the same instance
    // each time.
    return toolsSelectionInteractor(module, implProvider.get());
  }

  public static LiveModule_ToolsSelectionInteractorFactory create(LiveModule module,
      Provider<LiveInteractorImpl> implProvider) {
    return new LiveModule_ToolsSelectionInteractorFactory(module, implProvider);
  }

  public static ToolsSelection.Interactor toolsSelectionInteractor(LiveModule instance,
      LiveInteractorImpl impl) {
    // A null from the module throws NullPointerException before reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.toolsSelectionInteractor(impl));
  }
}
