/*
 * Supplies ActiveReportFactory by passing a DaoAccessor, taken from its Provider whenever get
 * runs, to AppModule.providesActiveReportFactory.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.DaoAccessor;
import com.dranenor.speedtestengine.reporting.ActiveReportFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesActiveReportFactoryFactory implements Factory<ActiveReportFactory> {
  private final AppModule module;

  /**
   * Not read in the constructor; one DaoAccessor is fetched per get call.
   */
  private final Provider<DaoAccessor> daoAccessorProvider;

  public AppModule_ProvidesActiveReportFactoryFactory(AppModule module,
      Provider<DaoAccessor> daoAccessorProvider) {
    this.module = module;
    this.daoAccessorProvider = daoAccessorProvider;
  }

  /**
   * Equivalent to the constructor, with the same argument order.
   */
  public static AppModule_ProvidesActiveReportFactoryFactory create(AppModule module,
      Provider<DaoAccessor> daoAccessorProvider) {
    return new AppModule_ProvidesActiveReportFactoryFactory(module, daoAccessorProvider);
  }

  public static ActiveReportFactory providesActiveReportFactory(AppModule module,
      DaoAccessor daoAccessor) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(module.providesActiveReportFactory(daoAccessor));
  }

  @Override
  public ActiveReportFactory get() {
    return providesActiveReportFactory(module, daoAccessorProvider.get());
  }
}
