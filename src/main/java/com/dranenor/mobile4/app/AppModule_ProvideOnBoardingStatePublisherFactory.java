/*
 * Supplies OnBoardingStatePublisher from AppModule.provideOnBoardingStatePublisher, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.onboarding.OnBoardingStatePublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOnBoardingStatePublisherFactory implements Factory<OnBoardingStatePublisher> {
  private final AppModule module;

  public AppModule_ProvideOnBoardingStatePublisherFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideOnBoardingStatePublisherFactory create(AppModule module) {
    return new AppModule_ProvideOnBoardingStatePublisherFactory(module);
  }

  public static OnBoardingStatePublisher provideOnBoardingStatePublisher(AppModule module) {
    // Throws NullPointerException if the module returns null; otherwise returns the module's value
    // unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideOnBoardingStatePublisher());
  }

  /**
   * Each call invokes the module method again.
   */
  @Override
  public OnBoardingStatePublisher get() {
    return provideOnBoardingStatePublisher(module);
  }
}
