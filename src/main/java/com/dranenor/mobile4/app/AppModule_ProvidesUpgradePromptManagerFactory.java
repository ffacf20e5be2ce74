/*
 * Supplies an UpgradePromptManager that AppModule builds from a Context. The Context provider is
 * read on every get(), and the module is called each time. A null return throws a
 * NullPointerException from Preconditions.checkNotNullFromProvides.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.userprompt.UpgradePromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesUpgradePromptManagerFactory implements Factory<UpgradePromptManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesUpgradePromptManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpgradePromptManager get() {
    // No caching: two calls run the module method twice.
    return providesUpgradePromptManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesUpgradePromptManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesUpgradePromptManagerFactory(module, contextProvider);
  }

  /**
   * Static path for callers that already hold a Context.
   */
  public static UpgradePromptManager providesUpgradePromptManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpgradePromptManager(context));
  }
}
