/*
 * Supplies a LegacyOnboardingRepository that the module makes from an Android Context. get() pulls
 * the Context from its provider and defers to the static helper, which calls the module and throws
 * NullPointerException if it returns null.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.data.onboarding.LegacyOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLegacyOnboardingRepositoryFactory implements Factory<LegacyOnboardingRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLegacyOnboardingRepositoryFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyOnboardingRepository get() {
    // The Context provider is read on every call rather than once at construction, so this factory
    // holds no Context of its own.
    return provideLegacyOnboardingRepository(module, contextProvider.get());
  }

  public static AppModule_ProvideLegacyOnboardingRepositoryFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideLegacyOnboardingRepositoryFactory(module, contextProvider);
  }

  public static LegacyOnboardingRepository provideLegacyOnboardingRepository(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyOnboardingRepository(context));
  }
}
