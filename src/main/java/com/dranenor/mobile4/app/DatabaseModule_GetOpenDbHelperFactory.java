/*
 * Factory that supplies SQLiteOpenHelper by calling DatabaseModule.getOpenDbHelper on each get();
 * the result must not be null.
 */
package com.dranenor.mobile4.app;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_GetOpenDbHelperFactory implements Factory<SQLiteOpenHelper> {
  private final DatabaseModule module;

  public DatabaseModule_GetOpenDbHelperFactory(DatabaseModule module) {
    this.module = module;
  }

  public static DatabaseModule_GetOpenDbHelperFactory create(DatabaseModule module) {
    return new DatabaseModule_GetOpenDbHelperFactory(module);
  }

  public static SQLiteOpenHelper getOpenDbHelper(DatabaseModule instance) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.getOpenDbHelper());
  }

  @Override
  public SQLiteOpenHelper get() {
    return getOpenDbHelper(module);
  }
}
