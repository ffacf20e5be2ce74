/*
 * Adapts ToolsContainer.FragmentModule's coverage-fragment method to Dagger's Factory interface,
 * so the component can ask for an FArg0<Fragment> through get(). Instances come from
 * create(module). Both get() and the static method call the module and pass the result through
 * checkNotNullFromProvides, which throws NullPointerException when the module returns null.
 */
package com.dranenor.mobile4.screens.main.tools;

import androidx.fragment.app.Fragment;

import com.dranenor.func.FArg0;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolsContainer_FragmentModule_ProvidesCoverageFragmentFactoryFactory implements Factory<FArg0<Fragment>> {
  private final ToolsContainer.FragmentModule module;

  public ToolsContainer_FragmentModule_ProvidesCoverageFragmentFactoryFactory(
      ToolsContainer.FragmentModule module) {
    this.module = module;
  }

  @Override
  public FArg0<Fragment> get() {
    // Calls the module again on every request; nothing is cached here.
    return providesCoverageFragmentFactory(module);
  }

  public static ToolsContainer_FragmentModule_ProvidesCoverageFragmentFactoryFactory create(
      ToolsContainer.FragmentModule module) {
    return new ToolsContainer_FragmentModule_ProvidesCoverageFragmentFactoryFactory(module);
  }

  public static FArg0<Fragment> providesCoverageFragmentFactory(
      ToolsContainer.FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCoverageFragmentFactory());
  }
}
