/*
 * Supplies an AndroidPersistenceManager built by SDKModule.providesAndroidPersistenceManager from
 * a SettingsDbShim and a Context. get() resolves the settings shim first and then the Context. The
 * static method makes the module call and throws if it returns null. Each get() reaches the module
 * again, because no instance is retained in this class.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager;
import com.dranenor.speedtestengine.SettingsDbShim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesAndroidPersistenceManagerFactory implements Factory<AndroidPersistenceManager> {
  private final SDKModule module;

  private final Provider<SettingsDbShim> settingsDbProvider;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesAndroidPersistenceManagerFactory(SDKModule module,
      Provider<SettingsDbShim> settingsDbProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidPersistenceManager get() {
    // The settings provider is called before the context provider, matching the module's parameter
    // order; if it throws, no Context is requested.
    return providesAndroidPersistenceManager(module, settingsDbProvider.get(), contextProvider.get());
  }

  public static SDKModule_ProvidesAndroidPersistenceManagerFactory create(SDKModule module,
      Provider<SettingsDbShim> settingsDbProvider, Provider<Context> contextProvider) {
    return new SDKModule_ProvidesAndroidPersistenceManagerFactory(module, settingsDbProvider, contextProvider);
  }

  public static AndroidPersistenceManager providesAndroidPersistenceManager(SDKModule instance,
      SettingsDbShim settingsDb, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAndroidPersistenceManager(settingsDb, context));
  }
}
