/*
 * Supplies a DowndetectorPushFcmTokenSynchronizer by resolving five collaborators and passing
 * them, with the AppModule, to the module's providesDowndetectorPushFcmTokenScynchronizer method.
 * The collaborators are an account sign-in manager, an account manager, a notification permission
 * manager, an FCM token manager and Downdetector flags. Construction only stores the providers.
 * Each time get() runs it resolves all five, calls the module again and keeps nothing between
 * calls. A null result from the module is rejected with an exception.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.extras.DowndetectorFlags;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.app.data.fcm.FcmTokenManager;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManager;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushFcmTokenSynchronizer;
import com.dranenor.speedtest.vpn.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDowndetectorPushFcmTokenScynchronizerFactory implements Factory<DowndetectorPushFcmTokenSynchronizer> {
  private final AppModule module;

  /**
   * Each provider below stays unresolved until get(), so creating the factory does not trigger
   * construction of these collaborators.
   */
  private final Provider<AccountSignInManager> accountSignInManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  private final Provider<FcmTokenManager> fcmTokenManagerProvider;

  private final Provider<DowndetectorFlags> downdetectorFlagsProvider;

  public AppModule_ProvidesDowndetectorPushFcmTokenScynchronizerFactory(
      AppModule module,
      Provider<AccountSignInManager> accountSignInManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<FcmTokenManager> fcmTokenManagerProvider,
      Provider<DowndetectorFlags> downdetectorFlagsProvider) {
    this.module = module;
    this.accountSignInManagerProvider = accountSignInManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.downdetectorFlagsProvider = downdetectorFlagsProvider;
  }

  @Override
  public DowndetectorPushFcmTokenSynchronizer get() {
    // The five providers are resolved left to right in parameter order, account sign-in first and
    // flags last; if one throws, the later ones are not asked and the module method is not called.
    return providesDowndetectorPushFcmTokenScynchronizer(
        module,
        accountSignInManagerProvider.get(),
        accountManagerProvider.get(),
        notificationPermissionManagerProvider.get(),
        fcmTokenManagerProvider.get(),
        downdetectorFlagsProvider.get());
  }

  /**
   * Takes the arguments in the same order as the constructor and only wraps them; no provider is
   * resolved here.
   */
  public static AppModule_ProvidesDowndetectorPushFcmTokenScynchronizerFactory create(AppModule module,
      Provider<AccountSignInManager> accountSignInManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<FcmTokenManager> fcmTokenManagerProvider,
      Provider<DowndetectorFlags> downdetectorFlagsProvider) {
    return new AppModule_ProvidesDowndetectorPushFcmTokenScynchronizerFactory(
        module,
        accountSignInManagerProvider,
        accountManagerProvider,
        notificationPermissionManagerProvider,
        fcmTokenManagerProvider,
        downdetectorFlagsProvider);
  }

  public static DowndetectorPushFcmTokenSynchronizer providesDowndetectorPushFcmTokenScynchronizer(
      AppModule instance,
      AccountSignInManager accountSignInManager,
      AccountManager accountManager,
      NotificationPermissionManager notificationPermissionManager,
      FcmTokenManager fcmTokenManager,
      DowndetectorFlags downdetectorFlags) {
    // The five resolved values reach the module in the order received, and
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorPushFcmTokenScynchronizer(accountSignInManager, accountManager, notificationPermissionManager, fcmTokenManager, downdetectorFlags));
  }
}
