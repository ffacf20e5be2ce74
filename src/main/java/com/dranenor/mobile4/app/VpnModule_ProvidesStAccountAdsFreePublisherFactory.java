/*
 * Supplies StAccountAdsFreePublisher to Dagger: get forwards the stored module to the static
 * providesStAccountAdsFreePublisher. That returns the module's new StAccountAdsFreePublisherImpl
 * and throws via checkNotNullFromProvides if it is null. Nothing is cached here, so each get
 * yields a new publisher.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.vpn.StAccountAdsFreePublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnModule_ProvidesStAccountAdsFreePublisherFactory implements Factory<StAccountAdsFreePublisher> {
  private final VpnModule module;

  public VpnModule_ProvidesStAccountAdsFreePublisherFactory(VpnModule module) {
    this.module = module;
  }

  @Override
  public StAccountAdsFreePublisher get() {
    return providesStAccountAdsFreePublisher(module);
  }

  public static VpnModule_ProvidesStAccountAdsFreePublisherFactory create(VpnModule module) {
    return new VpnModule_ProvidesStAccountAdsFreePublisherFactory(module);
  }

  public static StAccountAdsFreePublisher providesStAccountAdsFreePublisher(VpnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStAccountAdsFreePublisher());
  }
}
