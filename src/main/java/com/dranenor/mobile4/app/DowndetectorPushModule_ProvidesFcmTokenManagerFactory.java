/*
 * Supplies an FcmTokenManager by passing a FirebaseMessagingAbstraction and a PermissionsChecker
 * to the push module's providesFcmTokenManager. It uses the push module, unlike the site factories
 * beside it. Both dependencies are resolved only when get() is called. The static method applies
 * the non-null check, so direct callers and the factory behave alike.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.fcm.FcmTokenManager;
import com.dranenor.mobile4.app.data.fcm.FirebaseMessagingAbstraction;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorPushModule_ProvidesFcmTokenManagerFactory implements Factory<FcmTokenManager> {
  private final DowndetectorPushModule module;

  private final Provider<FirebaseMessagingAbstraction> firebaseMessagingAbstractionProvider;

  /**
   * The permissions checker is passed to the module together with the messaging abstraction; how
   * the token manager uses it is decided inside providesFcmTokenManager.
   */
  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public DowndetectorPushModule_ProvidesFcmTokenManagerFactory(DowndetectorPushModule module,
      Provider<FirebaseMessagingAbstraction> firebaseMessagingAbstractionProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.firebaseMessagingAbstractionProvider = firebaseMessagingAbstractionProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public FcmTokenManager get() {
    // The messaging abstraction is resolved before the permissions checker, and both are resolved
    // on every call.
    return providesFcmTokenManager(module, firebaseMessagingAbstractionProvider.get(), permissionsCheckerProvider.get());
  }

  public static DowndetectorPushModule_ProvidesFcmTokenManagerFactory create(
      DowndetectorPushModule module,
      Provider<FirebaseMessagingAbstraction> firebaseMessagingAbstractionProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new DowndetectorPushModule_ProvidesFcmTokenManagerFactory(module, firebaseMessagingAbstractionProvider, permissionsCheckerProvider);
  }

  public static FcmTokenManager providesFcmTokenManager(DowndetectorPushModule instance,
      FirebaseMessagingAbstraction firebaseMessagingAbstraction,
      PermissionsChecker permissionsChecker) {
    // NullPointerException if the push module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFcmTokenManager(firebaseMessagingAbstraction, permissionsChecker));
  }
}
