/*
 * Fills the safeTimerManager field of an AlarmReceiver from a Provider. create wraps the provider
 * in a new injector, and injectMembers asks the provider for a value on every call and hands it to
 * the static injectSafeTimerManager. That static method can also be called directly with a ready
 * instance.
 */
package com.dranenor.speedtest.safetimer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for SafeTimerManager.AlarmReceiver; it assigns the safeTimerManager
 * field directly.
 */
@DaggerGenerated
public final class SafeTimerManager_AlarmReceiver_MembersInjector implements MembersInjector<SafeTimerManager.AlarmReceiver> {
  private final Provider<SafeTimerManager> safeTimerManagerProvider;

  public SafeTimerManager_AlarmReceiver_MembersInjector(
      Provider<SafeTimerManager> safeTimerManagerProvider) {
    this.safeTimerManagerProvider = safeTimerManagerProvider;
  }

  public static MembersInjector<SafeTimerManager.AlarmReceiver> create(
      Provider<SafeTimerManager> safeTimerManagerProvider) {
    return new SafeTimerManager_AlarmReceiver_MembersInjector(safeTimerManagerProvider);
  }

  @Override
  public void injectMembers(SafeTimerManager.AlarmReceiver instance) {
    // The provider is queried once per injected receiver, so whether receivers share one manager
    // depends on how the provider scopes it.
    injectSafeTimerManager(instance, safeTimerManagerProvider.get());
  }

  @InjectedFieldSignature("com.dranenor.speedtest.safetimer.SafeTimerManager.AlarmReceiver.safeTimerManager")
  public static void injectSafeTimerManager(SafeTimerManager.AlarmReceiver instance,
      SafeTimerManager safeTimerManager) {
    instance.safeTimerManager = safeTimerManager;
  }
}
