/*
 * Exposes a LiveInteractorImpl as ToolsContainer.Interactor: get() resolves implProvider and
 * passes the object to LiveModule.toolsContainerInteractor, returning the interface it yields.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.interactor.LiveInteractorImpl;
import com.dranenor.mobile4.screens.main.tools.ToolsContainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveModule_ToolsContainerInteractorFactory implements Factory<ToolsContainer.Interactor> {
  private final LiveModule module;

  private final Provider<LiveInteractorImpl> implProvider;

  public LiveModule_ToolsContainerInteractorFactory(LiveModule module,
      Provider<LiveInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ToolsContainer.Interactor get() {
    // If implProvider is the unscoped LiveInteractorImpl factory in this package, every get()
    // rebuilds the implementation from its twelve providers.
    return toolsContainerInteractor(module, implProvider.get());
  }

  public static LiveModule_ToolsContainerInteractorFactory create(LiveModule module,
      Provider<LiveInteractorImpl> implProvider) {
    return new LiveModule_ToolsContainerInteractorFactory(module, implProvider);
  }

  public static ToolsContainer.Interactor toolsContainerInteractor(LiveModule instance,
      LiveInteractorImpl impl) {
    // The static method keeps the module method's name, toolsContainerInteractor, and a null
    // return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.toolsContainerInteractor(impl));
  }
}
