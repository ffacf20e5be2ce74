/*
 * Supplies a PurchaseManagerLoader by calling the AppModule's no-argument
 * providesPurchaseManagerLoader method; get and any direct caller both go through the static
 * method, and each call asks the module again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.purchase.PurchaseManagerLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPurchaseManagerLoaderFactory implements Factory<PurchaseManagerLoader> {
  private final AppModule module;

  public AppModule_ProvidesPurchaseManagerLoaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PurchaseManagerLoader get() {
    return providesPurchaseManagerLoader(module);
  }

  public static AppModule_ProvidesPurchaseManagerLoaderFactory create(AppModule module) {
    return new AppModule_ProvidesPurchaseManagerLoaderFactory(module);
  }

  public static PurchaseManagerLoader providesPurchaseManagerLoader(AppModule instance) {
    // A null from the module becomes a NullPointerException here rather than reaching code that
    // depends on the loader.
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseManagerLoader());
  }
}
