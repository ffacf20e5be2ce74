/*
 * Supplies an InAppReviewManager from AppModule.providesInAppReviewManager, which takes no
 * injected inputs; a null from the module becomes a NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.rating.InAppReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesInAppReviewManagerFactory
    implements Factory<InAppReviewManager> {
  private final AppModule module;

  public AppModule_ProvidesInAppReviewManagerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesInAppReviewManagerFactory create(AppModule module) {
    return new AppModule_ProvidesInAppReviewManagerFactory(module);
  }

  /**
   * Static path for callers that want the manager without building a factory object.
   */
  public static InAppReviewManager providesInAppReviewManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesInAppReviewManager());
  }

  @Override
  public InAppReviewManager get() {
    // Each call asks the module again; no manager is cached here.
    return providesInAppReviewManager(module);
  }
}
