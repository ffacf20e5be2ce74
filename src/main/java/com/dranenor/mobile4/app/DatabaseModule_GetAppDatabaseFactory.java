/*
 * Factory that produces AppDatabase on demand. Each get() pulls a fresh Context from its provider
 * and passes it to DatabaseModule.getAppDatabase, and the result is checked to be non-null.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.store.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_GetAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_GetAppDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    // Nothing is cached here; every get() asks the provider and the module again.
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_GetAppDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_GetAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase getAppDatabase(DatabaseModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getAppDatabase(context));
  }

  @Override
  public AppDatabase get() {
    return getAppDatabase(module, contextProvider.get());
  }
}
