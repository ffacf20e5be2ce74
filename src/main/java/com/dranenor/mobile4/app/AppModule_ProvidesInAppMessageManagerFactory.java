/*
 * Supplies an InAppMessageManager by calling AppModule.providesInAppMessageManager, which takes no
 * other dependencies. Only the stored module is needed, and a null result fails with a
 * NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.inappmessage.InAppMessageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvidesInAppMessageManagerFactory implements Factory<InAppMessageManager> {
  private final AppModule module;

  public AppModule_ProvidesInAppMessageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InAppMessageManager get() {
    // Each call delegates to the module again, so whether callers share one instance depends on
    // the module method, not on this factory.
    return providesInAppMessageManager(module);
  }

  public static AppModule_ProvidesInAppMessageManagerFactory create(AppModule module) {
    return new AppModule_ProvidesInAppMessageManagerFactory(module);
  }

  /** Proxies {@link AppModule#providesInAppMessageManager()}. */
  public static InAppMessageManager providesInAppMessageManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesInAppMessageManager());
  }
}
