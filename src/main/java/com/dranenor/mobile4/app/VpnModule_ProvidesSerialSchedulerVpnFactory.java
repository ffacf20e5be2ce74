/*
 * Supplies the Scheduler binding for Dagger: get fetches a SchedulerFactory and passes it to the
 * static providesSerialSchedulerVpn. That method asks the module for the one-thread scheduler and
 * null-checks it.
 */
package com.dranenor.mobile4.app;

import com.dranenor.framework.rx.SchedulerFactory;

import io.reactivex.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnModule_ProvidesSerialSchedulerVpnFactory implements Factory<Scheduler> {
  private final VpnModule module;

  private final Provider<SchedulerFactory> schedulerFactoryProvider;

  public VpnModule_ProvidesSerialSchedulerVpnFactory(VpnModule module, Provider<SchedulerFactory> schedulerFactoryProvider) {
    this.module = module;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public Scheduler get() {
    // This class keeps no Scheduler, so two get calls ask the SchedulerFactory twice; sharing one
    // scheduler depends on scoping outside this class.
    return providesSerialSchedulerVpn(module, schedulerFactoryProvider.get());
  }

  public static VpnModule_ProvidesSerialSchedulerVpnFactory create(VpnModule module, Provider<SchedulerFactory> schedulerFactoryProvider) {
    return new VpnModule_ProvidesSerialSchedulerVpnFactory(module, schedulerFactoryProvider);
  }

  public static Scheduler providesSerialSchedulerVpn(VpnModule instance, SchedulerFactory schedulerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesSerialSchedulerVpn(schedulerFactory));
  }
}
