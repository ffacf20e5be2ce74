/*
 * Supplies the module's ConnectionTypeIconFactory. It needs nothing but the module, and each get()
 * calls the module again through the static helper.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.ConnectionTypeIconFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideConnectionTypeIconFactoryFactory implements Factory<ConnectionTypeIconFactory> {
  private final AppModule module;

  public AppModule_ProvideConnectionTypeIconFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectionTypeIconFactory get() {
    return provideConnectionTypeIconFactory(module);
  }

  public static AppModule_ProvideConnectionTypeIconFactoryFactory create(AppModule module) {
    return new AppModule_ProvideConnectionTypeIconFactoryFactory(module);
  }

  public static ConnectionTypeIconFactory provideConnectionTypeIconFactory(AppModule instance) {
    // A null from the module becomes a NullPointerException, so injection sites of this type never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionTypeIconFactory());
  }
}
