/*
 * Supplies an EotNotificationChannel by resolving a Context on each get() and passing it to
 * AppModule.providesEotNotificationChannel, rejecting a null result.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.screens.main.notifications.EotNotificationChannel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEotNotificationChannelFactory implements Factory<EotNotificationChannel> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesEotNotificationChannelFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EotNotificationChannel get() {
    // Each call resolves the Context again and asks the module for a channel again; this class
    // keeps no channel between calls.
    return providesEotNotificationChannel(module, contextProvider.get());
  }

  public static AppModule_ProvidesEotNotificationChannelFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesEotNotificationChannelFactory(module, contextProvider);
  }

  public static EotNotificationChannel providesEotNotificationChannel(AppModule instance,
      Context context) {
    // checkNotNullFromProvides returns the channel unchanged, or throws NullPointerException if
    // the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesEotNotificationChannel(context));
  }
}
