/*
 * Supplies a DDPushNotificationChannel made by AppModule from a Context that is resolved from its
 * provider each time get() runs.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.data.fcm.DDPushNotificationChannel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDDPushNotificationChannelFactory implements Factory<DDPushNotificationChannel> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDDPushNotificationChannelFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DDPushNotificationChannel get() {
    // No channel object is cached here; each call resolves the Context and asks the module again.
    return providesDDPushNotificationChannel(module, contextProvider.get());
  }

  public static AppModule_ProvidesDDPushNotificationChannelFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesDDPushNotificationChannelFactory(module, contextProvider);
  }

  public static DDPushNotificationChannel providesDDPushNotificationChannel(AppModule instance,
      Context context) {
    // The null check turns a null channel from the module into a NullPointerException at the point
    // of injection.
    return Preconditions.checkNotNullFromProvides(instance.providesDDPushNotificationChannel(context));
  }
}
