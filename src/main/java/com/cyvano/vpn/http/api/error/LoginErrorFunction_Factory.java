/*
 * Supplies LoginErrorFunction through Dagger's Factory interface. The factory has no dependencies,
 * so create() returns one shared factory, while each get() still constructs a new
 * LoginErrorFunction.
 */
package com.cyvano.vpn.http.api.error;

import dagger.internal.Factory;

public final class LoginErrorFunction_Factory implements Factory<LoginErrorFunction> {
  @Override
  public LoginErrorFunction get() {
    return newInstance();
  }

  public static LoginErrorFunction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginErrorFunction newInstance() {
    return new LoginErrorFunction();
  }

  /**
   * The JVM creates INSTANCE the first time create() touches this holder, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final LoginErrorFunction_Factory INSTANCE = new LoginErrorFunction_Factory();
  }
}
