/*
 * Supplies a ComponentScopeMixin<ScopedComponent> by calling the module's no-argument
 * providesComponentScopeMixin. get() goes through the static helper, which throws if the module
 * returns null.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.framework.ComponentScopeMixin;
import com.dranenor.framework.ScopedComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The binding key is the parameterized type ComponentScopeMixin<ScopedComponent>, so a request for
 * a differently parameterized mixin is not served by this factory.
 */
public final class MainViewActivityModule_ProvidesComponentScopeMixinFactory
    implements Factory<ComponentScopeMixin<ScopedComponent>> {
  private final MainViewActivityModule module;

  public MainViewActivityModule_ProvidesComponentScopeMixinFactory(
      MainViewActivityModule module) {
    this.module = module;
  }

  @Override
  public ComponentScopeMixin<ScopedComponent> get() {
    // No instance is kept, so each call reaches the module again.
    return providesComponentScopeMixin(module);
  }

  public static MainViewActivityModule_ProvidesComponentScopeMixinFactory create(
      MainViewActivityModule module) {
    return new MainViewActivityModule_ProvidesComponentScopeMixinFactory(module);
  }

  public static ComponentScopeMixin<ScopedComponent> providesComponentScopeMixin(
      MainViewActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesComponentScopeMixin());
  }
}
