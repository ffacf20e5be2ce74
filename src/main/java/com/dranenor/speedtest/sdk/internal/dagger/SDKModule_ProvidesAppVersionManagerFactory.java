/*
 * Supplies an AppVersionManager from SDKModule.providesAppVersionManager, feeding it a Context
 * resolved on each get(). The factory keeps no result, so each get() calls the module again.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.app.AppVersionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesAppVersionManagerFactory implements Factory<AppVersionManager> {
  private final SDKModule module;

  // Only the provider is stored, not a Context, so this factory holds no Context between calls.
  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesAppVersionManagerFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppVersionManager get() {
    return providesAppVersionManager(module, contextProvider.get());
  }

  public static SDKModule_ProvidesAppVersionManagerFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesAppVersionManagerFactory(module, contextProvider);
  }

  public static AppVersionManager providesAppVersionManager(SDKModule instance, Context context) {
    // A null return from the module is turned into a NullPointerException before anything receives
    // it.
    return Preconditions.checkNotNullFromProvides(instance.providesAppVersionManager(context));
  }
}
