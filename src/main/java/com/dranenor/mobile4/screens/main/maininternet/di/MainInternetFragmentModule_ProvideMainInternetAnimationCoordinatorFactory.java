/*
 * Supplies a MainInternetAnimationCoordinator by handing a Context from its provider to the
 * module's provideMainInternetAnimationCoordinator. get resolves the context on every call and
 * then calls the module. Caching, if wanted, belongs to whoever wraps this factory.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import android.content.Context;

import com.dranenor.mobile4.screens.main.maininternet.animationcoordinator.MainInternetAnimationCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainInternetFragmentModule_ProvideMainInternetAnimationCoordinatorFactory implements Factory<MainInternetAnimationCoordinator> {
  private final MainInternetFragmentModule module;

  private final Provider<Context> contextProvider;

  public MainInternetFragmentModule_ProvideMainInternetAnimationCoordinatorFactory(
      MainInternetFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The context provider is asked first; if it fails, the module is never called.
   */
  @Override
  public MainInternetAnimationCoordinator get() {
    return provideMainInternetAnimationCoordinator(module, contextProvider.get());
  }

  public static MainInternetFragmentModule_ProvideMainInternetAnimationCoordinatorFactory create(
      MainInternetFragmentModule module, Provider<Context> contextProvider) {
    return new MainInternetFragmentModule_ProvideMainInternetAnimationCoordinatorFactory(module, contextProvider);
  }

  public static MainInternetAnimationCoordinator provideMainInternetAnimationCoordinator(
      MainInternetFragmentModule instance, Context context) {
    // Throws NullPointerException with the message shown if the module returns null.
    return Preconditions.checkNotNull(instance.provideMainInternetAnimationCoordinator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
