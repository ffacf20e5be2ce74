/*
 * create returns a single shared factory with no state, and every get or newInstance call
 * constructs a new PopDao with no arguments.
 */
package com.cyvano.vpn.db.sqlite.dao;

import dagger.internal.Factory;

public final class PopDao_Factory implements Factory<PopDao> {
  private static final PopDao_Factory INSTANCE = new PopDao_Factory();

  @Override
  public PopDao get() {
    return newInstance();
  }

  public static PopDao_Factory create() {
    return INSTANCE;
  }

  public static PopDao newInstance() {
    return new PopDao();
  }
}
