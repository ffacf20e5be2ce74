/*
 * Dagger factory for NativeLibraryLoader that resolves a Context and a SettingsDb on every get()
 * and hands them to AppModule.providesNativeLibraryLoader. The static create and
 * providesNativeLibraryLoader methods let a component either keep a factory instance or call the
 * module directly with values it already holds. Both routes end in the same non-null check.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.NativeLibraryLoader;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNativeLibraryLoaderFactory implements Factory<NativeLibraryLoader> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved at get() time, not at construction, so building the factory does not call this
   * provider.
   */
  private final Provider<SettingsDb> settingsDbProvider;

  public AppModule_ProvidesNativeLibraryLoaderFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public NativeLibraryLoader get() {
    return providesNativeLibraryLoader(module, contextProvider.get(), settingsDbProvider.get());
  }

  public static AppModule_ProvidesNativeLibraryLoaderFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SettingsDb> settingsDbProvider) {
    return new AppModule_ProvidesNativeLibraryLoaderFactory(module, contextProvider, settingsDbProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for the loader.
   */
  public static NativeLibraryLoader providesNativeLibraryLoader(AppModule instance,
      Context context, SettingsDb settingsDb) {
    return Preconditions.checkNotNullFromProvides(instance.providesNativeLibraryLoader(context, settingsDb));
  }
}
