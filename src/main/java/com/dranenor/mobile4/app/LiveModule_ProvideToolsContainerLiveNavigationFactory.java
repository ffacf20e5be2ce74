/*
 * Supplies a ToolsContainerLiveNavigation straight from LiveModule, with no other dependencies:
 * get() forwards to the static method, which calls the module and rejects null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.tools.ToolsContainerLiveNavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveModule_ProvideToolsContainerLiveNavigationFactory implements Factory<ToolsContainerLiveNavigation> {
  private final LiveModule module;

  public LiveModule_ProvideToolsContainerLiveNavigationFactory(LiveModule module) {
    this.module = module;
  }

  @Override
  public ToolsContainerLiveNavigation get() {
    // A new module call on every get(); any sharing depends on the module method or on scoping
    // applied where this factory is used.
    return provideToolsContainerLiveNavigation(module);
  }

  public static LiveModule_ProvideToolsContainerLiveNavigationFactory create(LiveModule module) {
    return new LiveModule_ProvideToolsContainerLiveNavigationFactory(module);
  }

  public static ToolsContainerLiveNavigation provideToolsContainerLiveNavigation(LiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToolsContainerLiveNavigation());
  }
}
