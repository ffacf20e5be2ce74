/*
 * Factory for LivePrefs. Each get() resolves a Context from its provider and passes it to
 * DataModule.livePrefs, and any caching of the result is left to whoever holds the factory.
 */
package com.dranenor.mobile4.app.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_LivePrefsFactory implements Factory<LivePrefs> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_LivePrefsFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LivePrefs get() {
    return livePrefs(module, contextProvider.get());
  }

  public static DataModule_LivePrefsFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_LivePrefsFactory(module, contextProvider);
  }

  public static LivePrefs livePrefs(DataModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null LivePrefs never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.livePrefs(context));
  }
}
