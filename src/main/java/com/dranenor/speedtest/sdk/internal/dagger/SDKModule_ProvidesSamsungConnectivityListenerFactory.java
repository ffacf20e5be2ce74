/*
 * Produces a SamsungConnectivityListener by passing a Context, a Clock and a
 * DeviceSpecificConnectivityListenerPolicy from their providers to the module's
 * providesSamsungConnectivityListener. The component builds this factory through create() and then
 * calls get(). get() forwards to the static helper, which rejects a null module result. This
 * factory does nothing with the policy except pass it on.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerPolicy;
import com.dranenor.manufacturers.samsung.SamsungConnectivityListener;
import com.dranenor.speedtest.utils.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesSamsungConnectivityListenerFactory implements Factory<SamsungConnectivityListener> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  /**
   * The policy is held as a Provider rather than as a resolved value. A new lookup therefore
   * happens on every get(), and the component decides whether that lookup returns a shared or a
   * fresh policy.
   */
  private final Provider<DeviceSpecificConnectivityListenerPolicy> deviceSpecificConnectivityListenerPolicyProvider;

  public SDKModule_ProvidesSamsungConnectivityListenerFactory(SDKModule module,
      Provider<Context> contextProvider, Provider<Clock> clockProvider,
      Provider<DeviceSpecificConnectivityListenerPolicy> deviceSpecificConnectivityListenerPolicyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.deviceSpecificConnectivityListenerPolicyProvider = deviceSpecificConnectivityListenerPolicyProvider;
  }

  @Override
  public SamsungConnectivityListener get() {
    // The three providers are read in the order the module expects (context, clock, policy).
    // Swapping them would not compile only where the types differ. Here all three types differ, so
    // the compiler enforces the order.
    return providesSamsungConnectivityListener(module, contextProvider.get(), clockProvider.get(), deviceSpecificConnectivityListenerPolicyProvider.get());
  }

  public static SDKModule_ProvidesSamsungConnectivityListenerFactory create(SDKModule module,
      Provider<Context> contextProvider, Provider<Clock> clockProvider,
      Provider<DeviceSpecificConnectivityListenerPolicy> deviceSpecificConnectivityListenerPolicyProvider) {
    return new SDKModule_ProvidesSamsungConnectivityListenerFactory(module, contextProvider, clockProvider, deviceSpecificConnectivityListenerPolicyProvider);
  }

  public static SamsungConnectivityListener providesSamsungConnectivityListener(SDKModule instance,
      Context context, Clock clock, DeviceSpecificConnectivityListenerPolicy policy) {
    // checkNotNullFromProvides turns a null listener from the module into a NullPointerException
    // at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesSamsungConnectivityListener(context, clock, policy));
  }
}
