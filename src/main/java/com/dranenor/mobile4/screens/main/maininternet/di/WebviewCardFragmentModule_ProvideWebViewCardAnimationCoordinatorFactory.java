/*
 * Supplies a WebViewCardAnimationCoordinator that WebviewCardFragmentModule builds from an Android
 * Context. get() resolves the Context through its Provider at call time and passes it to the
 * static provideWebViewCardAnimationCoordinator, whose null check turns a null module result into
 * a NullPointerException.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import android.content.Context;

import com.dranenor.mobile4.screens.main.maininternet.animationcoordinator.WebViewCardAnimationCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebviewCardFragmentModule_ProvideWebViewCardAnimationCoordinatorFactory implements Factory<WebViewCardAnimationCoordinator> {
  private final WebviewCardFragmentModule module;

  /**
   * The Context is held as a Provider rather than a value, so no Context is looked up until get()
   * runs.
   */
  private final Provider<Context> contextProvider;

  public WebviewCardFragmentModule_ProvideWebViewCardAnimationCoordinatorFactory(
      WebviewCardFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewCardAnimationCoordinator get() {
    return provideWebViewCardAnimationCoordinator(module, contextProvider.get());
  }

  public static WebviewCardFragmentModule_ProvideWebViewCardAnimationCoordinatorFactory create(
      WebviewCardFragmentModule module, Provider<Context> contextProvider) {
    return new WebviewCardFragmentModule_ProvideWebViewCardAnimationCoordinatorFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can call this directly and skip the factory instance.
   */
  public static WebViewCardAnimationCoordinator provideWebViewCardAnimationCoordinator(
      WebviewCardFragmentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewCardAnimationCoordinator(context));
  }
}
