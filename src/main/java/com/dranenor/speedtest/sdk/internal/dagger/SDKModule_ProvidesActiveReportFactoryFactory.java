/*
 * Supplies an ActiveReportFactory by passing a DaoAccessor to
 * SDKModule.providesActiveReportFactory. The DaoAccessor is taken from its provider on each get().
 * The static method can be used without a factory instance and turns a null module result into an
 * exception.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.DaoAccessor;
import com.dranenor.speedtestengine.reporting.ActiveReportFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesActiveReportFactoryFactory implements Factory<ActiveReportFactory> {
  private final SDKModule module;

  private final Provider<DaoAccessor> daoAccessorProvider;

  public SDKModule_ProvidesActiveReportFactoryFactory(SDKModule module,
      Provider<DaoAccessor> daoAccessorProvider) {
    this.module = module;
    this.daoAccessorProvider = daoAccessorProvider;
  }

  @Override
  public ActiveReportFactory get() {
    // No result is stored, so two get() calls make two module calls and may produce two distinct
    // factories.
    return providesActiveReportFactory(module, daoAccessorProvider.get());
  }

  public static SDKModule_ProvidesActiveReportFactoryFactory create(SDKModule module,
      Provider<DaoAccessor> daoAccessorProvider) {
    return new SDKModule_ProvidesActiveReportFactoryFactory(module, daoAccessorProvider);
  }

  public static ActiveReportFactory providesActiveReportFactory(SDKModule instance,
      DaoAccessor daoAccessor) {
    return Preconditions.checkNotNullFromProvides(instance.providesActiveReportFactory(daoAccessor));
  }
}
