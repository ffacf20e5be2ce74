/*
 * Hands out ProtocolErrorFunction instances for Dagger. Because the factory needs no dependencies,
 * create() reuses a single factory object, yet every get() call builds a fresh
 * ProtocolErrorFunction.
 */
package com.cyvano.vpn.http.api.error;

import dagger.internal.Factory;

public final class ProtocolErrorFunction_Factory implements Factory<ProtocolErrorFunction> {
  @Override
  public ProtocolErrorFunction get() {
    return newInstance();
  }

  public static ProtocolErrorFunction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProtocolErrorFunction newInstance() {
    return new ProtocolErrorFunction();
  }

  /**
   * Lazy holder: the class and its INSTANCE are initialized only when create() is first called.
   */
  private static final class InstanceHolder {
    static final ProtocolErrorFunction_Factory INSTANCE = new ProtocolErrorFunction_Factory();
  }
}
