/*
 * Supplies a WebviewInteractor that WebviewCardFragmentModule builds from a WebviewManager. get()
 * resolves the manager through its Provider, then delegates to the static
 * providesWebviewInteractor. The result has the type that the presenter factory in this package
 * expects from its interactor Provider.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import com.dranenor.commoncardsframework.webview.WebviewInteractor;
import com.dranenor.commoncardsframework.webview.WebviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebviewCardFragmentModule_ProvidesWebviewInteractorFactory implements Factory<WebviewInteractor> {
  private final WebviewCardFragmentModule module;

  /**
   * Queried once per get(); no manager is stored.
   */
  private final Provider<WebviewManager> managerProvider;

  public WebviewCardFragmentModule_ProvidesWebviewInteractorFactory(WebviewCardFragmentModule module,
      Provider<WebviewManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public WebviewInteractor get() {
    return providesWebviewInteractor(module, managerProvider.get());
  }

  public static WebviewCardFragmentModule_ProvidesWebviewInteractorFactory create(
      WebviewCardFragmentModule module, Provider<WebviewManager> managerProvider) {
    return new WebviewCardFragmentModule_ProvidesWebviewInteractorFactory(module, managerProvider);
  }

  public static WebviewInteractor providesWebviewInteractor(WebviewCardFragmentModule instance,
      WebviewManager manager) {
    // Throws a NullPointerException when the module returns null, so a null interactor stops
    // injection here.
    return Preconditions.checkNotNullFromProvides(instance.providesWebviewInteractor(manager));
  }
}
