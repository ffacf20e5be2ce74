/*
 * Produces the ConfigMessageBroadcastReceiver from an UpgradePromptManager, a OneTimePromptManager
 * and a LocalBroadcastManager, each taken from its provider when get() runs and passed to
 * AppModule.providesConfigMessageBroadcastReceiver. Building the factory through the constructor
 * or create only stores the providers, so none of the three collaborators is requested until get()
 * runs.
 */
package com.dranenor.mobile4.app;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranenor.speedtest.app.ConfigMessageBroadcastReceiver;
import com.dranenor.speedtest.app.userprompt.OneTimePromptManager;
import com.dranenor.speedtest.app.userprompt.UpgradePromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConfigMessageBroadcastReceiverFactory implements Factory<ConfigMessageBroadcastReceiver> {
  private final AppModule module;

  private final Provider<UpgradePromptManager> upgradePromptManagerProvider;

  private final Provider<OneTimePromptManager> oneTimePromptManagerProvider;

  /**
   * AndroidX LocalBroadcastManager, which delivers broadcasts only inside this app's process; the
   * module receives it alongside the two prompt managers.
   */
  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public AppModule_ProvidesConfigMessageBroadcastReceiverFactory(AppModule module,
      Provider<UpgradePromptManager> upgradePromptManagerProvider,
      Provider<OneTimePromptManager> oneTimePromptManagerProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.module = module;
    this.upgradePromptManagerProvider = upgradePromptManagerProvider;
    this.oneTimePromptManagerProvider = oneTimePromptManagerProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public ConfigMessageBroadcastReceiver get() {
    // Arguments are resolved in the order upgrade prompt manager, one-time prompt manager,
    // broadcast manager, matching the module method's parameter order.
    return providesConfigMessageBroadcastReceiver(module, upgradePromptManagerProvider.get(), oneTimePromptManagerProvider.get(), broadcastManagerProvider.get());
  }

  public static AppModule_ProvidesConfigMessageBroadcastReceiverFactory create(AppModule module,
      Provider<UpgradePromptManager> upgradePromptManagerProvider,
      Provider<OneTimePromptManager> oneTimePromptManagerProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new AppModule_ProvidesConfigMessageBroadcastReceiverFactory(module, upgradePromptManagerProvider, oneTimePromptManagerProvider, broadcastManagerProvider);
  }

  public static ConfigMessageBroadcastReceiver providesConfigMessageBroadcastReceiver(
      AppModule module, UpgradePromptManager upgradePromptManager,
      OneTimePromptManager oneTimePromptManager, LocalBroadcastManager broadcastManager) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesConfigMessageBroadcastReceiver(upgradePromptManager, oneTimePromptManager, broadcastManager));
  }
}
