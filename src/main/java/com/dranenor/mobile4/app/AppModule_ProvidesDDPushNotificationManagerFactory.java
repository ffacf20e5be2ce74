/*
 * Supplies a DDPushNotificationManager that AppModule builds from a DowndetectorDisplayLayout
 * taken from its provider when get() runs. A null result from the module raises a
 * NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDDPushNotificationManagerFactory implements Factory<DDPushNotificationManager> {
  private final AppModule module;

  /**
   * Resolved only inside get(), not at construction, so the layout binding does not have to be
   * ready when create() is called.
   */
  private final Provider<DowndetectorDisplayLayout> downdetectorDisplayLayoutProvider;

  public AppModule_ProvidesDDPushNotificationManagerFactory(AppModule module,
      Provider<DowndetectorDisplayLayout> downdetectorDisplayLayoutProvider) {
    this.module = module;
    this.downdetectorDisplayLayoutProvider = downdetectorDisplayLayoutProvider;
  }

  @Override
  public DDPushNotificationManager get() {
    // Nothing is cached: each call fetches the layout and runs the module method again.
    return providesDDPushNotificationManager(module, downdetectorDisplayLayoutProvider.get());
  }

  public static AppModule_ProvidesDDPushNotificationManagerFactory create(AppModule module,
      Provider<DowndetectorDisplayLayout> downdetectorDisplayLayoutProvider) {
    return new AppModule_ProvidesDDPushNotificationManagerFactory(module, downdetectorDisplayLayoutProvider);
  }

  public static DDPushNotificationManager providesDDPushNotificationManager(AppModule instance,
      DowndetectorDisplayLayout downdetectorDisplayLayout) {
    return Preconditions.checkNotNullFromProvides(instance.providesDDPushNotificationManager(downdetectorDisplayLayout));
  }
}
