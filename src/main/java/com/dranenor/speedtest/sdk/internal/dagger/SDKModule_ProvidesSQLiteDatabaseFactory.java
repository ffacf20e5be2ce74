/*
 * Builds an SDKSQLiteDatabase by taking a Context from its provider and passing it to the module's
 * providesSQLiteDatabase. Nothing is cached here, so each get() fetches the Context again and
 * calls the module again.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.SDKSQLiteDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesSQLiteDatabaseFactory implements Factory<SDKSQLiteDatabase> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesSQLiteDatabaseFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SDKSQLiteDatabase get() {
    return providesSQLiteDatabase(module, contextProvider.get());
  }

  public static SDKModule_ProvidesSQLiteDatabaseFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesSQLiteDatabaseFactory(module, contextProvider);
  }

  public static SDKSQLiteDatabase providesSQLiteDatabase(SDKModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // database is never injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSQLiteDatabase(context));
  }
}
