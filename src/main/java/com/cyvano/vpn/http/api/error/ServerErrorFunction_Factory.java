/*
 * Provides ServerErrorFunction for Dagger. With no dependencies to hold, create() returns a single
 * shared factory, and each get() constructs a new ServerErrorFunction.
 */
package com.cyvano.vpn.http.api.error;

import dagger.internal.Factory;

public final class ServerErrorFunction_Factory implements Factory<ServerErrorFunction> {
  @Override
  public ServerErrorFunction get() {
    return newInstance();
  }

  public static ServerErrorFunction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServerErrorFunction newInstance() {
    return new ServerErrorFunction();
  }

  /**
   * The holder class defers creating INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    static final ServerErrorFunction_Factory INSTANCE = new ServerErrorFunction_Factory();
  }
}
