/*
 * Supplies UpdateToCmpRepository by reading a SettingsDb from its Provider at get time and passing
 * it to AppModule.provideUpdateToCmpRepository.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.privacy.UpdateToCmpRepository;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUpdateToCmpRepositoryFactory implements Factory<UpdateToCmpRepository> {
  private final AppModule module;

  /**
   * Not resolved in the constructor; the SettingsDb is fetched only when get runs, once per call.
   */
  private final Provider<SettingsDb> settingsDbProvider;

  public AppModule_ProvideUpdateToCmpRepositoryFactory(AppModule module,
      Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  public static AppModule_ProvideUpdateToCmpRepositoryFactory create(AppModule module,
      Provider<SettingsDb> settingsDbProvider) {
    return new AppModule_ProvideUpdateToCmpRepositoryFactory(module, settingsDbProvider);
  }

  public static UpdateToCmpRepository provideUpdateToCmpRepository(AppModule module,
      SettingsDb settingsDb) {
    // The repository is checked for null after the module builds it; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateToCmpRepository(settingsDb));
  }

  @Override
  public UpdateToCmpRepository get() {
    return provideUpdateToCmpRepository(module, settingsDbProvider.get());
  }
}
