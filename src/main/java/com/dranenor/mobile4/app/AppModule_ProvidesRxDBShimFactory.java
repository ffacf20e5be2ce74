/*
 * Supplies an RxDBShim by passing a SpeedTestDbShim to AppModule's providesRxDBShim. get()
 * resolves the database provider on each call, and the static helper rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.RxDBShim;
import com.dranenor.speedtestengine.SpeedTestDbShim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRxDBShimFactory
  implements Factory<RxDBShim> {

  private final AppModule module;

  private final Provider<SpeedTestDbShim> dbProvider;

  public AppModule_ProvidesRxDBShimFactory(AppModule module, Provider<SpeedTestDbShim> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RxDBShim get() {
    // dbProvider is queried every time, so this class holds no database reference of its own.
    return providesRxDBShim(module, dbProvider.get());
  }

  public static AppModule_ProvidesRxDBShimFactory create(AppModule module,
      Provider<SpeedTestDbShim> dbProvider) {
    return new AppModule_ProvidesRxDBShimFactory(module, dbProvider);
  }

  public static RxDBShim providesRxDBShim(AppModule instance, SpeedTestDbShim db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRxDBShim(db));
  }
}
