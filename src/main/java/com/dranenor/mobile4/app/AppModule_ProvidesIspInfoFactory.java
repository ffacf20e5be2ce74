/*
 * Supplies an IspInfo.Provider by passing an IspManager to AppModule.providesIspInfo. The
 * IspManager is fetched from its provider on each get(), and a null return from the module throws
 * NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.network.IspManager;
import com.dranenor.speedtestengine.reporting.IspInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * IspInfo.Provider is a nested type distinct from the imported javax.inject.Provider; the
 * qualified name is what tells the factory's product apart from its dependency providers.
 */
public final class AppModule_ProvidesIspInfoFactory implements Factory<IspInfo.Provider> {
  private final AppModule module;

  private final Provider<IspManager> ispManagerProvider;

  public AppModule_ProvidesIspInfoFactory(
      AppModule module, Provider<IspManager> ispManagerProvider) {
    this.module = module;
    this.ispManagerProvider = ispManagerProvider;
  }

  public static AppModule_ProvidesIspInfoFactory create(
      AppModule module, Provider<IspManager> ispManagerProvider) {
    return new AppModule_ProvidesIspInfoFactory(module, ispManagerProvider);
  }

  public static IspInfo.Provider providesIspInfo(AppModule instance, IspManager ispManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesIspInfo(ispManager));
  }

  @Override
  public IspInfo.Provider get() {
    return providesIspInfo(module, ispManagerProvider.get());
  }
}
