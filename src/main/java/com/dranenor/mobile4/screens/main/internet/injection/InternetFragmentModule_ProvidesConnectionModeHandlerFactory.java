/*
 * Supplies the InternetFragmentConnectionModeHandler binding. It reads a RenderableLayer of RSApp
 * and a UserTestOptionsDataSource from providers and passes them to
 * InternetFragmentModule.providesConnectionModeHandler, which constructs the handler. Every get
 * call resolves both providers and calls the module again. Any single-instance behavior implied by
 * the module's @FragmentScope is not applied by this class itself.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.mobile4.app.data.UserTestOptionsDataSource;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentConnectionModeHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternetFragmentModule_ProvidesConnectionModeHandlerFactory
    implements Factory<InternetFragmentConnectionModeHandler> {
  private final InternetFragmentModule module;

  private final Provider<RenderableLayer<RSApp>> renderableLayerProvider;

  /**
   * Provider for the UserTestOptionsDataSource, the second argument to the module method.
   */
  private final Provider<UserTestOptionsDataSource> userTestOptionsProvider;

  public InternetFragmentModule_ProvidesConnectionModeHandlerFactory(
      InternetFragmentModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider,
      Provider<UserTestOptionsDataSource> userTestOptionsProvider) {
    this.module = module;
    this.renderableLayerProvider = renderableLayerProvider;
    this.userTestOptionsProvider = userTestOptionsProvider;
  }

  public static InternetFragmentModule_ProvidesConnectionModeHandlerFactory create(
      InternetFragmentModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider,
      Provider<UserTestOptionsDataSource> userTestOptionsProvider) {
    return new InternetFragmentModule_ProvidesConnectionModeHandlerFactory(
        module, renderableLayerProvider, userTestOptionsProvider);
  }

  public static InternetFragmentConnectionModeHandler providesConnectionModeHandler(
      InternetFragmentModule instance,
      RenderableLayer<RSApp> renderableLayer,
      UserTestOptionsDataSource userTestOptionsDataSource) {
    // Throws NullPointerException with this message if the module returns null. The module method
    // shown builds the handler with new, so it does not return null.
    return Preconditions.checkNotNull(
        instance.providesConnectionModeHandler(renderableLayer, userTestOptionsDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InternetFragmentConnectionModeHandler get() {
    // The renderable layer provider is resolved before the user test options provider.
    return providesConnectionModeHandler(
        module, renderableLayerProvider.get(), userTestOptionsProvider.get());
  }
}
