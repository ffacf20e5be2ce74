/*
 * Returns the PromptViewFactory from Welcome.ActivityModule; it takes no providers, and each get()
 * calls the module method again without caching.
 */
package com.dranenor.mobile4.screens.welcome;

import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class Welcome_ActivityModule_ProvidesPromptViewFactoryFactory implements Factory<PromptViewFactory> {
  private final Welcome.ActivityModule module;

  public Welcome_ActivityModule_ProvidesPromptViewFactoryFactory(Welcome.ActivityModule module) {
    this.module = module;
  }

  @Override
  public PromptViewFactory get() {
    return providesPromptViewFactory(module);
  }

  public static Welcome_ActivityModule_ProvidesPromptViewFactoryFactory create(
      Welcome.ActivityModule module) {
    return new Welcome_ActivityModule_ProvidesPromptViewFactoryFactory(module);
  }

  public static PromptViewFactory providesPromptViewFactory(Welcome.ActivityModule instance) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPromptViewFactory());
  }
}
