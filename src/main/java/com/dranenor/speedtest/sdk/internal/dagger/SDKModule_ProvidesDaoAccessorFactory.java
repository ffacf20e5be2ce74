/*
 * Builds a DaoAccessor from an SDKSQLiteDatabase by passing the database from its provider to
 * SDKModule.providesDaoAccessor. The database is resolved on each get(), not at construction, so
 * building this factory does not touch the database binding.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.sdk.internal.SDKSQLiteDatabase;
import com.dranenor.speedtestengine.DaoAccessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SDKModule_ProvidesDaoAccessorFactory implements Factory<DaoAccessor> {
  private final SDKModule module;

  private final Provider<SDKSQLiteDatabase> dbProvider;

  public SDKModule_ProvidesDaoAccessorFactory(SDKModule module,
      Provider<SDKSQLiteDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DaoAccessor get() {
    return providesDaoAccessor(module, dbProvider.get());
  }

  public static SDKModule_ProvidesDaoAccessorFactory create(SDKModule module,
      Provider<SDKSQLiteDatabase> dbProvider) {
    return new SDKModule_ProvidesDaoAccessorFactory(module, dbProvider);
  }

  public static DaoAccessor providesDaoAccessor(SDKModule instance, SDKSQLiteDatabase db) {
    // A null DaoAccessor from the module throws NullPointerException here, so consumers never need
    // a null check on it.
    return Preconditions.checkNotNullFromProvides(instance.providesDaoAccessor(db));
  }
}
