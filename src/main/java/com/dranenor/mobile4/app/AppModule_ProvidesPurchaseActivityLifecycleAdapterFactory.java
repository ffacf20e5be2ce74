/*
 * Supplies a PurchaseActivityLifecycleAdapter by calling
 * AppModule.providesPurchaseActivityLifecycleAdapter, which takes no inputs, so the only state is
 * the module reference. Each get() calls the module again rather than returning an earlier
 * adapter.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.purchase.PurchaseActivityLifecycleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPurchaseActivityLifecycleAdapterFactory
    implements Factory<PurchaseActivityLifecycleAdapter> {
  private final AppModule module;

  public AppModule_ProvidesPurchaseActivityLifecycleAdapterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PurchaseActivityLifecycleAdapter get() {
    return providesPurchaseActivityLifecycleAdapter(module);
  }

  public static AppModule_ProvidesPurchaseActivityLifecycleAdapterFactory create(AppModule module) {
    return new AppModule_ProvidesPurchaseActivityLifecycleAdapterFactory(module);
  }

  public static PurchaseActivityLifecycleAdapter providesPurchaseActivityLifecycleAdapter(
      AppModule instance) {
    // A null result from the module becomes a NullPointerException instead of an injected null
    // adapter.
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseActivityLifecycleAdapter());
  }
}
