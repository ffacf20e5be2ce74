/*
 * Supplies an AppVersionManager by handing an Android Context to
 * AppModule.providesAppVersionManager. The Context is pulled from its provider on each get() call.
 * The static method makes the module call and the null check, so callers that already hold a
 * Context can use it without going through a provider.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.AppVersionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppVersionManagerFactory
    implements Factory<AppVersionManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesAppVersionManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidesAppVersionManagerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesAppVersionManagerFactory(module, contextProvider);
  }

  public static AppVersionManager providesAppVersionManager(AppModule module, Context context) {
    // Throws NullPointerException if the module method returns null, so no null manager leaves
    // this factory.
    return Preconditions.checkNotNullFromProvides(
        module.providesAppVersionManager(context));
  }

  @Override
  public AppVersionManager get() {
    return providesAppVersionManager(module, contextProvider.get());
  }
}
