/*
 * Supplies a PurchaseManager to the dependency graph. It takes five dependencies from injected
 * providers and passes them, with the AppModule instance, to the module's providesPurchaseManager
 * method. The graph builds this factory through create and calls get whenever it needs a value;
 * the static providesPurchaseManager can also be called directly with arguments that are already
 * resolved. Nothing is cached here, so every get call resolves all five providers again and calls
 * the module method again.
 */
package com.dranenor.mobile4.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.purchase.PurchaseManagerLoader;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPurchaseManagerFactory implements Factory<PurchaseManager> {
  /**
   * Module instance that builds the PurchaseManager; it is set once and used by every get call.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationHandler> configurationProvider;

  private final Provider<PurchaseManagerLoader> innerPurchaseManagerLoaderProvider;

  private final Provider<FeedbackPromptManager> promptManagerProvider;

  public AppModule_ProvidesPurchaseManagerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationHandler> configurationProvider,
      Provider<PurchaseManagerLoader> innerPurchaseManagerLoaderProvider,
      Provider<FeedbackPromptManager> promptManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationProvider = configurationProvider;
    this.innerPurchaseManagerLoaderProvider = innerPurchaseManagerLoaderProvider;
    this.promptManagerProvider = promptManagerProvider;
  }

  @Override
  public PurchaseManager get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order context,
    // preferences, configuration, loader, prompt manager before the module method runs; if any
    // provider throws, the module is never reached.
    return providesPurchaseManager(module, contextProvider.get(), sharedPreferencesProvider.get(), configurationProvider.get(), innerPurchaseManagerLoaderProvider.get(), promptManagerProvider.get());
  }

  /**
   * Static entry point used to build the factory; it only wraps the constructor and resolves
   * nothing yet.
   */
  public static AppModule_ProvidesPurchaseManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationHandler> configurationProvider,
      Provider<PurchaseManagerLoader> innerPurchaseManagerLoaderProvider,
      Provider<FeedbackPromptManager> promptManagerProvider) {
    return new AppModule_ProvidesPurchaseManagerFactory(module, contextProvider, sharedPreferencesProvider, configurationProvider, innerPurchaseManagerLoaderProvider, promptManagerProvider);
  }

  public static PurchaseManager providesPurchaseManager(AppModule instance, Context context,
      SharedPreferences sp, ConfigurationHandler configurationHandler,
      PurchaseManagerLoader innerLoader, FeedbackPromptManager promptManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // never hands null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseManager(context, sp, configurationHandler, innerLoader, promptManager));
  }
}
