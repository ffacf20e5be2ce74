/*
 * Dagger factory for ConsumerSentimentPageStateManager, built by the AppModule from a SettingsDb
 * obtained through the stored provider. get() resolves the settings and delegates to the static
 * helper, which calls the module and null-checks its result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.privacy.ConsumerSentimentPageStateManager;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesConsumerSentimentPageStateManagerFactory implements Factory<ConsumerSentimentPageStateManager> {
  private final AppModule module;

  private final Provider<SettingsDb> settingsProvider;

  public AppModule_ProvidesConsumerSentimentPageStateManagerFactory(AppModule module,
      Provider<SettingsDb> settingsProvider) {
    this.module = module;
    // Stored unresolved; the SettingsDb is only obtained when get() runs.
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ConsumerSentimentPageStateManager get() {
    // Each call fetches the settings and asks the module again; no instance is kept here.
    return providesConsumerSentimentPageStateManager(module, settingsProvider.get());
  }

  public static AppModule_ProvidesConsumerSentimentPageStateManagerFactory create(AppModule module,
      Provider<SettingsDb> settingsProvider) {
    return new AppModule_ProvidesConsumerSentimentPageStateManagerFactory(module, settingsProvider);
  }

  public static ConsumerSentimentPageStateManager providesConsumerSentimentPageStateManager(
      AppModule instance, SettingsDb settings) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesConsumerSentimentPageStateManager(settings));
  }
}
